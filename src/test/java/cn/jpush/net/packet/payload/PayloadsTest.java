/*
 * Checks that each listed command number turns JSON into a Payload subclass and that the payload
 * survives a trip through a PayloadPacket inside a serialized Envelope. The payloads are compared
 * by their JSON form. It also checks that encode wraps the packet in a SyncPacket, taking the
 * sequence number and timestamp from the payload, and that a ConfigMessage passed to PayloadPacket
 * reaches the envelope's body.
 */
package cn.jpush.net.packet.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cn.jpush.net.packet.SyncPacket;
import cn.jpush.protocol.ConfigMessage;
import cn.jpush.protocol.Envelope;

import org.junit.Test;

public class PayloadsTest {

    /** One JSON for each command; every field that its payload class exposes is set. */
    private static final Object[][] COMMANDS = {
        {1, "{\"a\":\"x\",\"b\":\"y\",\"c\":3,\"d\":\"z\",\"g\":1,\"h\":2}"},
        {2, "{\"a\":\"t\u00e9xt\"}"}, {3, "{\"g\":5}"}, {4, "{\"a\":4,\"b\":\"k\"}"},
        {5, "{\"a\":5,\"b\":\"b\",\"c\":\"c\",\"d\":6,\"e\":\"e\"}"}, {6, "{\"a\":6}"}, {7, "{\"h\":7}"},
        {8, "{\"a\":\"a\",\"b\":\"b\",\"c\":1,\"d\":2}"}, {9, "{\"a\":9}"}, {10, "{\"a\":1,\"b\":[2,3]}"},
        {11, "{\"a\":1,\"b\":[4]}"}, {12, "{\"g\":12}"}, {18, "{\"a\":[1,2]}"}, {19, "{\"a\":[3]}"},
        {23, "{\"a\":\"s\"}"}, {31, "{\"a\":31}"}, {32, "{\"a\":32}"}, {33, "{\"a\":33}"}, {34, "{\"a\":34}"},
        {35, "{}"}, {36, "{}"},
    };

    @Test
    public void everyCommandRoundTripsThroughPacketBytes() throws Exception {
        // For each command, the JSON is taken first. The packet is then built with id 99 and text
        // "app", and its envelope is serialized and parsed. Finally a packet is rebuilt from the
        // header's payload bytes and the payload is recreated from its message.
        for (Object[] command : COMMANDS) {
            int cmd = (Integer) command[0];
            Payload sent = Payload.create((String) command[1], cmd);
            String json = Payload.factory.toJson(sent);
            PayloadPacket packet = sent.toPacket(99L, "app");
            Envelope wire = Envelope.parseFrom(packet.toEnvelope().toByteArray());
            assertEquals(cmd, wire.getHeader().getType());
            PayloadPacket back = new PayloadPacket(wire.getHeader().getPayload().toByteArray());
            assertEquals("app", back.text);
            assertEquals(99L, back.id);
            // The length read from the wire must match the size the sender computes and the size
            // the rebuilt packet computes.
            assertEquals(packet.getSize(), back.length);
            assertEquals(back.getSize(), back.length);
            Payload read = Payload.create(back.message, cmd);
            assertSame(sent.getClass(), read.getClass());
            // Every COMMANDS entry sets all the fields its class exposes, so comparing JSON checks
            // all of them at once, and assertSame above rules out a different subclass with
            // matching JSON.
            assertEquals(json, Payload.factory.toJson(read));
        }
        // 24 has no entry in COMMANDS, and create returns null for it.
        assertNull(Payload.create("{}", 24));
    }

    @Test
    public void encodeWrapsThePayloadPacketInASyncPacket() {
        Payload payload = Payload.create("{\"a\":\"x\",\"g\":7,\"h\":8}", 2);
        SyncPacket sync = payload.encode("text");
        // The 7 and the 8 from the JSON come back as the sync header's sequence number and the
        // state's timestamp, and the command 2 becomes the state's type.
        assertEquals(7L, sync.getHeader().getSeqNumber());
        assertEquals(8L, sync.getState().getHeader().getTimestamp());
        assertEquals(2, sync.getState().getHeader().getType());
    }

    @Test
    public void configMessageTravelsInTheBody() throws Exception {
        ConfigMessage config = ConfigMessage.getDefaultInstance();
        Envelope wire = Envelope.parseFrom(new PayloadPacket(1, 0, 5L, "t", config).toEnvelope().toByteArray());
        // Even the default ConfigMessage instance makes the parsed body report package info as
        // present.
        assertEquals(true, wire.getPayload().hasPackageInfo());
    }
}
