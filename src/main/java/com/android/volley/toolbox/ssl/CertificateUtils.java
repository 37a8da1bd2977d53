/*
 * Builds a client-certificate key store and an HTTP client around it. buildKeyStore reads a PKCS12
 * store from the raw resource named by resourceId, unlocks it with password, and caches it in the
 * static keyStore field so later calls reuse it. getHttpClient passes that store and password to
 * SSLSocketFactoryEx, registers plain http on port 80 and that factory for https on port 443, and
 * wraps both in a thread-safe connection manager. resourceId and password must be set before
 * either method is first called.
 */
package com.android.volley.toolbox.ssl;

import android.content.Context;

import com.ali.fixHelper;

import java.security.KeyStore;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class CertificateUtils {

    /**
     * Shared cache: once non-null it is returned as is, so setting a different resourceId or
     * password afterwards does not change the store.
     */
    public static KeyStore keyStore;
    public static int resourceId;
    public static String password;

    static {
        fixHelper.fixfunc(new int[]{7795, 1});
    }

    /** Loads the PKCS12 key store from the raw resource once and caches it. */
    public static KeyStore buildKeyStore(Context mContext) throws Exception {
        if (CertificateUtils.keyStore==null){
            // Asks for the "BC" provider by name; if that provider is not registered, getInstance
            // throws and the exception reaches the caller.
            CertificateUtils.keyStore = KeyStore.getInstance("PKCS12", "BC");
            CertificateUtils.keyStore .load(mContext.getResources().openRawResource(resourceId), password.toCharArray());
        }
        return CertificateUtils.keyStore;
    }

    public static HttpClient getHttpClient(Context context) {  
        KeyStore keyStore = null;
        try {
            // On failure keyStore stays null and the trace is only printed; building the client
            // goes on with the null store.
            keyStore = buildKeyStore(context);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        HttpParams params = new BasicHttpParams();  
  
        SSLSocketFactory sf;  
  
        SchemeRegistry registry = new SchemeRegistry(); 
        // Any exception in this block skips the remaining steps, so a failing factory leaves the
        // registry without both the http and https schemes and leaves params without the version
        // and charset.
        try {
            sf = new SSLSocketFactoryEx(keyStore, password.toCharArray());    
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);  
    
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);  
            HttpProtocolParams.setContentCharset(params, "UTF-8");  
    
    
            registry.register(new Scheme("http", PlainSocketFactory  
                    .getSocketFactory(), 80));  
    
            registry.register(new Scheme("https", sf, 443)); 
        } catch (Exception e) {
            e.printStackTrace();
        }  
  
        // The connection manager and the client share the same params object.
        ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, registry);  
  
        return new DefaultHttpClient(ccm, params);  
    } 
}
