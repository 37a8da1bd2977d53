/*
 * Keeps one long-lived push connection open and checks it with heartbeats. onCreate clears the
 * stopped flag, builds the uptime tracker and the handler, then calls connect(), which runs a
 * ConnectionWorker on a single-thread executor. The static callbacks (onConnected, onClosed,
 * onHeartbeatReply, onHeartbeatTimeout) receive the service as a parameter and update its shared
 * fields connected, closeCount, missedHeartbeats and lastHeartbeatReply. sendHeartbeat sends a
 * heartbeat and arms handler message 1022 ten seconds out, and a reply on the current connection
 * removes it. onBind returns a binder stub that reports the connection state and reads and writes
 * the session's shared preferences.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import cn.jpush.android.PushServiceStub;
import cn.jpush.android.PushSession;
import cn.jpush.android.helpers.ConnectingHelper;
import cn.jpush.android.helpers.TagAliasJobs;
import cn.jpush.android.util.AppListJob;
import cn.jpush.android.util.NetworkState;
import cn.jpush.android.util.PushLog;
import cn.jpush.android.util.ReportJob;
import cn.jpush.android.util.StatsJob;

import com.ali.fixHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Android service that keeps the push connection alive and sends heartbeats.
 * Most lifecycle methods are native and dispatched through fixHelper.
 */
public class PushService extends Service {

    public static long a_3;
    /**
     * Set at the end of __clinit__ and passed, with d and c, to TagAliasJobs.sendTags when a
     * heartbeat reply finds tags due.
     */
    public static String b_3;
    /**
     * Both this flag and d are set to false in __clinit__ and are only read as arguments to
     * TagAliasJobs.sendTags in onHeartbeatReply.
     */
    public static boolean c;
    public static boolean d;
    /**
     * String table filled once in __clinit__ and indexed by the log calls throughout the class, so
     * it must be assigned before any callback runs.
     */
    private static String[] z;
    private boolean e_2;
    /**
     * Receives onConnected and onClosed so connection time can be tracked; created in onCreate.
     */
    private UptimeTracker uptime;
    /**
     * Single-thread executor that runs the worker; onClosed and onDestroy shut it down, so
     * connect() creates a new one whenever it is null or already shut down.
     */
    private ExecutorService executor;
    /**
     * Worker of the latest connection attempt; connect() will not start another while this one
     * exists and its done flag is false.
     */
    private ConnectionWorker worker;
    /**
     * Carries the heartbeat messages 1005 and 1022 and the delayed reconnect runnables; onDestroy
     * clears all of them in one call.
     */
    private HeartbeatHandler handler;
    /**
     * Set by onConnected and cleared by onClosed; gates heartbeats, decides what onStartCommand
     * does, and is reported as 1 or 0 by the binder's getState.
     */
    private boolean connected;
    /**
     * Closes handled since the last successful connection; onConnected resets it to zero, and
     * reconnect() turns it into the retry delay.
     */
    private int closeCount;
    /**
     * Heartbeat timeouts in a row; cleared by a reply, a new connection or a close, and compared
     * with 3 by missedTooMany.
     */
    private int missedHeartbeats;
    /**
     * Wall-clock millis of the last accepted heartbeat reply. It starts at 0, so the first
     * non-forced sendHeartbeat always passes the 30 s check.
     */
    private long lastHeartbeatReply;
    private cn.jpush.android.c n;

    static {
        fixHelper.fixfunc(new int[]{3933, 3934, 3935, 3936, 3937, 3938, 3939, 3940, 3941, 3942, 3943, 3944, 3945});
        // Runs during class initialization, so z, b_3, c and d are set before any instance or
        // static callback can read them.
        __clinit__();
    }

