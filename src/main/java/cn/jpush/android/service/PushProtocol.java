package cn.jpush.android.service;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import cn.jpush.android.PushSession;

/**
 * The push client's connections to the push server. Each frame starts with a command byte:
 * login {@code [1][uid:long]}, answered {@code [1][code:int][uid:long][sid:int]};
 * heartbeat {@code [2][uid:long][sid:int][rid:long][flag:short]}, answered {@code [2][code:int]}.
 * The server is given by the system property {@code haimilicai.push_server} as {@code host:port}.
 */
public final class PushProtocol {

    static final int LOGIN = 1;
    static final int HEARTBEAT = 2;

    private static final AtomicLong ids = new AtomicLong();
    private static final Map<Long, Socket> sockets = new ConcurrentHashMap<Long, Socket>();
    // writes leave the caller's thread (the heartbeat is sent from the main looper)
    private static final ExecutorService writer = Executors.newSingleThreadExecutor();

    static String server() {
        return System.getProperty("haimilicai.push_server", "");
    }

    /** Opens a connection; returns its id, or 0 when the server can't be reached. */
    static long connect(String server) {
        int colon = server.lastIndexOf(':');
        if (colon <= 0) {
            return 0L;
        }
        try {
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(server.substring(0, colon),
                    Integer.parseInt(server.substring(colon + 1))), 10000);
            long id = ids.incrementAndGet();
            sockets.put(id, socket);
            return id;
        } catch (IOException | NumberFormatException e) {
            return 0L;
        }
    }

    /** Logs in and keeps the session the server gives; returns the server's code (0 ok), -1 on a broken line. */
    static int login(long connection, long uid) {
        Socket socket = sockets.get(connection);
        try {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeByte(LOGIN);
            out.writeLong(uid);
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            if (in.readByte() != LOGIN) {
                return -1;
            }
            int code = in.readInt();
            long userId = in.readLong();
            int sessionId = in.readInt();
            if (code == 0) {
                PushSession.setSession(userId, sessionId);
            }
            return code;
        } catch (IOException | NullPointerException e) {
            return -1;
        }
    }

    /** Sends a heartbeat on the connection; returns -1 when the connection is gone. */
    public static int HbJPush(long connection, final long uid, final int sid, final long rid, final short flag) {
        final Socket socket = sockets.get(connection);
        if (socket == null) {
            return -1;
        }
        writer.execute(() -> {
            try {
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                out.writeByte(HEARTBEAT);
                out.writeLong(uid);
                out.writeInt(sid);
                out.writeLong(rid);
                out.writeShort(flag);
                out.flush();
            } catch (IOException e) {
                close(socket);
            }
        });
        return 0;
    }

    /** Waits for the server's next frame; returns its command, or -1 when the connection closed. */
    static int read(long connection) {
        Socket socket = sockets.get(connection);
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            int command = in.readByte();
            in.readInt();
            return command;
        } catch (IOException | NullPointerException e) {
            return -1;
        }
    }

    static void close(long connection) {
        close(sockets.remove(connection));
    }

    private static void close(Socket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }
}
