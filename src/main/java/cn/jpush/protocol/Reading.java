/*
 * Holds a timestamp, a count and a level, each optional under a presence mask, and writes the set
 * ones as fields 1, 2 and 3. ReadingBuilder makes each instance and fills it through the static
 * setters, setting the mask last. c() caches the size on first use and a() triggers that first use
 * before writing, so the setters should not touch a message after it has been sized.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class Reading extends h {
    private static final Reading defaultInstance;
    /**
     * Presence mask: 0x1 timestamp, 0x2 count, 0x4 level. The has-methods test these bits, and the
     * getters ignore them.
     */
    private int bitField;
    private int count;
    private int level;
    private byte memoizedIsInitialized;
    /**
     * Holds -1 until c() fills it; no code path clears it again.
     */
    private int memoizedSerializedSize;
    private long timestamp;

    /**
     * Ignores the builder; fields and the mask are assigned afterwards through the static
     * setters.
     */
    private Reading(ReadingBuilder builder) {
        super((byte) 0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    Reading(ReadingBuilder readingBuilder, byte unused) {
        this(readingBuilder);
    }

    static {
        // With a zero mask, the default writes nothing and c() reports 0 for it.
        defaultInstance = new Reading();
        defaultInstance.timestamp = 0;
        defaultInstance.count = 0;
        defaultInstance.level = 0;
    }

    static int setCount(Reading message, int value) {
        message.count = value;
        return value;
    }

    static long setTimestamp(Reading message, long value) {
        message.timestamp = value;
        return value;
    }

    static int setLevel(Reading message, int value) {
        message.level = value;
        return value;
    }

    static int setBitField(Reading message, int value) {
        message.bitField = value;
        return value;
    }

    public static Reading getDefaultInstance() {
        return defaultInstance;
    }

    private Reading() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static ReadingBuilder toBuilder(Reading prototype) {
        return ReadingBuilder.create().mergeFrom(prototype);
    }

    public static ReadingBuilder newBuilder() {
        return ReadingBuilder.create();
    }

    @Override
    public final void a(e output) throws IOException {
        // Sizing runs first so that memoizedSerializedSize is set before anything is written.
        c();
        if ((this.bitField & 1) == 1) {
            output.a(1, this.timestamp);
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, this.count);
        }
        if ((this.bitField & 4) == 4) {
            output.a(3, this.level);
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
            // count and level are ints and go through e.c, while timestamp is a long and goes
            // through e.b. ReadingBuilder reads them back with readInt32 and readInt64 to match.
            serializedSize += e.c(2, this.count);
        }
        if ((this.bitField & 4) == 4) {
            serializedSize += e.c(3, this.level);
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

    public final boolean hasLevel() {
        return (this.bitField & 4) == 4;
    }

    public final int getLevel() {
        return this.level;
    }
}
