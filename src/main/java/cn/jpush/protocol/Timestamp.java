/*
 * Holds an immutable message with a single optional 64-bit time on field 1, with bit 1 of
 * bitField0 marking it as set. TimestampBuilder fills it through setTime and setBitField. c() then
 * computes and caches the byte count, and a() writes field 1 only when the bit is set, so an unset
 * time contributes nothing and the size is 0.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class Timestamp extends h {
    /**
     * The default instance has bitField0 at 0, so hasTime is false and it serializes to nothing;
     * mergeTimestamp skips it by identity.
     */
    private static final Timestamp DEFAULT_INSTANCE = new Timestamp();
    private int bitField0;
    private long time;
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;

    public static TimestampBuilder toBuilder(Timestamp prototype) {
        return TimestampBuilder.create().mergeTimestamp(prototype);
    }

    static {
        DEFAULT_INSTANCE.time = 0;
    }

    private Timestamp() {
    }

    private Timestamp(TimestampBuilder builder) {
        super((byte) 0);
    }

    Timestamp(TimestampBuilder builder, byte unused) {
        this(builder);
    }

    static int setBitField(Timestamp message, int bitField0) {
        message.bitField0 = bitField0;
        return bitField0;
    }

    static long setTime(Timestamp message, long time) {
        message.time = time;
        return time;
    }

    public static Timestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimestampBuilder newBuilder() {
        return TimestampBuilder.create();
    }

    public final boolean hasTime() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Returns the stored value even when hasTime is false; for the default instance that value is
     * 0.
     */
    public final long getTime() {
        return this.time;
    }

    /**
     * memoizedIsInitialized is only ever set to 1 here, so this returns true on every call.
     */
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized != (byte) 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(e output) throws IOException {
        c();
        if ((this.bitField0 & 1) == 1) {
            output.a(1, this.time);
        }
    }

    /** Computes the serialized size once and caches it. */
    @Override
    public final int c() {
        // Only -1 means not yet computed, so a size of 0 is cached like any other.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + e.b(1, this.time);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
