/*
 * Round-trips the packet classes through their byte form. Each packet is written with getPayload,
 * its first PacketHeader.SIZE bytes are parsed again as a header, and the rest is handed to a
 * constructor that reads the fields back. Outgoing packets (ConnectionInfo, SyncPacket, TokenInfo)
 * are built from constructor values, while incoming ones (DataPacket, ReplyPacket and the rest)
 * get their fields assigned directly before they are written. Both tests share writeAndRead, which
 * checks the header, the body length and the full byte image before it returns the reread packet
 * for field checks.
 */
package cn.jpush.net.packet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import cn.jpush.protocol.Envelope;
import cn.jpush.protocol.Header;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.function.BiFunction;

import org.junit.Test;

public class PacketsTest {

    /** Writes the packet, reads its header and body back into a new packet and handles it. */
    static <P extends Packet> P writeAndRead(Packet sent, BiFunction<PacketHeader, ByteBuffer, P> reader) {
        byte[] wire = sent.getPayload();
        // The header is parsed from a copy of only the first PacketHeader.SIZE bytes, so the
        // header parser sees no body bytes.
        PacketHeader header = new PacketHeader(true, Arrays.copyOf(wire, PacketHeader.SIZE));
        assertArrayEquals(sent.getHeader().getData(), header.getData());
        // header.length must equal the body size. For example, a wire of SIZE + 12 bytes must give
        // 12, and the reader's buffer below is sized from that value.
        assertEquals(wire.length - PacketHeader.SIZE, header.length);
        // wrap with an offset and a length puts the position at the body's start, and slice makes
        // that position index 0 with the body's length as its capacity, so the reader sees only
        // body bytes.
        P back = reader.apply(header, ByteBuffer.wrap(wire, PacketHeader.SIZE, header.length).slice());
        // handle() runs on the reread packet before it is written again, so the byte comparison
        // below covers the packet as it stands after handling.
        back.handle();
        // Writing the reread packet again must give back the exact wire bytes, header included, so
        // a field that parses but writes differently fails here.
        assertArrayEquals(wire, back.getPayload());
        return back;
    }

    @Test
    public void outgoingPacketsComeBackWithTheirHeaderAndBody() {
        // Per the assertions, the first two constructor values come back as the header's expiry
        // and sequence number, and the rest come back as body fields.
        ConnectionInfo connection = writeAndRead(new ConnectionInfo(77L, 5L, 200, "ok", 1), ConnectionInfo::new);
        assertEquals(200, connection.code);
        assertEquals("ok", connection.text);
        assertEquals(1, connection.type);
        assertEquals(Long.valueOf(77L), connection.getHeader().getExpiry());
        assertEquals(5L, connection.getHeader().getSeqNumber());

        Envelope state = Envelope.newBuilder().setHeader(Header.newBuilder().setType(3).setTimestamp(9L).build()).build();
        SyncPacket sync = new SyncPacket(42L, state);
        // The reader lambda builds a SyncPacket from the header's sequence number with a null
        // state and assigns the body buffer to its field, so handle() has to restore the state
        // from that buffer.
        SyncPacket syncBack = writeAndRead(sync, (h, b) -> {
            SyncPacket p = new SyncPacket(h.getSeqNumber(), null);
            p.buffer = b;
            return p;
        });
        assertEquals(9L, syncBack.getState().getHeader().getTimestamp());
        // The packet header's type is 2, while the state's own header type is 3, so the two types
        // are kept apart.
        assertEquals(2, syncBack.getHeader().type);

        // TokenInfo skips writeAndRead. After getPayload it holds its own buffer, so the test
        // rewinds that buffer, clears token and calls handle() to see both strings decoded again.
        // The é and the newline check that non-ASCII text and control characters survive.
        TokenInfo token = new TokenInfo(8L, "tok\u00e9n", "se\ncret");
        byte[] wire = token.getPayload();
        // Rewinds to position 0 so that handle() reads the packet from its first byte.
        token.buffer.rewind();
        token.token = null;
        token.handle();
        assertEquals("tok\u00e9n", token.token);
        assertEquals("se\ncret", token.secret);
        // Here the header is built from the whole wire array with false, whereas writeAndRead
        // passes true with the header bytes only.
        assertEquals(Long.valueOf(8L), new PacketHeader(false, wire).getExpiry());
    }

    @Test
    public void incomingPacketsReadTheirFields() {
        // Every incoming packet below uses this one header. Each is written with it and then
        // reread through its own header-and-buffer constructor.
        PacketHeader header = new PacketHeader(true, 4, 1, 99L);
        // The buffer is null and the fields are set by hand, so the write path runs before the
        // read path.
        DataPacket data = new DataPacket(header, null);
        // A negative sequence and a label with an umlaut check signed numbers and multi-byte
        // characters.
        data.sequence = -7L;
        data.label = "l\u00e4bel";
        DataPacket dataBack = writeAndRead(data, DataPacket::new);
        assertEquals(-7L, dataBack.getSequence());
        assertEquals("l\u00e4bel", dataBack.getLabel());

        ReplyPacket reply = new ReplyPacket(header, null);
        reply.status = 3;
        reply.code2 = 4;
        reply.retries = 5;
        reply.timestamp = 6L;
        ReplyPacket replyBack = writeAndRead(reply, ReplyPacket::new);
        assertEquals(3, replyBack.getStatus());
        assertEquals(6L, replyBack.timestamp);

        NotifyPacket notify = new NotifyPacket(header, null);
        notify.channel = 2;
        notify.target = Envelope.newBuilder().setHeader(Header.newBuilder().setCode(12).build()).build();
        NotifyPacket notifyBack = writeAndRead(notify, NotifyPacket::new);
        assertEquals(2, notifyBack.channel);
        assertEquals(12, notifyBack.getTarget().getHeader().getCode());

        ErrorPacket error = new ErrorPacket(header, null);
        error.errorCode = 500;
        error.detail = 1;
        error.reason = "busy";
        error.retryAfter = 30;
        ErrorPacket errorBack = writeAndRead(error, ErrorPacket::new);
        assertEquals(500, errorBack.getErrorCode());
        assertEquals("busy", errorBack.reason);
        assertEquals(30, errorBack.getRetryAfter());

        MessageInfo message = new MessageInfo(header, null);
        message.sender = "s";
        message.title = "t";
        // 1L << 33 is 8589934592, which does not fit in 32 bits, so the size must be written and
        // read as a 64-bit value.
        message.size = 1L << 33;
        message.url = "u";
        message.content = "c";
        MessageInfo messageBack = writeAndRead(message, MessageInfo::new);
        assertEquals("s", messageBack.getSender());
        assertEquals("t", messageBack.getTitle());
        assertEquals(1L << 33, messageBack.getSize());
        assertEquals("u", messageBack.getUrl());
        assertEquals("c", messageBack.content);

        TaskInfo task = new TaskInfo(header, null);
        task.name = "n";
        task.offset = 10L;
        // Checks that a negative status survives the round trip.
        task.status = -1;
        TaskInfo taskBack = writeAndRead(task, TaskInfo::new);
        assertEquals("n", taskBack.getName());
        assertEquals(10L, taskBack.getOffset());
        assertEquals(-1, taskBack.getStatus());
    }
}
