/*
 * Holds seven optional fields numbered 1 to 7: three longs, an int event type, a nested
 * Credentials detail, an int priority and int flags. Each field has a presence bit in bitField,
 * from 1 up to 64. EventRecordBuilder creates the object and fills it with the package setters,
 * and the has methods test the bits. c() and a(e) visit only set fields, in field-number order, so
 * sizing and writing cover the same fields. The default instance has no bits set and uses
 * Credentials' default as its detail.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class EventRecord extends h {
    private static final EventRecord defaultInstance = new EventRecord();
    /**
     * Bits: 1 timestamp, 2 sessionId, 4 duration, 8 eventType, 16 detail, 32 priority, 64 flags.
     * Example: a record with only timestamp and eventType set has bitField 1 + 8 = 9.
     */
    private int bitField;
    private Credentials detail;
    private long duration;
    private int eventType;
    private int flags;
    private int priority;
    private long sessionId;
    private long timestamp;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Cached by c(), with -1 meaning not computed. It is never cleared, so all setters must run
     * before the first c() or a(e) call.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.timestamp = 0;
        defaultInstance.sessionId = 0;
        defaultInstance.duration = 0;
        defaultInstance.eventType = 0;
        // getDetail on the default record returns this instance rather than null.
        defaultInstance.detail = Credentials.getDefaultInstance();
        defaultInstance.priority = 0;
        defaultInstance.flags = 0;
    }

    private EventRecord() {
    }

    private EventRecord(EventRecordBuilder builder) {
        super((byte) 0);
    }

    /**
     * Package-visible entry point for EventRecordBuilder; the byte parameter only selects this
     * overload.
     */
    EventRecord(EventRecordBuilder builder, byte ignored) {
        this(builder);
    }

    // Package-level field writers; each stores the value and returns it.
    static long setTimestamp(EventRecord message, long value) {
        message.timestamp = value;
        return value;
    }

    static long setSessionId(EventRecord message, long value) {
        message.sessionId = value;
        return value;
    }

    static long setDuration(EventRecord message, long value) {
        message.duration = value;
        return value;
    }

    static int setEventType(EventRecord message, int value) {
        message.eventType = value;
        return value;
    }

    static Credentials setDetail(EventRecord message, Credentials value) {
        message.detail = value;
        return value;
    }

    static int setPriority(EventRecord message, int value) {
        message.priority = value;
        return value;
    }

    static int setFlags(EventRecord message, int value) {
        message.flags = value;
        return value;
    }

    /**
     * Replaces the whole mask, so any bit missing from value reads as unset afterwards, whatever
     * the field holds.
     */
    static int setBitField(EventRecord message, int value) {
        message.bitField = value;
        return value;
    }

    public static EventRecord getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) == 1;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasSessionId() {
        return (this.bitField & 2) == 2;
    }

    public final long getSessionId() {
        return this.sessionId;
    }

    public final boolean hasDuration() {
        return (this.bitField & 4) == 4;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final boolean hasEventType() {
        return (this.bitField & 8) == 8;
    }

    public final int getEventType() {
        return this.eventType;
    }

    public final boolean hasDetail() {
        return (this.bitField & 16) == 16;
    }

    public final Credentials getDetail() {
        return this.detail;
    }

    public final boolean hasPriority() {
        return (this.bitField & 32) == 32;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final boolean hasFlags() {
        return (this.bitField & 64) == 64;
    }

    public final int getFlags() {
        return this.flags;
    }

    // Computes the serialized size once and caches it
    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Fields 1 to 3 are longs sized with e.b, fields 4 and 7 are ints sized with e.c, and
        // detail uses the e.b overload for Credentials. Priority alone is sized with e.d, so
        // changing a field's type means changing both this method and a(e).
        if ((this.bitField & 1) == 1) {
            size = 0 + e.b(1, this.timestamp);
        }
        if ((this.bitField & 2) == 2) {
            size += e.b(2, this.sessionId);
        }
        if ((this.bitField & 4) == 4) {
            size += e.b(3, this.duration);
        }
        if ((this.bitField & 8) == 8) {
            size += e.c(4, this.eventType);
        }
        if ((this.bitField & 16) == 16) {
            size += e.b(5, this.detail);
        }
        if ((this.bitField & 32) == 32) {
            size += e.d(6, this.priority);
        }
        if ((this.bitField & 64) == 64) {
            size += e.c(7, this.flags);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    // Writes each set field to the output stream
    @Override
    public final void a(e output) throws IOException {
        // Fills the size cache before any field is written.
        c();
        if ((this.bitField & 1) == 1) {
            output.a(1, this.timestamp);
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, this.sessionId);
        }
        if ((this.bitField & 4) == 4) {
            output.a(3, this.duration);
        }
        if ((this.bitField & 8) == 8) {
            output.a(4, this.eventType);
        }
        if ((this.bitField & 16) == 16) {
            output.a(5, this.detail);
        }
        if ((this.bitField & 32) == 32) {
            // Priority is written with output.b, matching the e.d sizing above and the readUInt32
            // parse in the builder. The other int fields use output.a.
            output.b(6, this.priority);
        }
        if ((this.bitField & 64) == 64) {
            output.a(7, this.flags);
        }
    }

    /**
     * Always returns true. The first call replaces the -1 marker with 1, later calls return the
     * cached 1, and no field is inspected.
     */
    public final boolean isReady() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            isInitialized = (byte) 1;
        }
        return isInitialized == (byte) 1;
    }

    public static EventRecordBuilder newBuilder() {
        return new EventRecordBuilder();
    }
}
