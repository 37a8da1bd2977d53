/*
 * Binds a free loopback port and accepts connections on a daemon thread, serving each connection
 * on its own daemon thread: command byte 1 gets a login reply that echoes the client's uid, or
 * 1000 plus the login count when the uid is zero; command byte 2 is read and answered unless
 * answering is off; and any other byte ends the connection.
 */
package stub.push;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plain stand-in for the push server (not rebuilt): on loopback it accepts the push client's connections, answers
 * its login with a user and session id, and answers each heartbeat. It sends no pushes. Frames as
 * cn.jpush.android.service.PushProtocol writes them. Point the client at it with the system property
 * haimilicai.push_server=127.0.0.1:port.
 */
public class PushServer implements Runnable {

    private final ServerSocket server;
    private final List<Socket> clients = new CopyOnWriteArrayList<Socket>();
    private final AtomicInteger logins = new AtomicInteger();
    private final AtomicInteger heartbeats = new AtomicInteger();
    private volatile boolean answering = true;

    public PushServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this, "push-server");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public String address() {
        return "127.0.0.1:" + port();
    }

    public int logins() {
        return logins.get();
    }

    public int heartbeats() {
        return heartbeats.get();
    }

    /** When false, heartbeats are read but left without reply. */
    public void setAnswering(boolean answering) {
        this.answering = answering;
    }

    /** Drops every client connection, as a restarting server would. */
    public void dropClients() {
        for (Socket socket : clients) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    public void close() throws IOException {
        server.close();
        dropClients();
    }

    @Override
    public void run() {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                clients.add(socket);
                Thread thread = new Thread(() -> serve(socket), "push-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                int command = in.readByte();
                if (command == 1) {
                    long uid = in.readLong();
                    int session = logins.incrementAndGet();
                    out.writeByte(1);
                    out.writeInt(0);
                    out.writeLong(uid != 0L ? uid : 1000L + session);
                    out.writeInt(session);
                } else if (command == 2) {
                    in.readLong();
                    in.readInt();
                    in.readLong();
                    in.readShort();
                    heartbeats.incrementAndGet();
                    if (!answering) {
                        continue;
                    }
                    out.writeByte(2);
                    out.writeInt(0);
                } else {
                    break;
                }
                out.flush();
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            clients.remove(socket);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