    // Decodes the string table z and initializes the remaining static fields.
    static void __clinit__() {
        // Holds 76 entries, slots 0 to 75; each pass of the outer loop fills exactly one slot.
        String[] table = new String[76];
        int slot = 0;
        // step starts at -1 so the first finished string lands in the default case, which stores
        // slot 0 and moves to step 0.
        String source = "";
        int step = -1;
        // One pass per string: convert it to chars, transform them in place, then store the
        // interned result and pick the next slot and step.
        l1: while (true) {
            char[] chars = source.toCharArray();
            int length = chars.length;
            int pos = 0;
            int checking;
            // A one-character string starts in the transform branch; otherwise the loop first
            // checks whether every position is already done, which for an empty string is true at
            // once.
            if (length == 1) {
                checking = 0;
            } else {
                checking = 1;
            }
            while (true) {
                if (checking != 0) {
                    // pos reaching length means every character has been rewritten, so the buffer
                    // is turned into an interned String and stored.
                    if (length <= pos) {
                        String decoded = new String(chars).intern();
                        // Case k stores into slot k + 1 and then prepares slot k + 2 and step k +
                        // 1. For example, step 0 stores slot 1 and moves to slot 2 and step 1, and
                        // step 73 stores slot 74 and moves to slot 75 and step 74.
                        switch (step) {
                            case 0:
                                table[slot] = decoded;
                                slot = 2;
                                source = "";
                                step = 1;
                                continue l1;
                            case 1:
                                table[slot] = decoded;
                                slot = 3;
                                source = "";
                                step = 2;
                                continue l1;
                            case 2:
                                table[slot] = decoded;
                                slot = 4;
                                source = "";
                                step = 3;
                                continue l1;
                            case 3:
                                table[slot] = decoded;
                                slot = 5;
                                source = "";
                                step = 4;
                                continue l1;
                            case 4:
                                table[slot] = decoded;
                                slot = 6;
                                source = "";
                                step = 5;
                                continue l1;
                            case 5:
                                table[slot] = decoded;
                                slot = 7;
                                source = "";
                                step = 6;
                                continue l1;
                            case 6:
                                table[slot] = decoded;
                                slot = 8;
                                source = "";
                                step = 7;
                                continue l1;
                            case 7:
                                table[slot] = decoded;
                                slot = 9;
                                source = "";
                                step = 8;
                                continue l1;
                            case 8:
                                table[slot] = decoded;
                                slot = 10;
                                source = "";
                                step = 9;
                                continue l1;
                            case 9:
                                table[slot] = decoded;
                                slot = 11;
                                source = "";
                                step = 10;
                                continue l1;
                            case 10:
                                table[slot] = decoded;
                                slot = 12;
                                source = "";
                                step = 11;
                                continue l1;
                            case 11:
                                table[slot] = decoded;
                                slot = 13;
                                source = "";
                                step = 12;
                                continue l1;
                            case 12:
                                table[slot] = decoded;
                                slot = 14;
                                source = "";
                                step = 13;
                                continue l1;
                            case 13:
                                table[slot] = decoded;
                                slot = 15;
                                source = "";
                                step = 14;
                                continue l1;
                            case 14:
                                table[slot] = decoded;
                                slot = 16;
                                source = "";
                                step = 15;
                                continue l1;
                            case 15:
                                table[slot] = decoded;
                                slot = 17;
                                source = "";
                                step = 16;
                                continue l1;
                            case 16:
                                table[slot] = decoded;
                                slot = 18;
                                source = "";
                                step = 17;
                                continue l1;
                            case 17:
                                table[slot] = decoded;
                                slot = 19;
                                source = "";
                                step = 18;
                                continue l1;
                            case 18:
                                table[slot] = decoded;
                                slot = 20;
                                source = "";
                                step = 19;
                                continue l1;
                            case 19:
                                table[slot] = decoded;
                                slot = 21;
                                source = "";
                                step = 20;
                                continue l1;
                            case 20:
                                table[slot] = decoded;
                                slot = 22;
                                source = "";
                                step = 21;
                                continue l1;
                            case 21:
                                table[slot] = decoded;
                                slot = 23;
                                source = "";
                                step = 22;
                                continue l1;
                            case 22:
                                table[slot] = decoded;
                                slot = 24;
                                source = "";
                                step = 23;
                                continue l1;
                            case 23:
                                table[slot] = decoded;
                                slot = 25;
                                source = "";
                                step = 24;
                                continue l1;
                            case 24:
                                table[slot] = decoded;
                                slot = 26;
                                source = "";
                                step = 25;
                                continue l1;
                            case 25:
                                table[slot] = decoded;
                                slot = 27;
                                source = "";
                                step = 26;
                                continue l1;
                            case 26:
                                table[slot] = decoded;
                                slot = 28;
                                source = "";
                                step = 27;
                                continue l1;
                            case 27:
                                table[slot] = decoded;
                                slot = 29;
                                source = "";
                                step = 28;
                                continue l1;
                            case 28:
                                table[slot] = decoded;
                                slot = 30;
                                source = "";
                                step = 29;
                                continue l1;
                            case 29:
                                table[slot] = decoded;
                                slot = 31;
                                source = "";
                                step = 30;
                                continue l1;
                            case 30:
                                table[slot] = decoded;
                                slot = 32;
                                source = "";
                                step = 31;
                                continue l1;
                            case 31:
                                table[slot] = decoded;
                                slot = 33;
                                source = "";
                                step = 32;
                                continue l1;
                            case 32:
                                table[slot] = decoded;
                                slot = 34;
                                source = "";
                                step = 33;
                                continue l1;
                            case 33:
                                table[slot] = decoded;
                                slot = 35;
                                source = "";
                                step = 34;
                                continue l1;
                            case 34:
                                table[slot] = decoded;
                                slot = 36;
                                source = "";
                                step = 35;
                                continue l1;
                            case 35:
                                table[slot] = decoded;
                                slot = 37;
                                source = "";
                                step = 36;
                                continue l1;
                            case 36:
                                table[slot] = decoded;
                                slot = 38;
                                source = "";
                                step = 37;
                                continue l1;
                            case 37:
                                table[slot] = decoded;
                                slot = 39;
                                source = "";
                                step = 38;
                                continue l1;
                            case 38:
                                table[slot] = decoded;
                                slot = 40;
                                source = "";
                                step = 39;
                                continue l1;
                            case 39:
                                table[slot] = decoded;
                                slot = 41;
                                source = "";
                                step = 40;
                                continue l1;
                            case 40:
                                table[slot] = decoded;
                                slot = 42;
                                source = "";
                                step = 41;
                                continue l1;
                            case 41:
                                table[slot] = decoded;
                                slot = 43;
                                source = "";
                                step = 42;
                                continue l1;
                            case 42:
                                table[slot] = decoded;
                                slot = 44;
                                source = "";
                                step = 43;
                                continue l1;
                            case 43:
                                table[slot] = decoded;
                                slot = 45;
                                source = "";
                                step = 44;
                                continue l1;
                            case 44:
                                table[slot] = decoded;
                                slot = 46;
                                source = "";
                                step = 45;
                                continue l1;
                            case 45:
                                table[slot] = decoded;
                                slot = 47;
                                source = "";
                                step = 46;
                                continue l1;
                            case 46:
                                table[slot] = decoded;
                                slot = 48;
                                source = "";
                                step = 47;
                                continue l1;
                            case 47:
                                table[slot] = decoded;
                                slot = 49;
                                source = "";
                                step = 48;
                                continue l1;
                            case 48:
                                table[slot] = decoded;
                                slot = 50;
                                source = "";
                                step = 49;
                                continue l1;
                            case 49:
                                table[slot] = decoded;
                                slot = 51;
                                source = "";
                                step = 50;
                                continue l1;
                            case 50:
                                table[slot] = decoded;
                                slot = 52;
                                source = "";
                                step = 51;
                                continue l1;
                            case 51:
                                table[slot] = decoded;
                                slot = 53;
                                source = "";
                                step = 52;
                                continue l1;
                            case 52:
                                table[slot] = decoded;
                                slot = 54;
                                source = "";
                                step = 53;
                                continue l1;
                            case 53:
                                table[slot] = decoded;
                                slot = 55;
                                source = "";
                                step = 54;
                                continue l1;
                            case 54:
                                table[slot] = decoded;
                                slot = 56;
                                source = "";
                                step = 55;
                                continue l1;
                            case 55:
                                table[slot] = decoded;
                                slot = 57;
                                source = "";
                                step = 56;
                                continue l1;
                            case 56:
                                table[slot] = decoded;
                                slot = 58;
                                source = "";
                                step = 57;
                                continue l1;
                            case 57:
                                table[slot] = decoded;
                                slot = 59;
                                source = "";
                                step = 58;
                                continue l1;
                            case 58:
                                table[slot] = decoded;
                                slot = 60;
                                source = "";
                                step = 59;
                                continue l1;
                            case 59:
                                table[slot] = decoded;
                                slot = 61;
                                source = "";
                                step = 60;
                                continue l1;
                            case 60:
                                table[slot] = decoded;
                                slot = 62;
                                source = "";
                                step = 61;
                                continue l1;
                            case 61:
                                table[slot] = decoded;
                                slot = 63;
                                source = "";
                                step = 62;
                                continue l1;
                            case 62:
                                table[slot] = decoded;
                                slot = 64;
                                source = "";
                                step = 63;
                                continue l1;
                            case 63:
                                table[slot] = decoded;
                                slot = 65;
                                source = "";
                                step = 64;
                                continue l1;
                            case 64:
                                table[slot] = decoded;
                                slot = 66;
                                source = "";
                                step = 65;
                                continue l1;
                            case 65:
                                table[slot] = decoded;
                                slot = 67;
                                source = "";
                                step = 66;
                                continue l1;
                            case 66:
                                table[slot] = decoded;
                                slot = 68;
                                source = "";
                                step = 67;
                                continue l1;
                            case 67:
                                table[slot] = decoded;
                                slot = 69;
                                source = "";
                                step = 68;
                                continue l1;
                            case 68:
                                table[slot] = decoded;
                                slot = 70;
                                source = "";
                                step = 69;
                                continue l1;
                            case 69:
                                table[slot] = decoded;
                                slot = 71;
                                source = "";
                                step = 70;
                                continue l1;
                            case 70:
                                table[slot] = decoded;
                                slot = 72;
                                source = "";
                                step = 71;
                                continue l1;
                            case 71:
                                table[slot] = decoded;
                                slot = 73;
                                source = "";
                                step = 72;
                                continue l1;
                            case 72:
                                table[slot] = decoded;
                                slot = 74;
                                source = "";
                                step = 73;
                                continue l1;
                            case 73:
                                table[slot] = decoded;
                                slot = 75;
                                source = "";
                                step = 74;
                                continue l1;
                            case 74:
                                {
                                    // Step 74 stores the last slot, 75, and only then publishes
                                    // the whole table to z.
                                    table[slot] = decoded;
                                    z = table;
                                    // The same per-character transform runs once more, here for
                                    // the value assigned to b_3.
                                    char[] lastChars = "".toCharArray();
                                    int lastLength = lastChars.length;
                                    int lastPos = 0;
                                    int lastChecking;
                                    if (lastLength == 1) {
                                        lastChecking = 0;
                                    } else {
                                        lastChecking = 1;
                                    }
                                    while (true) {
                                        if (lastChecking != 0) {
                                            if (lastLength <= lastPos) {
                                                // The only exit from __clinit__: b_3 is assigned and
                                                // both flags are set to false before it returns.
                                                b_3 = new String(lastChars).intern();
                                                c = false;
                                                d = false;
                                                return;
                                            }
                                            lastChecking = 0;
                                            continue;
                                        }
                                        int lastIndex = lastPos;
                                        char[] lastBuffer = lastChars;
                                        while (true) {
                                            char lastChar = lastBuffer[lastPos];
                                            int lastKey;
                                            switch (lastIndex % 5) {
                                                case 0:
                                                    lastKey = 1;
                                                    break;
                                                case 1:
                                                    lastKey = 48;
                                                    break;
                                                case 2:
                                                    lastKey = 85;
                                                    break;
                                                case 3:
                                                    lastKey = 71;
                                                    break;
                                                default:
                                                    lastKey = 123;
                                                    break;
                                            }
                                            lastBuffer[lastPos] = (char) (lastKey ^ lastChar);
                                            lastPos = lastIndex + 1;
                                            if (lastLength != 0) {
                                                lastChecking = 1;
                                                break;
                                            }
                                            lastBuffer = lastChars;
                                            lastIndex = lastPos;
                                            lastPos = lastLength;
                                        }
                                    }
                                }
                            // Reached only while step is still -1, on the first pass.
                            default:
                                table[slot] = decoded;
                                slot = 1;
                                source = "";
                                step = 0;
                                continue l1;
                        }
                    }
                    checking = 0;
                    continue;
                }
                // Each character is replaced by its XOR with a key picked by its position modulo
                // 5, so keys repeat every five characters.
                int index = pos;
                char[] buffer = chars;
                while (true) {
                    char current = buffer[pos];
                    int key;
                    switch (index % 5) {
                        case 0:
                            key = 1;
                            break;
                        case 1:
                            key = 48;
                            break;
                        case 2:
                            key = 85;
                            break;
                        case 3:
                            key = 71;
                            break;
                        default:
                            key = 123;
                            break;
                    }
                    buffer[pos] = (char) (key ^ current);
                    pos = index + 1;
                    // After one character the loop goes back to the done check, which either
                    // finishes the string or transforms the next position.
                    if (length != 0) {
                        checking = 1;
                        break;
                    }
                    buffer = chars;
                    index = pos;
                    pos = length;
                }
            }
        }
    }

