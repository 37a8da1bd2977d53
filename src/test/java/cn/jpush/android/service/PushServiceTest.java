/*
 * Drives PushService against a local PushServer whose address is passed through a system property.
 * waitFor and after mix real waiting with Robolectric's main-looper clock, because socket work
 * runs on other threads while timers run on the paused main looper. The first test follows one
 * connection through login, answered and unanswered heartbeats, reconnects and a stop. The second
 * checks that a boot broadcast starts the service and dispatches the queued messages that are
 * ready.
 */
package cn.jpush.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import cn.jpush.android.PushSession;
import cn.jpush.android.helpers.ConnectingHelper;
import stub.push.PushServer;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    private PushServer server;

    @Before
    public void setUp() throws Exception {
        server = new PushServer();
        // Set before the service starts so that it connects to the local server; tearDown clears
        // it so later tests do not inherit it.
        System.setProperty("haimilicai.push_server", server.address());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        System.clearProperty("haimilicai.push_server");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep followed by an idle of the main looper; the test then
        // fails if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void after(long seconds) {
        // Moves the main looper's clock forward, running any timers that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void connectsHeartbeatsRetriesReconnectsAndStops() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
        ServiceController<PushService> controller = Robolectric.buildService(PushService.class, intent)
                .create().startCommand(0, 1);
        waitFor(() -> ConnectingHelper.getState() == ConnectionState.CONNECTED);
        assertEquals(1, server.logins());

        // the first heartbeat 15 s after login, answered
        after(15);
        waitFor(() -> server.heartbeats() == 1);
        // The sleep lets the answer arrive from the socket, and the idle hands it to the main
        // looper before the clock moves again.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        after(15);
        Thread.sleep(100);
        // Fifteen seconds after an answered heartbeat, no second one has been sent.
        assertEquals(1, server.heartbeats());

        // the next one unanswered: two retries, then the connection is dropped and made again
        server.setAnswering(false);
        // INTERVAL is in milliseconds, and 15 of its seconds have already passed since the first
        // heartbeat, so this reaches the next one.
        after(HeartbeatHandler.INTERVAL / 1000 - 15);
        // Heartbeats 2 to 4 are the regular one and its two retries; waiting 15 seconds after each
        // moves the clock on to the next.
        for (int i = 2; i <= 4; i++) {
            final int count = i;
            waitFor(() -> server.heartbeats() == count);
            after(15);
        }
        waitFor(() -> server.logins() == 2 && ConnectingHelper.getState() == ConnectionState.CONNECTED);

        // a closed connection is made again
        server.dropClients();
        waitFor(() -> server.logins() == 3 && ConnectingHelper.getState() == ConnectionState.CONNECTED);

        // stopped: the connection closes and is not made again
        controller.destroy();
        // destroy records the stop in PushSession as 1.
        assertEquals(1, PushSession.getStopped(RuntimeEnvironment.getApplication()));
        // Two 60-second advances with a real sleep between them would show any reconnect attempt
        // as a fourth login.
        after(60);
        Thread.sleep(100);
        after(60);
        assertEquals(3, server.logins());
    }

    @Test
    public void systemBroadcastStartsServiceAndFlushesQueue() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        cn.jpush.android.data.PushMessage ready = new cn.jpush.android.data.PushMessage();
        ready.messageId = "m1";
        ready.readyToDispatch = true;
        cn.jpush.android.data.PushMessage waiting = new cn.jpush.android.data.PushMessage();
        DownloadService.pendingQueue.offer(ready);
        DownloadService.pendingQueue.offer(waiting);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PushService.class.getName(), started.getComponent().getClassName());
        // Index 1 skips the boot broadcast that the test itself sent at index 0.
        Intent dispatched = shadowOf(app).getBroadcastIntents().get(1);
        assertEquals(ServiceInterface.messageAction(app), dispatched.getAction());
        assertEquals("m1", ((cn.jpush.android.data.PushMessage)
                dispatched.getSerializableExtra(ServiceInterface.EXTRA_MESSAGE)).messageId);
        // Only the ready message leaves the queue; the other one stays and keeps hasPendingTasks
        // true.
        assertEquals(1, DownloadService.pendingQueue.size());
        assertTrue(DownloadService.hasPendingTasks());
        // The queue is static, so it is emptied for later tests.
        DownloadService.pendingQueue.clear();
    }
}
