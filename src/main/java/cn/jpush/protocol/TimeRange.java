/*
 * Holds two optional long fields, a start time as field 1 and an end time as field 2, marked by
 * bits 1 and 2 of bitField. TimeRangeBuilder creates the object and fills it through the package
 * setters. c() caches the encoded size of the set fields, and a(e) writes them in field order
 * after filling that cache. The default instance has both bits clear and both values 0.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class TimeRange extends h {
    private static final TimeRange defaultInstance = new TimeRange();
    /**
     * Bit 1 marks startTime as set and bit 2 marks endTime. The getters return the stored value
     * regardless of the bits.
     */
    private int bitField;
    private long endTime;
    private long startTime;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 until c() first runs. It is never reset, so the setters must come before sizing or
     * writing.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.startTime = 0;
        defaultInstance.endTime = 0;
    }

    private TimeRange() {
    }

    private TimeRange(TimeRangeBuilder builder) {
        super((byte) 0);
    }

    /**
     * Package-visible entry point for TimeRangeBuilder; the byte parameter only selects this
     * overload.
     */
    TimeRange(TimeRangeBuilder builder, byte ignored) {
        this(builder);
    }

    // Package-level field writers; each stores the value and returns it.
    static long setStartTime(TimeRange message, long value) {
        message.startTime = value;
        return value;
    }

    static long setEndTime(TimeRange message, long value) {
        message.endTime = value;
        return value;
    }

    /**
     * Replaces the whole mask instead of adding bits to it.
     */
    static int setBitField(TimeRange message, int value) {
        message.bitField = value;
        return value;
    }

    public static TimeRange getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasStartTime() {
        return (this.bitField & 1) == 1;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean hasEndTime() {
        return (this.bitField & 2) == 2;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    // Computes the serialized size once and caches it
    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Both fields are longs sized with e.b. Example: bitField 2 counts only endTime, and
        // bitField 0 leaves 0.
        if ((this.bitField & 1) == 1) {
            size = 0 + e.b(1, this.startTime);
        }
        if ((this.bitField & 2) == 2) {
            size += e.b(2, this.endTime);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    // Writes each set field to the output stream
    @Override
    public final void a(e output) throws IOException {
        // Fills the size cache before writing.
        c();
        if ((this.bitField & 1) == 1) {
            output.a(1, this.startTime);
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, this.endTime);
        }
    }

    /**
     * Always returns true. The first call turns -1 into 1, and no field is examined.
     */
    public final boolean isReady() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            isInitialized = (byte) 1;
        }
        return isInitialized == (byte) 1;
    }

    public static TimeRangeBuilder newBuilder() {
        return new TimeRangeBuilder();
    }

    public static TimeRangeBuilder toBuilder(TimeRange prototype) {
        // Merging the default instance returns at once, so this yields an empty builder for it.
        return new TimeRangeBuilder().a(prototype);
    }
}
