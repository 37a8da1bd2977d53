package cn.jpush.android.service;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import cn.jpush.android.PushSession;

/**
 * PushService's connection worker: connects and logs in, then reads the server's replies until the line closes.
 * Each event goes back to the service on its handler.
 */
class ConnectionWorker implements Runnable {

    /** the current connection, 0 when there is none */
    static final AtomicLong current = new AtomicLong();
    /** set while the connection is being stopped */
    static final AtomicBoolean stopping = new AtomicBoolean();

    private final PushService service;
    private final Handler handler;
    private volatile long connection;
    volatile boolean done;

    ConnectionWorker(PushService service, Handler handler) {
        this.service = service;
        this.handler = handler;
    }

    @Override
    public void run() {
        stopping.set(false);
        final long conn = PushProtocol.connect(PushProtocol.server());
        connection = conn;
        if (conn != 0L) {
            current.set(conn);
            final int code = PushProtocol.login(conn, PushSession.getUserId());
            if (code == 0) {
                handler.post(() -> PushService.onConnected(service, conn));
                int command;
                while ((command = PushProtocol.read(conn)) >= 0) {
                    if (command == PushProtocol.HEARTBEAT) {
                        handler.post(() -> PushService.onHeartbeatReply(service, conn));
                    }
                }
            } else {
                handler.post(() -> PushService.onLoginFailed(service, conn, code));
            }
            PushProtocol.close(conn);
        }
        done = true;
        handler.post(() -> PushService.onClosed(service, conn));
    }

    /** Stops the connection. */
    void stop() {
        stopping.set(true);
        current.set(0L);
        PushProtocol.close(connection);
    }
}
