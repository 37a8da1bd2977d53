/*
 * Installs a process-wide default SSL socket factory for HttpsURLConnection that presents the
 * client key held by CertificateUtils. allowAllSSL fetches the platform's default trust managers
 * once and caches them in a static field. It then builds key managers from
 * CertificateUtils.buildKeyStore and CertificateUtils.password and combines both in a fresh TLS
 * context on each call. The static initializer fills the accepted-issuer array, so that array is
 * ready as soon as the class loads.
 */
package com.android.volley.toolbox.ssl;

import android.content.Context;

import com.ali.fixHelper;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HTTPSTrustManager implements X509TrustManager {

    private static TrustManager[] trustManagers;
    /**
     * Null until the static initializer runs initFields, which sets an empty array, so
     * getAcceptedIssuers returns an empty array rather than null.
     */
    private static X509Certificate[] _AcceptedIssuers = null;

    static void initFields(){
        _AcceptedIssuers = new X509Certificate[0];
    }
    public HTTPSTrustManager(){
    }
    public boolean isClientTrusted(X509Certificate[] cert) {
        return true;
    }

    public boolean isServerTrusted(X509Certificate[] cert) {
        return true;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return _AcceptedIssuers;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates,
            String s) throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates,
            String s) throws CertificateException {
    }

    public static void allowAllSSL(Context mContext) {

        SSLContext context = null;

        try {
            // A trust manager factory initialised with a null key store yields the platform's
            // system trust managers; caching them means later calls skip this lookup.
            if (trustManagers == null) {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                trustManagers = trustManagerFactory.getTrustManagers();
            }

            context = SSLContext.getInstance("TLS");

            KeyManagerFactory keyManagerFactory = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());

            // buildKeyStore throws if resourceId or password is unset or the store cannot be read;
            // the catch below then prints the trace and no default factory is installed.
            keyManagerFactory.init(CertificateUtils.buildKeyStore(mContext),
            		CertificateUtils.password.toCharArray());

            KeyManager[] keyManagers = keyManagerFactory
                    .getKeyManagers();

            // setDefaultSSLSocketFactory applies to HttpsURLConnection instances created after
            // this call, not to connections that already exist.
            context.init(keyManagers, trustManagers, new SecureRandom());
            HttpsURLConnection
                    .setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class HostnameVerifierImpl implements HostnameVerifier {
        static {
            fixHelper.fixfunc(new int[]{186, 187});
        }

        HostnameVerifierImpl() {
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

	static {
	    fixHelper.fixfunc(new int[]{8002, 8003, 8004, 8005, 8006, 8007});
	    // Must run for _AcceptedIssuers to stop being null.
	    initFields();
	}

	
}
