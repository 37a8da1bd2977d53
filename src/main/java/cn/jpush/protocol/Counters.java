/*
 * Holds an immutable message with a 64-bit total, a 32-bit level and a repeated list of 64-bit
 * sample ids. Bit 1 of bitField0 marks total as set and bit 2 marks level. Instances are filled by
 * CountersBuilder through the package-private static setters, which must all run before the first
 * call to c(), because c() caches its result and a() calls it before writing. Output goes field 1,
 * then field 2, then one field-3 entry per sample id, so an empty list writes nothing for field 3.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Counters extends h {
    /**
     * Shared empty instance: its static block gives it zero numbers and an empty list, and its
     * bitField0 stays 0, so both has-methods report false. mergeCounters returns at once when
     * handed this exact object.
     */
    private static final Counters DEFAULT_INSTANCE = new Counters();
    private int bitField0;
    private long total;
    private int level;
    private List<Long> sampleIds;
    /**
     * -1 means not yet checked. isInitialized only ever stores 1 here, so every call returns true.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means c() has not run yet; after that it holds the byte count c() computed, and nothing
     * shown resets it.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Merging into a fresh builder copies only the fields the prototype marks as set, plus its
     * sample ids; passing the default instance yields an empty builder.
     */
    public static CountersBuilder toBuilder(Counters prototype) {
        return CountersBuilder.create().mergeCounters(prototype);
    }

    static {
        DEFAULT_INSTANCE.total = 0;
        DEFAULT_INSTANCE.level = 0;
        DEFAULT_INSTANCE.sampleIds = Collections.emptyList();
    }

    private Counters() {
    }

    private Counters(CountersBuilder builder) {
        super((byte) 0);
    }

    Counters(CountersBuilder builder, byte unused) {
        this(builder);
    }

    /**
     * Package-private setter used by CountersBuilder.buildPartial; it returns the value it stored.
     * Like the other setters here, it leaves memoizedSerializedSize untouched.
     */
    static int setLevel(Counters message, int level) {
        message.level = level;
        return level;
    }

    static long setTotal(Counters message, long total) {
        message.total = total;
        return total;
    }

    static List setSampleIds(Counters message, List sampleIds) {
        message.sampleIds = sampleIds;
        return sampleIds;
    }

    static int setBitField(Counters message, int bitField0) {
        message.bitField0 = bitField0;
        return bitField0;
    }

    static List getSampleIds(Counters message) {
        return message.sampleIds;
    }

    public static Counters getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CountersBuilder newBuilder() {
        return CountersBuilder.create();
    }

    public final boolean hasTotal() {
        return (this.bitField0 & 1) == 1;
    }

    public final long getTotal() {
        return this.total;
    }

    public final boolean hasLevel() {
        return (this.bitField0 & 2) == 2;
    }

    public final int getLevel() {
        return this.level;
    }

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
        // c() runs first so the size cache is filled from the fields as they stand before any of
        // them is written.
        c();
        if ((this.bitField0 & 1) == 1) {
            output.a(1, this.total);
        }
        if ((this.bitField0 & 2) == 2) {
            output.a(2, this.level);
        }
        // Each id is written separately under field 3, in list order, and duplicates are kept.
        for (int i = 0; i < this.sampleIds.size(); i++) {
            output.a(3, this.sampleIds.get(i).longValue());
        }
    }

    /** Computes the serialized size once and caches it. */
    @Override
    public final int c() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + e.b(1, this.total);
        }
        if ((this.bitField0 & 2) == 2) {
            size += e.c(2, this.level);
        }
        // This sum covers the id values alone. The next term adds one tag byte per entry, since
        // tag 24 (field 3, varint) fits in a single byte: for three ids it adds 3.
        int dataSize = 0;
        for (int i2 = 0; i2 < this.sampleIds.size(); i2++) {
            dataSize += e.a(this.sampleIds.get(i2).longValue());
        }
        int size2 = (size + dataSize) + (this.sampleIds.size() * 1);
        this.memoizedSerializedSize = size2;
        return size2;
    }
}
