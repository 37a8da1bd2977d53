/*
 * Holds five optional values, each guarded by one bit of a presence mask and written in this order
 * as fields 1 to 5: a long timestamp, a 32-bit count, lastSeen, total and a payload of type c.
 * RangeBuilder creates each instance through the package constructor, assigns every value through
 * the static setters and sets the mask last. a() calls c() before writing so that the size is
 * cached, and c() keeps that size permanently, so the setters must not run on a message after it
 * has been sized or written.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class Range extends h {
    private static final Range defaultInstance;
    /**
     * Presence mask, one bit per field in field order: 0x1 timestamp, 0x2 count, 0x4 lastSeen, 0x8
     * total, 0x10 payload. The getters return the stored value whether or not its bit is set.
     */
    private int bitField;
    private int count;
    private long lastSeen;
    private byte memoizedIsInitialized;
    /**
     * Holds -1 until c() first computes the size. Nothing resets it afterwards.
     */
    private int memoizedSerializedSize;
    private c payload;
    private long timestamp;
    private long total;

    /**
     * The builder argument is ignored. Values and the mask are set afterwards through the static
     * setters.
     */
    private Range(RangeBuilder builder) {
        super((byte) 0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    Range(RangeBuilder rangeBuilder, byte unused) {
        this(rangeBuilder);
    }

    static {
        // The default keeps a zero mask, so it writes no fields and c() returns 0 for it. Its
        // payload is c.a rather than null.
        defaultInstance = new Range();
        defaultInstance.timestamp = 0;
        defaultInstance.count = 0;
        defaultInstance.lastSeen = 0;
        defaultInstance.total = 0;
        defaultInstance.payload = c.a;
    }

    static int setCount(Range message, int value) {
        message.count = value;
        return value;
    }

    static long setTimestamp(Range message, long value) {
        message.timestamp = value;
        return value;
    }

    /**
     * Stores the reference as given. RangeBuilder.buildPartial puts c.a in place of a null builder
     * payload before calling this.
     */
    static c setPayload(Range message, c value) {
        message.payload = value;
        return value;
    }

    static int setBitField(Range message, int value) {
        message.bitField = value;
        return value;
    }

    static long setLastSeen(Range message, long value) {
        message.lastSeen = value;
        return value;
    }

    static long setTotal(Range message, long value) {
        message.total = value;
        return value;
    }

    public static Range getDefaultInstance() {
        return defaultInstance;
    }

    private Range() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static RangeBuilder toBuilder(Range prototype) {
        return RangeBuilder.create().mergeFrom(prototype);
    }

    public static RangeBuilder newBuilder() {
        return RangeBuilder.create();
    }

    @Override
    public final void a(e output) throws IOException {
        c();
        if ((this.bitField & 1) == 1) {
            output.a(1, this.timestamp);
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, this.count);
        }
        if ((this.bitField & 4) == 4) {
            output.a(3, this.lastSeen);
        }
        if ((this.bitField & 8) == 8) {
            output.a(4, this.total);
        }
        if ((this.bitField & 16) == 16) {
            output.a(5, this.payload);
        }
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) == 1;
    }

    @Override
    public final int c() {
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if ((this.bitField & 1) == 1) {
            serializedSize = 0 + e.b(1, this.timestamp);
        }
        if ((this.bitField & 2) == 2) {
            // count is an int and is sized with e.c, while the three long fields use e.b.
            // RangeBuilder reads count back with readInt32 to match.
            serializedSize += e.c(2, this.count);
        }
        if ((this.bitField & 4) == 4) {
            serializedSize += e.b(3, this.lastSeen);
        }
        if ((this.bitField & 8) == 8) {
            serializedSize += e.b(4, this.total);
        }
        if ((this.bitField & 16) == 16) {
            serializedSize += e.b(5, this.payload);
        }
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasCount() {
        return (this.bitField & 2) == 2;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasLastSeen() {
        return (this.bitField & 4) == 4;
    }

    public final long getLastSeen() {
        return this.lastSeen;
    }

    public final boolean hasTotal() {
        return (this.bitField & 8) == 8;
    }

    public final long getTotal() {
        return this.total;
    }

    public final boolean hasPayload() {
        return (this.bitField & 16) == 16;
    }

    public final c getPayload() {
        return this.payload;
    }
}
