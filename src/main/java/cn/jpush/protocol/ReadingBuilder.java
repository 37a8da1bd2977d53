/*
 * Accumulates Reading's three values and their presence bits, either from tagged input or from an
 * existing Reading, then copies them into a fresh Reading in buildPartial. Both input-taking
 * overrides lead to readFrom, while clone and the other overrides return copy(), so every path
 * works on the same four fields.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Reading. Only the constructor and create() are non-native; the rest depend on the
 * static block.
 */
public final class ReadingBuilder extends i {
    private int bitField;
    private int count;
    private int level;
    private long timestamp;

    // Binds the native methods below through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{1040, 1041, 1042, 1043, 1044, 1045, 1046, 1047, 1048, 1049});
    }

    @Override
    public final i c() {
        return copy();
    }

    private ReadingBuilder readFrom(d input, g extensionRegistry) {
        for (;;) {
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type (field*8+0). A
            // repeated field overwrites the earlier value. Tag 0 returns the builder, as does an
            // unknown tag that skipField reports it cannot skip. extensionRegistry is unused.
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                this.bitField |= 0x1;
                this.timestamp = input.readInt64();
                break;
            case 16:
                this.bitField |= 0x2;
                this.count = input.readInt32();
                break;
            case 24:
                this.bitField |= 0x4;
                this.level = input.readInt32();
                break;
            default:
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    @Override
    public final l b(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    static ReadingBuilder create() {
        return new ReadingBuilder();
    }

    private ReadingBuilder copy() {
        ReadingBuilder copy = new ReadingBuilder();
        copy.bitField = this.bitField;
        copy.count = this.count;
        copy.level = this.level;
        copy.timestamp = this.timestamp;
        return copy;
    }

    ReadingBuilder() {
    }

    @Override
    public final b d() {
        return copy();
    }

    @Override
    public final b a(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    public final Reading buildPartial() {
        // Fields that were never set arrive as 0 with their bits clear, so the has-methods on the
        // result tell them apart from an explicit 0.
        Reading result = new Reading(this, (byte) 0);
        Reading.setTimestamp(result, this.timestamp);
        Reading.setCount(result, this.count);
        Reading.setLevel(result, this.level);
        Reading.setBitField(result, this.bitField);
        return result;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public final ReadingBuilder mergeFrom(Reading reading) {
        // The default instance returns early by identity. For any other source, each present field
        // overwrites this builder's value and sets its bit, and absent fields leave the builder
        // unchanged.
        if (reading == Reading.getDefaultInstance())
            return this;
        if (reading.hasTimestamp()) {
            this.bitField |= 0x1;
            this.timestamp = reading.getTimestamp();
        }
        if (reading.hasCount()) {
            this.bitField |= 0x2;
            this.count = reading.getCount();
        }
        if (reading.hasLevel()) {
            this.bitField |= 0x4;
            this.level = reading.getLevel();
        }
        return this;
    }
}
