/*
 * SSLSocketFactoryEx installs this trust manager in its TLS context. Its two check methods have
 * empty bodies and so throw nothing, and getAcceptedIssuers returns a new empty array on each
 * call. It keeps a reference to the factory that created it.
 */
package com.android.volley.toolbox.ssl;

import com.ali.fixHelper;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

class SSLSocketFactoryExTrustManager implements X509TrustManager {
     
	SSLSocketFactoryEx outer;
    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates,String s) throws CertificateException {
    }
    SSLSocketFactoryExTrustManager(SSLSocketFactoryEx outer) {
		this.outer = outer;
	}
	@Override
	public void checkServerTrusted(X509Certificate[] x509Certificates, String s)throws CertificateException {
	}
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
    static {
	    fixHelper.fixfunc(new int[]{5505, 5506, 5507, 5508});
	}
	
}