    /**
     * Static accessor that lets other classes reach the private tracker of a given service
     * instance.
     */
    static UptimeTracker getUptime(PushService service) {
        return service.uptime;
    }

    // Starts the connection worker unless the service is connected or a worker still runs.
    private void connect() {
        // Returns without effect while connected or while the previous worker has not marked
        // itself done, so repeated calls from onStartCommand or delayed reconnects start no
        // duplicate worker.
        if (connected || (worker != null && !worker.done)) {
            return;
        }
        // shutdown() leaves an executor unable to accept tasks, and onClosed calls it before
        // reconnecting, so without this check execute would be handed a terminated executor.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        // Each attempt gets a fresh worker that holds the service and its handler.
        worker = new ConnectionWorker(this, handler);
        executor.execute(worker);
    }

    private native void a(long interval);

    // Marks the connection as established and notifies listeners.
    static void onConnected(PushService service, long connection) {
        PushLog.debug(z[0], new StringBuilder(z[70]).append(connection).toString());
        // Resetting closeCount here returns the reconnect delay to zero, and clearing
        // missedHeartbeats starts the timeout count afresh for the new connection.
        service.connected = true;
        service.closeCount = 0;
        service.missedHeartbeats = 0;
        ConnectingHelper.sendConnectionChanged(service.getApplicationContext(), ConnectionState.CONNECTED);
        // Queues message 1005 fifteen seconds out. sendHeartbeat removes pending 1005 messages,
        // and onHeartbeatTimeout queues it again at 5 s or 10 s.
        service.handler.sendEmptyMessageDelayed(1005, 15000L);
        service.uptime.onConnected();
    }

