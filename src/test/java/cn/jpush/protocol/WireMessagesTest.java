/*
 * Tests the protobuf message classes against the wire format in four ways. A fully built Envelope
 * is encoded, reparsed and compared getter by getter through reflection. Its bytes are read field
 * by field with the protobuf library's own CodedInputStream. Bytes written with CodedOutputStream
 * are parsed, including fields that no builder sets. Builder list merging, builder cloning and the
 * refusal of truncated input are also checked. fullEnvelope, write and assertSameFields are
 * helpers shared by the tests.
 */
package cn.jpush.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.h;
import com.google.protobuf.jpush.j;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WireMessagesTest {

    private static c bytes(String text) {
        return c.copyFromUtf8(text);
    }

    /** An envelope whose body fills every slot that a builder can set. */
    static Envelope fullEnvelope() {
        // One credentials message serves as the payload of two different body messages, so the
        // same nested message is encoded twice.
        Credentials credentials = Credentials.newBuilder().setToken(bytes("tok")).build();
        // The negative duration checks signed 64-bit encoding.
        EventRecord event = EventRecord.newBuilder().setTimestamp(1L).setSessionId(2L).setDuration(-3L).setEventType(4).build();
        // Each of these body setters is called once with distinct values, so a misnumbered or
        // dropped field shows up in the field-by-field comparison or in the byte equality.
        Body body = Body.newBuilder()
                .setDeviceInfo(Notification.newBuilder().setName(bytes("n")).setValue(bytes("v")).setExtra(bytes("x")).setCount(7).build())
                .setUserInfo(Token.newBuilder().setKey(bytes("key")).build())
                .setNetworkInfo(Report.newBuilder().setSequenceNumber(11L).setPayload(credentials).build())
                .setAppInfo(Heartbeat.newBuilder().setSequenceNumber(12L).setPayload(credentials).build())
                .setOsInfo(SessionReport.createBuilder().setTimestamp(13L).setDeviceId(bytes("dev")).setSessionId(bytes("ses")).setPayload(bytes("p")).setErrorCode(-1).build())
                .setLocationInfo(TimestampMessage.createBuilder().setTimestamp(14L).build())
                .setSdkInfo(ClientInfo.createBuilder().setTimestamp(15L).setDeviceId(bytes("d")).setSessionId(bytes("s")).build())
                .setExtraInfo(ExtendedRecord.createBuilder().setName(bytes("nm")).setLabel(bytes("lb")).setLevel(3).setCount(4).build())
                .setTimeInfo(Timestamp.newBuilder().setTime(16L).build())
                .setEventInfo(BatchRecord.createBuilder().setTimestamp(17L).setCode(5).addAllValues(Arrays.asList(1L, -2L, 1L << 40)).build())
                .setSessionInfo(Counters.newBuilder().setTotal(18L).setLevel(6).addAllSampleIds(Arrays.asList(9L, 8L)).build())
                .setErrorInfo(KeyValueRecord.newBuilder().setTimestamp(19L).setKey(bytes("k")).setValue(bytes("v")).build())
                .setPageInfo(Record.newBuilder().setTimestamp(20L).setCount(2).setLastSeen(21L).setTotal(22L).build())
                .setScreenInfo(EventBatch.newBuilder().a(event).a(EventRecord.newBuilder().setTimestamp(5L).build()).build())
                .setGeoInfo(SampleList.newBuilder().addAllValues(Arrays.asList(3L, 4L)).build())
                .setConfigInfo(ValueList.createBuilder().addAllValues(Arrays.asList(5L)).build())
                .setStorageInfo(Ticket.newBuilder().setTicket(bytes("t")).build())
                .setMemoryInfo(TrafficStat.newBuilder().setBytesSent(23L).build())
                .setCpuInfo(Window.newBuilder().setStartTime(24L).build())
                .setWifiInfo(TimeRange.newBuilder().setStartTime(25L).build())
                .setSensorInfo(Interval.newBuilder().setStartTime(26L).build())
                .build();
        // 1234567890123 needs more than 32 bits and -2 is negative, so the header covers both the
        // wide and the signed varint cases.
        Header header = Header.newBuilder().setType(1).setCode(-2).setTimestamp(1234567890123L).setPayload(bytes("payload")).build();
        return Envelope.newBuilder().setHeader(header).setPayload(body).build();
    }

    @Test
    public void builtMessageEncodesAndParsesBackFieldByField() throws Exception {
        Envelope sent = fullEnvelope();
        byte[] wire = sent.toByteArray();
        Envelope back = Envelope.parseFrom(wire);
        assertSameFields(sent, back);
        // Byte equality after the reparse shows that the fields are written back in the same
        // order, with nothing lost or added.
        assertArrayEquals(wire, back.toByteArray());
        assertEquals(24, back.getPayload().getCpuInfo().getStartTime());
        // The list keeps its order along with 1L << 40, which is 1099511627776 and needs more than
        // 32 bits.
        assertEquals(Arrays.asList(1L, -2L, 1L << 40), BatchRecord.getValues(back.getPayload().getEventInfo()));
        assertEquals(2, back.getPayload().getScreenInfo().getEventsList().size());
        // fullEnvelope never sets battery, so its has-method must report it as absent.
        assertFalse(back.getPayload().hasBattery());
    }

    @Test
    public void realProtobufReaderSeesTheSameFields() throws Exception {
        Envelope sent = fullEnvelope();
        CodedInputStream in = CodedInputStream.newInstance(sent.toByteArray());
        // A protobuf tag is field number << 3 | wire type, so 1 << 3 | 2 = 10 means field 1, the
        // header, sent length-delimited.
        assertEquals(1 << 3 | 2, in.readTag());
        // pushLimit bounds reading to the header's length, so readTag returns 0 once the header is
        // used up.
        int limit = in.pushLimit(in.readRawVarint32());
        // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (wire type 0), and 34 is 4 << 3 | 2,
        // field 4 length-delimited. Together they fix the numbering and order of type, code,
        // timestamp and payload.
        assertEquals(8, in.readTag());
        assertEquals(1, in.readInt32());
        assertEquals(16, in.readTag());
        assertEquals(-2, in.readInt32());
        assertEquals(24, in.readTag());
        assertEquals(1234567890123L, in.readInt64());
        assertEquals(34, in.readTag());
        assertEquals("payload", in.readStringRequireUtf8());
        assertEquals(0, in.readTag());
        in.popLimit(limit);
        // Field 2, the body, comes after the header and is skipped whole. isAtEnd then requires
        // that nothing follows it.
        assertEquals(2 << 3 | 2, in.readTag());
        in.skipField(2 << 3 | 2);
        assertTrue(in.isAtEnd());
    }

    /** Fields that no builder sets (Header 5 and 6, Range, Reading, ...) come in from the real writer. */
    @Test
    public void parsesWhatTheRealWriterWrites() throws Exception {
        // Field 1 is written three times, one value per tag. -2 and 300 are edge values: 300 takes
        // a two-byte varint and -2 a ten-byte one.
        byte[] idList = write(o -> {
            o.writeInt32(1, 1);
            o.writeInt32(1, -2);
            o.writeInt32(1, 300);
        });
        // Only header fields 3, 5 and 6 are written. Field 5 carries the id list as nested bytes,
        // and field 6 comes back through getFlags.
        byte[] header = write(o -> {
            o.writeInt64(3, -5L);
            o.writeByteArray(5, idList);
            o.writeInt32(6, 9);
        });
        byte[] range = write(o -> {
            o.writeInt64(1, 1L);
            o.writeInt32(2, 2);
            o.writeInt64(3, 3L);
            o.writeInt64(4, 4L);
            o.writeString(5, "r");
        });
        // Per the assertions below, body fields 15, 16, 20, 35 and 36 come back as contact info,
        // battery, package info, bluetooth info and network status.
        byte[] body = write(o -> {
            o.writeByteArray(15, range);
            o.writeByteArray(16, write(r -> r.writeInt32(3, 7)));
            o.writeByteArray(20, write(r -> r.writeInt32(1, 60)));
            o.writeByteArray(35, write(r -> r.writeInt64(2, 8L)));
            o.writeByteArray(36, write(r -> r.writeInt32(1, 2)));
        });
        byte[] wire = write(o -> {
            o.writeByteArray(1, header);
            o.writeByteArray(2, body);
        });
        Envelope back = Envelope.parseFrom(wire);
        assertEquals(Arrays.asList(1, -2, 300), IdList.getIds(back.getHeader().getMetadata()));
        assertEquals(9, back.getHeader().getFlags());
        assertEquals("r", back.getPayload().getContactInfo().getPayload().toStringUtf8());
        assertEquals(7, back.getPayload().getBattery().getLevel());
        assertEquals(60, back.getPayload().getPackageInfo().getInterval());
        assertEquals(8L, back.getPayload().getBluetoothInfo().getTimestamp());
        assertEquals(2, back.getPayload().getNetworkStatus().getRetryCount());
        // Writing the message again gives the same bytes, so these fields are kept and written in
        // the order the real writer used.
        assertArrayEquals(wire, back.toByteArray());

        // Field 99 is unknown and comes before the header. Parsing has to skip it and still read
        // the header.
        byte[] withUnknown = write(o -> {
            o.writeInt32(99, 5);
            o.writeByteArray(1, header);
        });
        assertEquals(9, Envelope.parseFrom(withUnknown).getHeader().getFlags());
    }

    @Test
    public void builderMergesAppendListsAndReadFromAStream() {
        SampleList first = SampleList.newBuilder().addAllValues(Arrays.asList(1L, 2L)).build();
        // The builder starts from first's values and is passed first again. The 1, 2, 1, 2 read
        // back below shows that the list was appended to, not replaced.
        LongList builder = SampleList.toBuilder(first).a(first);
        byte[] wire = builder.build().toByteArray();
        LongList read = SampleList.newBuilder();
        // A new builder is filled from the encoded bytes, and buildPartial builds the message
        // without the initialization check that build performs.
        read.a(d.newInstance(wire, 0, wire.length), g.getEmptyRegistry());
        assertEquals(Arrays.asList(1L, 2L, 1L, 2L), SampleList.getValues(read.buildPartial()));
        // first still holds 1, 2, so building from it and adding to the builder did not change its
        // list.
        assertEquals(Arrays.asList(1L, 2L), SampleList.getValues(first));

        HeaderBuilder copy = (HeaderBuilder) Header.newBuilder().setType(5).clone();
        // The clone keeps type 5 after a further setter is called on it.
        assertEquals(5, copy.setTimestamp(6L).build().getType());
    }

    @Test
    public void truncatedBytesAreRefused() {
        byte[] wire = fullEnvelope().toByteArray();
        try {
            // Dropping the last 3 bytes leaves a length-delimited field that claims more bytes
            // than remain. The test passes only if parseFrom throws the caught type, and fail()
            // runs otherwise.
            Envelope.parseFrom(Arrays.copyOf(wire, wire.length - 3));
            fail();
        } catch (j expected) {
        }
    }

    interface Writes {
        void to(CodedOutputStream out) throws Exception;
    }

    static byte[] write(Writes writes) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        writes.to(out);
        // CodedOutputStream buffers its output, so without flush the byte array could come back
        // short or empty.
        out.flush();
        return bytes.toByteArray();
    }

    /** Every getter and has-method of a message, nested messages and lists included. */
    static void assertSameFields(Object sent, Object back) throws Exception {
        if (sent instanceof h) {
            assertEquals(sent.getClass(), back.getClass());
            // Going through the sent class's declared methods means a new getter is compared
            // without any change to this test.
            for (Method m : sent.getClass().getDeclaredMethods()) {
                // Non-static getters and has-methods with no parameters are called on both
                // objects, and their results are compared recursively.
                boolean getter = !Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 0
                        && (m.getName().startsWith("get") || m.getName().startsWith("has"));
                // Static methods that take this message type and return a List, such as
                // BatchRecord.getValues, act as list readers. setAccessible lets non-public ones
                // be called.
                boolean listReader = Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1
                        && m.getParameterTypes()[0] == sent.getClass() && List.class == m.getReturnType();
                if (getter) {
                    assertSameFields(m.invoke(sent), m.invoke(back));
                } else if (listReader) {
                    m.setAccessible(true);
                    assertSameFields(m.invoke(null, sent), m.invoke(null, back));
                }
            }
        } else if (sent instanceof List) {
            List<?> a = (List<?>) sent;
            List<?> b = (List<?>) back;
            // Lists must match in size and then element by element, each element compared
            // recursively.
            assertEquals(a.size(), b.size());
            for (int i = 0; i < a.size(); i++) {
                assertSameFields(a.get(i), b.get(i));
            }
        } else {
            // Anything else, such as numbers, booleans and strings, is compared with equals.
            assertEquals(sent, back);
        }
    }
}
