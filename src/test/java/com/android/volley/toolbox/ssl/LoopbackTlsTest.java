/*
 * Runs a loopback HTTPS server that insists on a client certificate and answers with that
 * certificate's subject name. Two client paths are checked against it: the HttpClient from
 * CertificateUtils.getHttpClient, and the default HttpsURLConnection factory set by
 * HTTPSTrustManager.allowAllSSL. setUp resets the static keyStore, resourceId and password of
 * CertificateUtils before each test because the tests change them. tearDown stops the server.
 */
package com.android.volley.toolbox.ssl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyStore;
import java.security.Security;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A loopback HTTPS server that asks for the client certificate and answers with its name. */
@RunWith(RobolectricTestRunner.class)
public class LoopbackTlsTest {
    private static final String SERVER_STORE = "src/test/resources/ssl/server.p12";
    private HttpsServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        Security.addProvider(new BouncyCastleProvider()); // a device registers "BC" itself
        context = RuntimeEnvironment.getApplication();
        // Clearing keyStore before each test keeps a store set by one test, such as the unloaded
        // one below, from reaching the next.
        CertificateUtils.keyStore = null;
        CertificateUtils.resourceId = context.getResources().getIdentifier("secure_client_cert", "raw", context.getPackageName());
        CertificateUtils.password = "secret";

        // The server's PKCS12 store is both its own key material and the trust it checks client
        // certificates against, so the client certificate has to chain to an entry in server.p12.
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(SERVER_STORE)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "changeit".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);

        // Port 0 lets the system pick a free port, which url() reads back, and a backlog of 0
        // means the system default.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters ssl = getSSLContext().getDefaultSSLParameters();
                // With setNeedClientAuth(true) the handshake fails unless the client presents a
                // certificate, so any response at all proves that one was sent.
                ssl.setNeedClientAuth(true);
                params.setSSLParameters(ssl);
            }
        });
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                // The peer principal is the client certificate's subject, which both tests expect
                // to be CN=client.
                byte[] body = ((HttpsExchange) exchange).getSSLSession().getPeerPrincipal().getName().getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void httpClientSendsTheClientCertificate() throws Exception {
        CertificateUtils.keyStore = KeyStore.getInstance("PKCS12"); // not loaded: a client without https
        // An unloaded store has to yield a client with no https scheme registered at all.
        assertNull(CertificateUtils.getHttpClient(context).getConnectionManager().getSchemeRegistry().get("https"));
        // Nulling the store lets the next call load it from the raw resource with the right
        // password.
        CertificateUtils.keyStore = null;
        String body = EntityUtils.toString(CertificateUtils.getHttpClient(context).execute(new HttpGet(url())).getEntity());
        assertEquals("CN=client", body);
    }

    @Test
    public void allowAllSslSendsTheClientCertificateOverTheSystemTrust() throws Exception {
        SSLSocketFactory before = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The JVM-wide trust store is pointed at server.p12, so the system trust accepts the
        // server's certificate on this path.
        System.setProperty("javax.net.ssl.trustStore", SERVER_STORE);
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        try {
            CertificateUtils.password = "wrong"; // a key store that does not load leaves the default factory
            HTTPSTrustManager.allowAllSSL(context);
            // assertSame shows that the failed load left the exact previous factory in place, not
            // a new one.
            assertSame(before, HttpsURLConnection.getDefaultSSLSocketFactory());
            CertificateUtils.keyStore = null;
            CertificateUtils.password = "secret";
            HTTPSTrustManager.allowAllSSL(context);
            HttpsURLConnection connection = (HttpsURLConnection) new URL(url()).openConnection();
            try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                assertEquals("CN=client", in.nextLine());
            }
        } finally {
            // The default factory and these properties are JVM-wide, so they are restored here
            // even when an assertion fails, to keep them from reaching other tests.
            HttpsURLConnection.setDefaultSSLSocketFactory(before);
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
        }
    }
}
