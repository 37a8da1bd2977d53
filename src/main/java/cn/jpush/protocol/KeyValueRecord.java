/*
 * Holds an immutable message with a 64-bit timestamp on field 1 and two values of type c, key on
 * field 2 and value on field 3. Bits 1, 2 and 4 of bitField0 mark timestamp, key and value as set.
 * The static setters fill a new instance and must finish before the first c() call, since c()
 * caches its sum and a() uses the same presence bits to decide what to write. The default instance
 * holds 0 and c.a in its fields.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class KeyValueRecord extends h {
    /**
     * The default instance keeps bitField0 at 0, so it reports every field absent and writes
     * nothing, even though key and value hold c.a.
     */
    private static final KeyValueRecord DEFAULT_INSTANCE = new KeyValueRecord();
    private int bitField0;
    private long timestamp;
    private c key;
    private c value;
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;

    /**
     * Starts from a fresh builder and hands the prototype to mergeRecord.
     */
    public static KeyValueRecordBuilder toBuilder(KeyValueRecord prototype) {
        return KeyValueRecordBuilder.create().mergeRecord(prototype);
    }

    static {
        DEFAULT_INSTANCE.timestamp = 0;
        DEFAULT_INSTANCE.key = c.a;
        DEFAULT_INSTANCE.value = c.a;
    }

    private KeyValueRecord() {
    }

    /**
     * This constructor leaves every field at its Java default. The static setters below
     * are the only shown way to assign them.
     */
    private KeyValueRecord(KeyValueRecordBuilder builder) {
        super((byte) 0);
    }

    KeyValueRecord(KeyValueRecordBuilder builder, byte unused) {
        this(builder);
    }

    /**
     * Package-private setters return the value they stored; none of them resets
     * memoizedSerializedSize.
     */
    static int setBitField(KeyValueRecord message, int bitField0) {
        message.bitField0 = bitField0;
        return bitField0;
    }

    static long setTimestamp(KeyValueRecord message, long timestamp) {
        message.timestamp = timestamp;
        return timestamp;
    }

    static c setKey(KeyValueRecord message, c key) {
        message.key = key;
        return key;
    }

    static c setValue(KeyValueRecord message, c value) {
        message.value = value;
        return value;
    }

    public static KeyValueRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyValueRecordBuilder newBuilder() {
        return KeyValueRecordBuilder.create();
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 1) == 1;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasKey() {
        return (this.bitField0 & 2) == 2;
    }

    public final c getKey() {
        return this.key;
    }

    /**
     * Value uses bit 4, not 3, because each field takes its own bit: 1, 2 and 4.
     */
    public final boolean hasValue() {
        return (this.bitField0 & 4) == 4;
    }

    public final c getValue() {
        return this.value;
    }

    /**
     * memoizedIsInitialized is only ever set to 1 here, so every call returns true.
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
        // The size cache is filled first. It matches what is written only as long as no static
        // setter runs afterwards.
        c();
        if ((this.bitField0 & 1) == 1) {
            output.a(1, this.timestamp);
        }
        if ((this.bitField0 & 2) == 2) {
            output.a(2, this.key);
        }
        if ((this.bitField0 & 4) == 4) {
            output.a(3, this.value);
        }
    }

    /** Computes the serialized size once and caches it. */
    @Override
    public final int c() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each set field adds its own term: with only timestamp and value set, the key term is
        // skipped and the sum has two parts. A result of 0 is cached too, since only -1 means not
        // computed.
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + e.b(1, this.timestamp);
        }
        if ((this.bitField0 & 2) == 2) {
            size += e.b(2, this.key);
        }
        if ((this.bitField0 & 4) == 4) {
            size += e.b(3, this.value);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
