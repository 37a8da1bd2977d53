/*
 * Holds two optional long counters, bytes sent as field 1 and bytes received as field 2, marked by
 * bits 1 and 2 of bitField. TrafficStatBuilder creates the object and fills it through the package
 * setters. c() caches the encoded size of the set fields, and a(e) writes them in field order
 * after filling that cache. The default instance has both bits clear and both values 0.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class TrafficStat extends h {
    private static final TrafficStat defaultInstance = new TrafficStat();
    /**
     * Bit 1 marks bytesSent as set and bit 2 marks bytesReceived. The getters return the stored
     * value even when the bit is clear.
     */
    private int bitField;
    private long bytesReceived;
    private long bytesSent;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 until c() first runs. The cache is never cleared, so the setters must run before sizing
     * or writing.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.bytesSent = 0;
        defaultInstance.bytesReceived = 0;
    }

    private TrafficStat() {
    }

    private TrafficStat(TrafficStatBuilder builder) {
        super((byte) 0);
    }

    /**
     * Package-visible entry point for TrafficStatBuilder; the byte parameter only selects this
     * overload.
     */
    TrafficStat(TrafficStatBuilder builder, byte ignored) {
        this(builder);
    }

    // Package-level field writers; each stores the value and returns it.
    static long setBytesSent(TrafficStat message, long value) {
        message.bytesSent = value;
        return value;
    }

    static long setBytesReceived(TrafficStat message, long value) {
        message.bytesReceived = value;
        return value;
    }

    /**
     * Overwrites the entire mask, so bits not present in value read as unset afterwards.
     */
    static int setBitField(TrafficStat message, int value) {
        message.bitField = value;
        return value;
    }

    public static TrafficStat getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasBytesSent() {
        return (this.bitField & 1) == 1;
    }

    public final long getBytesSent() {
        return this.bytesSent;
    }

    public final boolean hasBytesReceived() {
        return (this.bitField & 2) == 2;
    }

    public final long getBytesReceived() {
        return this.bytesReceived;
    }

    // Computes the serialized size once and caches it
    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Both counters are sized with e.b. Example: bitField 1 counts only bytesSent, and
        // bitField 0 sizes to 0 with nothing written.
        if ((this.bitField & 1) == 1) {
            size = 0 + e.b(1, this.bytesSent);
        }
        if ((this.bitField & 2) == 2) {
            size += e.b(2, this.bytesReceived);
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
            output.a(1, this.bytesSent);
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, this.bytesReceived);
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

    public static TrafficStatBuilder newBuilder() {
        return new TrafficStatBuilder();
    }

    public static TrafficStatBuilder toBuilder(TrafficStat prototype) {
        // Merging the default instance returns early, giving an empty builder for it.
        return new TrafficStatBuilder().a(prototype);
    }
}
