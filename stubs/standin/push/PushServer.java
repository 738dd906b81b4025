// Stand-in for the push server (a server that can't be had): an in-process connection per open; on open it reports
// the token session and hands a token; it keeps and acks what a client sends, and delivers only on a test's deliver().
package standin.push;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class PushServer {

    /** The session code the server reports with the token (PushService.PushCodes.tokenCode). */
    public static final int TOKEN_CODE = 22;

    /** The client side of a connection: what the server hands to it. */
    public interface Client {
        void onSession(int code, String data);

        void onReceive(int msgType, byte[] bytes);
    }

    /** One message a client sent, with the sequence id the server acked. */
    public static final class Sent {
        public final String host;
        public final int msgType;
        public final byte[] bytes;
        public final long seq;

        Sent(String host, int msgType, byte[] bytes, long seq) {
            this.host = host;
            this.msgType = msgType;
            this.bytes = bytes;
            this.seq = seq;
        }
    }

    /** An open connection to the server at one host. */
    public static final class Connection {
        public final String host;
        private final Client client;

        Connection(String host, Client client) {
            this.host = host;
            this.client = client;
        }

        /** Keeps the bytes and acks them with the next sequence id. */
        public long send(int msgType, byte[] bytes) {
            long seq = SEQ.incrementAndGet();
            SENT.add(new Sent(host, msgType, bytes, seq));
            return seq;
        }

        public void close() {
            OPEN.remove(this);
        }
    }

    private static final List<Connection> OPEN = new CopyOnWriteArrayList<>();
    private static final List<Sent> SENT = new CopyOnWriteArrayList<>();
    private static final AtomicLong SEQ = new AtomicLong();

    private PushServer() {
    }

    /** Opens a connection at the host; reports the token session to the client before it returns. */
    public static Connection open(String host, Client client) {
        Connection c = new Connection(host, client);
        OPEN.add(c);
        client.onSession(TOKEN_CODE, UUID.randomUUID().toString());
        return c;
    }

    /** Hands one message to every open connection's client. */
    public static void deliver(int msgType, byte[] bytes) {
        for (Connection c : OPEN) {
            c.client.onReceive(msgType, bytes);
        }
    }

    /** The open connections. */
    public static List<Connection> connections() {
        return new ArrayList<>(OPEN);
    }

    /** Everything clients sent, in order. */
    public static List<Sent> sent() {
        return new ArrayList<>(SENT);
    }
}
