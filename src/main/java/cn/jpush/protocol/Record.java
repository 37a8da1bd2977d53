/*
 * Carries nine fields: the longs timestamp, lastSeen and total, an int count, a repeated list of
 * long samples, a payload of type c, and three ints typeCode, flags and priority. The eight single
 * fields each have a presence bit. samples has none, and each of its elements is written under
 * field 5, so an empty list writes nothing. RecordBuilder constructs each instance and fills it
 * through the package static setters, mask last, handing over an unmodifiable copy of its sample
 * list. c() caches the size on first call and a() calls it before writing, so no field may be set
 * after that.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Record extends h {
    private static final Record defaultInstance;
    /**
     * Presence mask in field order: 0x1 timestamp, 0x2 count, 0x4 lastSeen, 0x8 total, 0x10
     * payload, 0x20 typeCode, 0x40 flags, 0x80 priority. samples has no bit, and whether it is
     * empty stands in for presence.
     */
    private int bitField;
    private int count;
    private int flags;
    private long lastSeen;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private c payload;
    private int priority;
    /**
     * Both RecordBuilder.buildPartial and the default assign a list here, so messages from either
     * path hold a non-null list. a() and c() rely on that when they call size().
     */
    private List<Long> samples;
    private long timestamp;
    private long total;
    private int typeCode;

    /**
     * Ignores the builder; every field and the mask are assigned afterwards through the static
     * setters.
     */
    private Record(RecordBuilder builder) {
        super((byte) 0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    Record(RecordBuilder recordBuilder, byte unused) {
        this(recordBuilder);
    }

    static {
        defaultInstance = new Record();
        defaultInstance.timestamp = 0;
        defaultInstance.count = 0;
        defaultInstance.lastSeen = 0;
        defaultInstance.total = 0;
        // The default has a zero mask and an empty samples list, so it writes no fields and c()
        // gives 0.
        defaultInstance.samples = Collections.emptyList();
        defaultInstance.payload = c.a;
        defaultInstance.typeCode = 0;
        defaultInstance.flags = 0;
        defaultInstance.priority = 0;
    }

    static int setCount(Record message, int value) {
        message.count = value;
        return value;
    }

    static long setTimestamp(Record message, long value) {
        message.timestamp = value;
        return value;
    }

    /**
     * buildPartial never passes null here; for a missing builder payload it passes c.a.
     */
    static c setPayload(Record message, c value) {
        message.payload = value;
        return value;
    }

    /**
     * Stores the list reference as given. getSamples returns that same list, so callers can
     * mutate it in place.
     */
    static List setSamples(Record message, List value) {
        message.samples = value;
        return value;
    }

    static int setTypeCode(Record message, int value) {
        message.typeCode = value;
        return value;
    }

    static long setLastSeen(Record message, long value) {
        message.lastSeen = value;
        return value;
    }

    /**
     * RecordBuilder.mergeFrom reads the list through this method to test whether it is empty and
     * to append its elements.
     */
    static List getSamples(Record message) {
        return message.samples;
    }

    static int setFlags(Record message, int value) {
        message.flags = value;
        return value;
    }

    static long setTotal(Record message, long value) {
        message.total = value;
        return value;
    }

    static int setPriority(Record message, int value) {
        message.priority = value;
        return value;
    }

    static int setBitField(Record message, int value) {
        message.bitField = value;
        return value;
    }

    public static Record getDefaultInstance() {
        return defaultInstance;
    }

    private Record() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static RecordBuilder toBuilder(Record prototype) {
        return RecordBuilder.create().mergeFrom(prototype);
    }

    public static RecordBuilder newBuilder() {
        return RecordBuilder.create();
    }

    @Override
    public final void a(e output) throws IOException {
        // Sizing runs first so that the cache is filled before any output.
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
        // Each element is written under field 5 in list order, between total and payload, so the
        // output follows ascending field numbers.
        for (int i = 0; i < this.samples.size(); i++) {
            output.a(5, this.samples.get(i).longValue());
        }
        if ((this.bitField & 16) == 16) {
            output.a(6, this.payload);
        }
        if ((this.bitField & 32) == 32) {
            // typeCode is written with b rather than a and sized with e.d rather than e.c. This
            // matches RecordBuilder, which reads it with readUInt32 where the other int fields use
            // readInt32.
            output.b(7, this.typeCode);
        }
        if ((this.bitField & 64) == 64) {
            output.a(8, this.flags);
        }
        if ((this.bitField & 128) == 128) {
            output.a(9, this.priority);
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
            serializedSize += e.c(2, this.count);
        }
        if ((this.bitField & 4) == 4) {
            serializedSize += e.b(3, this.lastSeen);
        }
        if ((this.bitField & 8) == 8) {
            serializedSize += e.b(4, this.total);
        }
        // samplesSize sums e.a over the element values only; the next line adds the tag bytes.
        int samplesSize = 0;
        for (int index = 0; index < this.samples.size(); index++) {
            samplesSize += e.a(this.samples.get(index).longValue());
        }
        // Each element also needs its tag, 40 (field 5, varint), which fits in one byte, hence
        // size()*1. With three samples this adds 3 on top of samplesSize.
        serializedSize = (serializedSize + samplesSize) + (this.samples.size() * 1);
        if ((this.bitField & 16) == 16) {
            serializedSize += e.b(6, this.payload);
        }
        if ((this.bitField & 32) == 32) {
            serializedSize += e.d(7, this.typeCode);
        }
        if ((this.bitField & 64) == 64) {
            serializedSize += e.c(8, this.flags);
        }
        if ((this.bitField & 128) == 128) {
            serializedSize += e.c(9, this.priority);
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

    public final boolean hasTypeCode() {
        return (this.bitField & 32) == 32;
    }

    public final int getTypeCode() {
        return this.typeCode;
    }

    public final boolean hasFlags() {
        return (this.bitField & 64) == 64;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final boolean hasPriority() {
        return (this.bitField & 128) == 128;
    }

    public final int getPriority() {
        return this.priority;
    }

    /**
     * memoizedIsInitialized only ever holds -1 or 1, so this returns true on every call; the first
     * call only records the 1.
     */
    public final boolean isReady() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (initialized != (byte) 1) {
            return false;
        } else {
            return true;
        }
    }
}