    /**
     * Only logs the failure; connected, closeCount and the handler queue are left unchanged.
     */
    static void onLoginFailed(PushService service, long connection, int code) {
        PushLog.debug(z[0], new StringBuilder(z[1]).append(connection).append(z[2]).append(code).toString());
    }

    /**
     * The service argument is ignored; the call only delegates to the executor shutdown below.
     */
    static void shutdown(PushService service, ExecutorService executor) {
        shutdown(executor);
    }

    // Sends a heartbeat unless forced is false and the last response came less than 30 seconds ago.
    static void sendHeartbeat(PushService service, boolean force) {
        // Example: last reply at 100000 ms and now 120000 ms gives 20000, which is below 30000, so
        // a non-forced call skips straight to the warning. A forced call, or one 30000 ms or more
        // later, continues.
        if (force || System.currentTimeMillis() - service.lastHeartbeatReply >= 30000L) {
            PushLog.debug(z[0], z[5]);
            // Dropping pending 1005 messages keeps only one heartbeat cycle queued at a time.
            service.handler.removeMessages(1005);
            // No heartbeat is sent while the worker is stopping or before onConnected; both cases
            // fall through to the warning below.
            if (!ConnectionWorker.stopping.get() && service.connected) {
                Long uid = PushSession.getUserId();
                int sid = PushSession.getSessionId();
                long rid = PushSession.nextRequestId();
                short imLoginFlag = ConnectingHelper.getIMLoginFlag();
                new StringBuilder(z[4]).append(rid).append(z[6]).append(imLoginFlag);
                PushLog.debug();
                // The heartbeat goes out on the connection id held in ConnectionWorker.current,
                // which onHeartbeatReply later compares with the reply's connection.
                PushProtocol.HbJPush(ConnectionWorker.current.get(), uid, sid, rid, imLoginFlag);
                // Arms the 10 s reply timeout only if none is pending, so a second send keeps the
                // earlier deadline instead of adding another message.
                if (!service.handler.hasMessages(1022)) {
                    service.handler.sendEmptyMessageDelayed(1022, 10000L);
                }
                // Returning here keeps the warning below for skipped heartbeats only.
                return;
            }
        }
        PushLog.warn();
    }

