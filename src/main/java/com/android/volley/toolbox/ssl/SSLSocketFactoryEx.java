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

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class SSLSocketFactoryEx extends SSLSocketFactory{  
      
    SSLContext sslContext;
 

    
    public SSLSocketFactoryEx(KeyStore truststore,char[] password) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {  
        super(truststore);  
    }  
  

	@Override  
    public native Socket createSocket() throws IOException ;
    @Override  
    public native Socket createSocket(Socket socket, String host, int port, boolean autoClose)throws IOException, UnknownHostException ;
    static {
	    fixHelper.fixfunc(new int[]{3714, 3715, 3716});
	}
  
}
