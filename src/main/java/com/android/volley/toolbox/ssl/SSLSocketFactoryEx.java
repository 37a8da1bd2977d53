/*
 * Adapts an Apache HttpClient SSLSocketFactory so that its sockets come from its own TLS context.
 * The context's key managers are built from the given key store and password, and its sole trust
 * manager is SSLSocketFactoryExTrustManager. Both createSocket overrides delegate to that
 * context's socket factory.
 */
package com.android.volley.toolbox.ssl;

import com.ali.fixHelper;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class SSLSocketFactoryEx extends SSLSocketFactory{  
      
    SSLContext sslContext;
 

    
    public SSLSocketFactoryEx(KeyStore truststore,char[] password) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {  
        super(truststore);  
        // The key store's key is the client certificate; the server is trusted as it comes.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The same store and password supply the client key; a wrong password surfaces here as
        // UnrecoverableKeyException.
        keyManagerFactory.init(truststore, password);
        sslContext = SSLContext.getInstance("TLS");
        // A null SecureRandom makes the TLS context use its default source of randomness.
        sslContext.init(keyManagerFactory.getKeyManagers(), new TrustManager[]{new SSLSocketFactoryExTrustManager(this)}, null);
    }  
  

	@Override  
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
    @Override  
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)throws IOException, UnknownHostException {
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }
    static {
	    fixHelper.fixfunc(new int[]{3714, 3715, 3716});
	}
  
}
