/*
 * Collects a timestamp, key and value for a KeyValueRecord, each with a presence bit in bitField0
 * (0x1, 0x2, 0x4) that matches the record's own mask. Values come from the setters, from
 * mergeRecord, or from readFrom parsing wire tags. buildPartial then copies the values and the
 * mask into a new record through its static setters. The a and b overrides lead to readFrom, and
 * c, d and clone lead to copy.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for KeyValueRecord. Its setters and build are native, so whether setKey accepts null is decided
 * outside this Java code.
 */
public final class KeyValueRecordBuilder extends i {
    /**
     * buildPartial passes this mask over unchanged, so it decides which fields the record writes.
     */
    private int bitField0;
    private long timestamp;
    private c key;
    private c value;

    /**
     * Shared entry point for KeyValueRecord.newBuilder and toBuilder.
     */
    static KeyValueRecordBuilder create() {
        return new KeyValueRecordBuilder();
    }

    KeyValueRecordBuilder() {
    }

    public final KeyValueRecord build() {
        return buildPartial();
    }

    public final KeyValueRecordBuilder mergeRecord(KeyValueRecord record) {
        // The default instance never has a bit set, so merging it would change nothing; this only
        // skips the checks.
        if (record == KeyValueRecord.getDefaultInstance())
            return this;
        // A field the record lacks keeps the builder's current value and bit, so a merge never
        // clears anything.
        if (record.hasTimestamp()) {
            this.bitField0 |= 0x1;
            this.timestamp = record.getTimestamp();
        }
        if (record.hasKey()) {
            this.bitField0 |= 0x2;
            this.key = record.getKey();
        }
        if (record.hasValue()) {
            this.bitField0 |= 0x4;
            this.value = record.getValue();
        }
        return this;
    }

    @Override
    public final b a(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    /**
     * The copy shares the same key and value references.
     */
    private KeyValueRecordBuilder copy() {
        KeyValueRecordBuilder copy = new KeyValueRecordBuilder();
        copy.bitField0 = this.bitField0;
        copy.timestamp = this.timestamp;
        copy.key = this.key;
        copy.value = this.value;
        return copy;
    }

    public final KeyValueRecordBuilder setTimestamp(long value) {
        this.bitField0 |= 0x1;
        this.timestamp = value;
        return this;
    }

    public final KeyValueRecordBuilder setKey(c key) {
        // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
        if (key == null)
            throw new NullPointerException();
        this.bitField0 |= 0x2;
        this.key = key;
        return this;
    }

    public final KeyValueRecordBuilder setValue(c value) {
        if (value == null)
            throw new NullPointerException();
        this.bitField0 |= 0x4;
        this.value = value;
        return this;
    }

    /**
     * No isInitialized check is made here, and build returns the same result.
     */
    public final KeyValueRecord buildPartial() {
        KeyValueRecord result = new KeyValueRecord(this, (byte) 0);
        KeyValueRecord.setTimestamp(result, this.timestamp);
        // A key never assigned is stored as c.a, so getKey on the built record gives c.a rather
        // than null.
        KeyValueRecord.setKey(result, this.key != null ? this.key : com.google.protobuf.jpush.c.a);
        KeyValueRecord.setValue(result, this.value != null ? this.value : com.google.protobuf.jpush.c.a);
        KeyValueRecord.setBitField(result, this.bitField0);
        return result;
    }

    @Override
    public final l b(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    @Override
    public final i c() {
        return copy();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final b d() {
        return copy();
    }

    /**
     * Tag is field number << 3 | wire type: 8 is field 1 varint (1<<3|0), 18 is field 2
     * length-delimited (2<<3|2), 26 is field 3 (3<<3|2). A field seen twice keeps the last value
     * read.
     */
    private KeyValueRecordBuilder readFrom(d input, g extensionRegistry) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
            // Tag 0 means the input has ended.
            case 0:
                return this;
            case 8:
                this.bitField0 |= 0x1;
                this.timestamp = input.readInt64();
                break;
            case 18:
                this.bitField0 |= 0x2;
                this.key = input.readBytes();
                break;
            case 26:
                this.bitField0 |= 0x4;
                this.value = input.readBytes();
                break;
            default:
                // Unknown fields are skipped and not kept; if skipField returns false, parsing
                // stops with the fields read so far.
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    static {
        // This executes once on class initialization, which Java guarantees happens before the
        // first KeyValueRecordBuilder is constructed.
        fixHelper.fixfunc(new int[]{2760, 2761, 2762, 2763, 2764, 2765, 2766, 2767, 2768, 2769, 2770, 2771, 2772, 2773});
    }
}
