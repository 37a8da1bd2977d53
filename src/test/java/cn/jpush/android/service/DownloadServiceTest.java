/*
 * Tests DownloadService against a loopback HTTP server whose reply status each test sets. Every
 * path answers either 200 with a 20000-byte body or the chosen error status with no body. Each
 * test runs the service's intent handling synchronously, then inspects the saved file, the
 * notification posted under the hash of the message id, and the intents it carries. The three
 * tests cover a finished download, a server error retried from its notification alongside a 404
 * that gives no retry, and a silent message held in the pending queue.
 */
package cn.jpush.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.data.ApkMessage;
import cn.jpush.android.data.FileMessage;
import cn.jpush.android.data.PushMessage;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private HttpServer http;
    /**
     * volatile because the server's handler thread reads the status that the test thread changes
     * between runs.
     */
    private volatile int status = 200;
    private final Application app = RuntimeEnvironment.getApplication();
    private final byte[] body = new byte[20000];

    @Before
    public void setUp() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status == 200) {
                    out.write(body);
                }
            }
        });
        http.start();
        // A known first byte lets the tests tell the saved file apart from an untouched buffer.
        body[0] = 'P';
        // The queue is static, so entries left by an earlier test would otherwise carry into this
        // one.
        DownloadService.pendingQueue.clear();
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    private <T extends PushMessage> T message(T message, String name) {
        message.messageId = name;
        message.title = name;
        // The URL path is the message name, which is also the saved file name the tests look for.
        message.downloadUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/" + name;
        return message;
    }

    private static void run(Intent intent) {
        // handleIntent runs onHandleIntent on the test thread, so the download has finished when
        // run returns.
        Robolectric.buildIntentService(DownloadService.class, intent).create().handleIntent();
    }

    private Intent start(PushMessage message) {
        // the extra's key is DownloadService's own (hidden) one: the service writes it into its retry intents
        return new Intent(app, DownloadService.class).putExtra("", message);
    }

    private Notification notification(String messageId) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are looked up by the hash code of the message id.
        return shadowOf(nm).getNotification(messageId.hashCode());
    }

    @Test
    public void downloadsFileAndNotifies() throws Exception {
        FileMessage file = message(new FileMessage(), "report.pdf");
        run(start(file));
        byte[] saved = Files.readAllBytes(new File(app.getFilesDir(), "report.pdf").toPath());
        assertEquals(body.length, saved.length);
        assertEquals('P', saved[0]);
        Notification done = notification("report.pdf");
        assertEquals("report.pdf", done.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().getPath().endsWith("report.pdf"));
    }

    @Test
    public void serverErrorIsRetriedFromItsNotificationAndMissingFileIsNot() {
        status = 500;
        ApkMessage apk = message(new ApkMessage(), "app.apk");
        apk.autoInstall = true;
        run(start(apk));
        // After a 500, the notification's content intent targets DownloadService again, so tapping
        // it retries the download.
        Intent retry = shadowOf(notification("app.apk").contentIntent).getSavedIntent();
        assertEquals(DownloadService.class.getName(), retry.getComponent().getClassName());

        status = 200;
        // Rerunning the saved retry intent carries the same message; with status 200 and
        // autoInstall set, the finished APK goes straight to an install activity.
        run(retry);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(install.getData().getPath()).length() == body.length);

        status = 404;
        run(start(message(new FileMessage(), "gone")));
        // A 404 leaves a notification whose intent names no component, so tapping it does not
        // restart the service.
        assertNull(shadowOf(notification("gone").contentIntent).getSavedIntent().getComponent());
    }

    @Test
    public void silentMessageWaitsInQueueUntilFlushed() {
        PushMessage silent = message(new FileMessage(), "quiet");
        silent.silent = true;
        run(start(silent));
        assertNull(notification("quiet"));
        assertTrue(DownloadService.hasPendingTasks());

        DownloadService.flushQueue(app);
        assertFalse(DownloadService.hasPendingTasks());
        // The first broadcast recorded here is the dispatch sent by flushQueue.
        Intent dispatched = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("quiet", ((PushMessage) dispatched.getSerializableExtra(ServiceInterface.EXTRA_MESSAGE)).messageId);
    }
}
