/*
 * Wraps a single repeated list of long values with no presence bits and writes each element in
 * order as field 1. The list is attached after construction through setValues, and getValues
 * returns the same reference. c() caches the size on its first call and a() calls it before
 * writing.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class SampleList extends h {
    private static final SampleList defaultInstance;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Must be non-null before a() or c() runs, since both call size() on it; the default holds an
     * empty list.
     */
    private List<Long> values;

    /**
     * The builder argument is not read. The list is attached afterwards through setValues.
     */
    private SampleList(LongList builder) {
        super((byte) 0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    SampleList(LongList longList, byte unused) {
        this(longList);
    }

    static {
        defaultInstance = new SampleList();
        defaultInstance.values = Collections.emptyList();
    }

    public static SampleList getDefaultInstance() {
        return defaultInstance;
    }

    private SampleList() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static LongList toBuilder(SampleList prototype) {
        // Hands the prototype to a fresh builder from LongList.create().
        return LongList.create().a(prototype);
    }

    static List setValues(SampleList message, List value) {
        message.values = value;
        return value;
    }

    static List getValues(SampleList message) {
        return message.values;
    }

    public static LongList newBuilder() {
        return LongList.create();
    }

    @Override
    public final void a(e output) throws IOException {
        c();
        for (int i = 0; i < this.values.size(); i++) {
            output.a(1, this.values.get(i).longValue());
        }
    }

    /**
     * memoizedIsInitialized only ever holds -1 or 1, so this returns true on every call.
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

    @Override
    public final int c() {
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        for (int i = 0; i < this.values.size(); i++) {
            serializedSize += e.a(this.values.get(i).longValue());
        }
        // Adds one byte per element for its tag, 8 (field 1, varint), so two values add 2 beyond
        // the summed e.a results. An empty list gives 0.
        serializedSize = (0 + serializedSize) + (this.values.size() * 1);
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }
}