    private native void a(String first, String second);

    /**
     * Stops the executor in two stages: a graceful shutdown with 100 ms to finish, then
     * shutdownNow with another 100 ms, so the caller waits at most about 200 ms plus the logging.
     */
    private static void shutdown(ExecutorService executor) {
        PushLog.warn();
        if (executor != null) {
            executor.shutdown();
            try {
                if (!executor.awaitTermination(100L, TimeUnit.MILLISECONDS)) {
                    executor.shutdownNow();
                    if (!executor.awaitTermination(100L, TimeUnit.MILLISECONDS)) {
                        PushLog.warn();
                    }
                }
            } catch (InterruptedException e) {
                // If the wait is interrupted the tasks are cancelled anyway, and the interrupt
                // flag is set again so callers on this thread still see it.
                executor.shutdownNow();
                PushLog.warn();
                Thread.currentThread().interrupt();
            }
            PushLog.warn();
        }
    }

    private native void b();

    /**
     * Static entry point so other classes can trigger the guarded connect() of a given instance.
     */
    static void connect(PushService service) {
        service.connect();
    }

    // Handles a closed connection: resets the state, notifies listeners and may reconnect.
    static void onClosed(PushService service, long connection) {
        PushLog.debug(z[0], new StringBuilder(z[7]).append(connection).toString());
        // With no current connection and the session marked stopped, the close is taken as a
        // deliberate stop: nothing is reset and no reconnect is scheduled.
        if (ConnectionWorker.current.get() == 0L && PushSession.getStopped(service.getApplicationContext()) > 0) {
            PushLog.debug();
        } else {
            // Null check on the tracker, which is assigned only in onCreate.
            if (service.uptime != null) {
                service.uptime.onClosed();
            }
            service.connected = false;
            service.missedHeartbeats = 0;
            ConnectingHelper.sendConnectionChanged(service.getApplicationContext(), ConnectionState.DISCONNECTED);
            // The old executor is shut down here; connect() replaces it when the scheduled
            // reconnect runs.
            shutdown(service.executor);
            // Without network no reconnect is scheduled from here; a later onStartCommand or
            // heartbeat timeout has to start one.
            if (NetworkState.isConnected(service.getApplicationContext())) {
                service.reconnect();
            }
            // Incremented after reconnect() has read it, so the reconnect for this close uses the
            // old count. The first close after a connection waits 0 s, the second 5 s, and so on.
            service.closeCount++;
        }
    }

