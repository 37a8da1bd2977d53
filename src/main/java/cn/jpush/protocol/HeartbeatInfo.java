/*
 * Holds two optional fields: an int retry count as field 1 and a long last-seen value as field 2,
 * with presence bits 1 and 2 in bitField. HeartbeatInfoBuilder creates it and fills it through the
 * package setters. c() caches the encoded size of only the set fields, and a(e) writes them in
 * field order. The default instance has both bits clear and both values 0.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class HeartbeatInfo extends h {
    private static final HeartbeatInfo defaultInstance = new HeartbeatInfo();
    /**
     * Bit 1 marks retryCount as set and bit 2 marks lastSeen. The getters ignore the bits and
     * return whatever is stored.
     */
    private int bitField;
    private long lastSeen;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 until c() first runs. The cache is never reset, so the setters must come before sizing or
     * writing.
     */
    private int memoizedSerializedSize = -1;
    private int retryCount;

    static {
        defaultInstance.retryCount = 0;
        defaultInstance.lastSeen = 0;
    }

    private HeartbeatInfo() {
    }

    private HeartbeatInfo(HeartbeatInfoBuilder builder) {
        super((byte) 0);
    }

    /**
     * Package-visible entry point for HeartbeatInfoBuilder; the byte parameter only selects this
     * overload.
     */
    HeartbeatInfo(HeartbeatInfoBuilder builder, byte ignored) {
        this(builder);
    }

    // Package-level field writers; each stores the value and returns it.
    static int setRetryCount(HeartbeatInfo message, int value) {
        message.retryCount = value;
        return value;
    }

    static long setLastSeen(HeartbeatInfo message, long value) {
        message.lastSeen = value;
        return value;
    }

    /**
     * Replaces the whole mask rather than adding bits to it.
     */
    static int setBitField(HeartbeatInfo message, int value) {
        message.bitField = value;
        return value;
    }

    public static HeartbeatInfo getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasRetryCount() {
        return (this.bitField & 1) == 1;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final boolean hasLastSeen() {
        return (this.bitField & 2) == 2;
    }

    public final long getLastSeen() {
        return this.lastSeen;
    }

    // Computes the serialized size once and caches it
    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: a message with only bit 2 set skips field 1, and one with bitField 0 sizes to 0
        // and writes nothing.
        if ((this.bitField & 1) == 1) {
            size = 0 + e.c(1, this.retryCount);
        }
        if ((this.bitField & 2) == 2) {
            size += e.b(2, this.lastSeen);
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
            output.a(1, this.retryCount);
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, this.lastSeen);
        }
    }

    /**
     * Always returns true. The -1 marker becomes 1 on the first call, and no field is checked.
     */
    public final boolean isReady() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            isInitialized = (byte) 1;
        }
        return isInitialized == (byte) 1;
    }

    public static HeartbeatInfoBuilder newBuilder() {
        return new HeartbeatInfoBuilder();
    }

    public static HeartbeatInfoBuilder toBuilder(HeartbeatInfo prototype) {
        // Merging the default instance returns at once, so this yields an empty builder for it.
        return new HeartbeatInfoBuilder().a(prototype);
    }
}
