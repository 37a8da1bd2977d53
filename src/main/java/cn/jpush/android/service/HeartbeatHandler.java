package cn.jpush.android.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * PushService's handler: 1005 sends a heartbeat and sets the next one, 1022 is a heartbeat left without reply.
 */
class HeartbeatHandler extends Handler {

    /** Time between two heartbeats. */
    static final long INTERVAL = 270000L;

    private final PushService service;

    HeartbeatHandler(PushService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1005) {
            PushService.sendHeartbeat(service, true);
            sendEmptyMessageDelayed(1005, INTERVAL);
        } else if (msg.what == 1022) {
            PushService.onHeartbeatTimeout(service);
        }
    }
}
