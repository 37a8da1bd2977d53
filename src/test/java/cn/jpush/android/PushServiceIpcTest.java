/*
 * Checks that PushService's binder serves the same values whether it is called in-process or
 * through PushServiceProxy. The test binds through Robolectric so that the connection receives the
 * binder returned by onBind. It then writes through one path and reads through the other.
 */
package cn.jpush.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import cn.jpush.android.service.PushService;

@RunWith(RobolectricTestRunner.class)
public class PushServiceIpcTest {

    @Test
    public void boundServiceAnswersLocallyAndThroughProxy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PushService.class);
        ServiceController<PushService> service = Robolectric.buildService(PushService.class, intent).create();
        IBinder binder = service.get().onBind(intent);
        // Makes bindService deliver this very binder to the connection instead of one Robolectric
        // would build.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PushService.class), binder);

        PushServiceConnection connection = new PushServiceConnection();
        assertTrue(app.bindService(intent, connection, Context.BIND_AUTO_CREATE));
        // onServiceConnected is posted to the main looper, so it only runs once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        IPushService local = PushServiceConnection.service;
        // The binder handed out is itself the service interface, so the connection keeps it as it
        // is.
        assertSame(binder, local);
        local.putString("k", "v");

        // Wrapping the binder sends calls through transact and onTransact, even though both ends
        // live in this process.
        IPushService remote = new PushServiceProxy(binder);
        assertEquals("v", remote.getString("k", "none"));
        assertEquals("none", remote.getString("other", "none"));
        remote.putInt("i", 7);
        remote.putBoolean("b", true);
        // 1L << 40 is 1099511627776, above the int range, so the long must survive the round trip
        // whole.
        remote.putLong("l", 1L << 40);
        assertEquals(7, local.getInt("i", 0));
        assertTrue(remote.getBoolean("b", false));
        assertEquals(1L << 40, remote.getLong("l", 0L));
        assertEquals(0, remote.getStatus());
        assertEquals(0, remote.getState());
        assertTrue(remote.checkStatus(0));
        assertFalse(remote.checkState(1));

        app.unbindService(connection);
        service.destroy();
    }
}
