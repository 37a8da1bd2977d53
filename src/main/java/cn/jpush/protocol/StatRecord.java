/*
 * Holds two optional fields: an int code as field 1 and a long timestamp as field 2, marked by
 * bits 1 and 2 of bitField. StatRecordBuilder creates the object and fills it through the package
 * setters. c() caches the encoded size of the set fields, and a(e) writes those fields in field
 * order after filling that cache. The default instance has both bits clear and both values 0.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class StatRecord extends h {
    private static final StatRecord defaultInstance = new StatRecord();
    /**
     * Bit 1 marks code as set and bit 2 marks timestamp. The getters return the stored value even
     * when the bit is clear.
     */
    private int bitField;
    private int code;
    private long timestamp;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 until c() first runs. The cache is never cleared, so the setters must run before any size
     * or write call.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.code = 0;
        defaultInstance.timestamp = 0;
    }

    private StatRecord() {
    }

    private StatRecord(StatRecordBuilder builder) {
        super((byte) 0);
    }

    /**
     * Package-visible entry point for StatRecordBuilder; the byte parameter only selects this
     * overload.
     */
    StatRecord(StatRecordBuilder builder, byte ignored) {
        this(builder);
    }

    // Package-level field writers; each stores the value and returns it.
    static int setCode(StatRecord message, int value) {
        message.code = value;
        return value;
    }

    static long setTimestamp(StatRecord message, long value) {
        message.timestamp = value;
        return value;
    }

    /**
     * Overwrites the entire mask, so any bit not in value reads as unset afterwards.
     */
    static int setBitField(StatRecord message, int value) {
        message.bitField = value;
        return value;
    }

    public static StatRecord getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasCode() {
        return (this.bitField & 1) == 1;
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 2) == 2;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    // Computes the serialized size once and caches it
    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: bitField 3 adds the sizes of both fields, bitField 1 adds only code's, and
        // bitField 0 leaves 0.
        if ((this.bitField & 1) == 1) {
            size = 0 + e.c(1, this.code);
        }
        if ((this.bitField & 2) == 2) {
            size += e.b(2, this.timestamp);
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
            output.a(1, this.code);
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, this.timestamp);
        }
    }

    /**
     * Always returns true. The first call swaps the -1 marker for 1, and nothing is checked.
     */
    public final boolean isReady() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            isInitialized = (byte) 1;
        }
        return isInitialized == (byte) 1;
    }

    public static StatRecordBuilder newBuilder() {
        return new StatRecordBuilder();
    }

    public static StatRecordBuilder toBuilder(StatRecord prototype) {
        // Merging the default instance returns early, giving an empty builder for it.
        return new StatRecordBuilder().a(prototype);
    }
}