    /**
     * Static accessor for the current executor, which may be null or already shut down.
     */
    static ExecutorService getExecutor(PushService service) {
        return service.executor;
    }

    // Reconnects, waiting 5 s more for each close since the last successful connection (at most 30 s).
    private void reconnect() {
        // The delay is computed when the runnable is posted. For example, closeCount 2 gives 10000
        // ms, and closeCount 9 is capped at 6, giving 30000 ms. Calls from onHeartbeatTimeout use
        // the same count without raising it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Goes through connect(), whose guard drops this attempt if a connection or a
                // running worker already exists by then.
                connect();
            }
        }, Math.min(closeCount, 6) * 5000L);
    }

    // Handles a heartbeat response for the current connection.
    static void onHeartbeatReply(PushService service, long connection) {
        PushLog.debug(z[0], new StringBuilder(z[3]).append(connection).toString());
        // Replies carrying any other connection id are only logged, so a late reply from an old
        // connection cannot cancel the timeout of the current one.
        if (connection != ConnectionWorker.current.get()) {
            PushLog.debug();
        } else {
            // Cancelling the pending 1022 message is what stops onHeartbeatTimeout-style handling
            // for this heartbeat.
            if (service.handler.hasMessages(1022)) {
                service.handler.removeMessages(1022);
            }
            // Feeds the 30 s throttle in sendHeartbeat and clears the timeout streak checked by
            // missedTooMany.
            service.lastHeartbeatReply = System.currentTimeMillis();
            service.missedHeartbeats = 0;
            HeartbeatClock.getInstance(service.getApplicationContext()).markReply(service.getApplicationContext());
            // Each accepted reply also drives periodic jobs; every job has its own due check, so
            // most replies run none of them.
            if (PushSession.isReportDue()) {
                ReportJob.run(service.getApplicationContext());
            }
            if (PushSession.isStatsDue()) {
                StatsJob.run(service.getApplicationContext());
            }
            // Tags are sent only once the session is registered; the alias and app-list checks
            // below do not need registration.
            if (PushSession.isRegistered(service.getApplicationContext()) && PushSession.isTagsDue()) {
                TagAliasJobs.sendTags(service.getApplicationContext(), true, b_3, d, c);
            }
            if (PushSession.isAliasDue()) {
                TagAliasJobs.sendAlias(service.getApplicationContext(), null);
            }
            if (PushSession.isAppListDue(service.getApplicationContext())) {
                AppListJob.run(service.getApplicationContext());
            }
            if (cn.jpush.android.e.m) {
                service.a(3600L);
            }
        }
    }

    // Handles a heartbeat timeout: retries later or restarts the connection.
    static void onHeartbeatTimeout(PushService service) {
        // Counted before logging so the log shows the streak including this timeout.
        service.missedHeartbeats++;
        PushLog.debug(z[0], new StringBuilder(z[10]).append(service.missedHeartbeats).toString());
        PushLog.warn(z[0], z[13]);
        // Checks run in order. With no network the heartbeat is retried in 10 s and nothing
        // reconnects, while the count keeps rising. When connected with fewer than three misses it
        // retries in 5 s. Otherwise the worker is stopped and a reconnect scheduled, for example
        // on the third miss in a row.
        if (service.waitsForNetwork()) {
            PushLog.debug(z[0], z[12]);
            service.handler.sendEmptyMessageDelayed(1005, 10000L);
        } else if (service.connected && !service.missedTooMany()) {
            PushLog.debug(z[0], z[11]);
            service.handler.sendEmptyMessageDelayed(1005, 5000L);
        } else {
            // Stopping the worker lets its done state change so the later connect() is not blocked
            // by the guard.
            if (service.worker != null) {
                service.worker.stop();
            }
            service.reconnect();
        }
    }

    // True once three heartbeats in a row went without reply.
    private boolean missedTooMany() {
        // Counts the timeout just recorded, so the third in a row already returns true.
        return missedHeartbeats >= 3;
    }

    // True while there is no network: the heartbeat waits for it rather than reconnecting.
    private boolean waitsForNetwork() {
        // Reads the current network state on each call; nothing is cached.
        return !NetworkState.isConnected(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The preferences are fetched once per bind and shared by every getter and setter of the
        // returned stub.
        final SharedPreferences prefs = PushSession.prefs(getApplicationContext());
        // Each bind returns a new stub; its state queries read the service's live fields on every
        // call.
        return new PushServiceStub() {
            @Override
            public void basicTypes(int n, long l, boolean b, float f, double d, String s) {
            }

            @Override
            public int getStatus() {
                // Returns the stored stopped value that onCreate and onDestroy set, not the
                // connection state.
                return PushSession.getStopped(getApplicationContext());
            }

            @Override
            public int getState() {
                // Reports 1 while connected and 0 otherwise, from the field onConnected and
                // onClosed maintain.
                return connected ? 1 : 0;
            }

            @Override
            public boolean checkStatus(int n) {
                // True only when the stopped value equals the given number exactly.
                return getStatus() == n;
            }

            @Override
            public boolean checkState(int n) {
                // With getState giving only 0 or 1, any other argument returns false.
                return getState() == n;
            }

            @Override
            public String getString(String s, String s1) {
                // Missing keys return the caller's default, as SharedPreferences getters do.
                return prefs.getString(s, s1);
            }

            @Override
            public int getInt(String s, int i) {
                return prefs.getInt(s, i);
            }

            @Override
            public boolean getBoolean(String s, boolean b) {
                return prefs.getBoolean(s, b);
            }

            @Override
            public long getLong(String s, long l) {
                return prefs.getLong(s, l);
            }

            @Override
            public void putString(String s, String s1) {
                // Each put opens its own editor and uses commit, which writes synchronously on the
                // calling binder thread before returning.
                prefs.edit().putString(s, s1).commit();
            }

            @Override
            public void putInt(String s, int i) {
                prefs.edit().putInt(s, i).commit();
            }

            @Override
            public void putBoolean(String s, boolean b) {
                prefs.edit().putBoolean(s, b).commit();
            }

            @Override
            public void putLong(String s, long l) {
                prefs.edit().putLong(s, l).commit();
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Cleared before connecting, so a close reported for this new session is not mistaken for
        // a deliberate stop in onClosed.
        PushSession.setStopped(getApplicationContext(), false);
        // The tracker and handler must exist before connect(), because the worker gets the handler
        // and the callbacks use both.
        uptime = new UptimeTracker();
        handler = new HeartbeatHandler(this);
        connect();
    }

    @Override
    public void onDestroy() {
        // Marked stopped first, so a close that arrives during teardown with no current connection
        // ends in onClosed's stop branch instead of a reconnect.
        PushSession.setStopped(getApplicationContext(), true);
        // The null token removes every pending message and runnable, including queued reconnects
        // and the 1005 and 1022 heartbeat messages.
        handler.removeCallbacksAndMessages(null);
        if (worker != null) {
            worker.stop();
        }
        // The executor is stopped after the worker is told to stop, waiting at most about 200 ms.
        shutdown(executor);
        super.onDestroy();
    }

    // A start keeps the connection: a heartbeat when connected, else a connection.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not forced, so a start within 30 s of the last reply sends nothing and only logs.
        if (connected) {
            sendHeartbeat(this, false);
        } else {
            connect();
        }
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // connects again.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false means the system will not call onRebind for later binds.
        return false;
    }
}
