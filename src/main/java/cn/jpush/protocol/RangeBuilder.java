/*
 * Gathers the five Range values with their presence bits, either from tagged input in readFrom or
 * from an existing Range in mergeFrom, and produces a Range in buildPartial. The inherited
 * one-letter methods delegate either to copy(), which gives an independent builder with the same
 * state, or to readFrom. The class has no per-field setters, so its state comes only from those
 * two paths.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Range. Only the constructor and create() are non-native; the rest depend on the
 * static block.
 */
public final class RangeBuilder extends i {
    private int bitField;
    private int count;
    private long lastSeen;
    private c payload;
    private long timestamp;
    private long total;

    // Binds the native methods below through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{1238, 1239, 1240, 1241, 1242, 1243, 1244, 1245, 1246, 1247});
    }

    @Override
    public final i c() {
        return copy();
    }

    private RangeBuilder readFrom(d input, g extensionRegistry) {
        for (;;) {
            // A tag is the field number times 8 plus the wire type. Tags 8, 16, 24 and 32 are
            // fields 1 to 4 as varints, and 42 is field 5 length-delimited (5*8+2). A later copy
            // of a field replaces the earlier one. Tag 0 returns the builder, as does any unknown
            // tag that skipField declines. extensionRegistry is ignored.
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
                this.lastSeen = input.readInt64();
                break;
            case 32:
                this.bitField |= 0x8;
                this.total = input.readInt64();
                break;
            case 42:
                this.bitField |= 0x10;
                this.payload = input.readBytes();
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

    static RangeBuilder create() {
        return new RangeBuilder();
    }

    private RangeBuilder copy() {
        RangeBuilder copy = new RangeBuilder();
        copy.bitField = this.bitField;
        copy.count = this.count;
        copy.lastSeen = this.lastSeen;
        // The payload reference is shared between the original builder and the copy, not
        // duplicated.
        copy.payload = this.payload;
        copy.timestamp = this.timestamp;
        copy.total = this.total;
        return copy;
    }

    RangeBuilder() {
    }

    @Override
    public final b d() {
        return copy();
    }

    @Override
    public final b a(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    public final Range buildPartial() {
        Range result = new Range(this, (byte) 0);
        Range.setTimestamp(result, this.timestamp);
        Range.setCount(result, this.count);
        Range.setLastSeen(result, this.lastSeen);
        Range.setTotal(result, this.total);
        // A builder that never saw field 5 has a null payload. c.a takes its place, so the built
        // Range holds c.a there instead of null, while its mask still reports hasPayload as false.
        Range.setPayload(result, this.payload != null ? this.payload : com.google.protobuf.jpush.c.a);
        Range.setBitField(result, this.bitField);
        return result;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public final RangeBuilder mergeFrom(Range range) {
        // Merging the default instance would change nothing, so it returns at once. Otherwise only
        // the source's present fields overwrite this builder's values and set their bits.
        if (range == Range.getDefaultInstance())
            return this;
        if (range.hasTimestamp()) {
            this.bitField |= 0x1;
            this.timestamp = range.getTimestamp();
        }
        if (range.hasCount()) {
            this.bitField |= 0x2;
            this.count = range.getCount();
        }
        if (range.hasLastSeen()) {
            this.bitField |= 0x4;
            this.lastSeen = range.getLastSeen();
        }
        if (range.hasTotal()) {
            this.bitField |= 0x8;
            this.total = range.getTotal();
        }
        if (range.hasPayload()) {
            this.bitField |= 0x10;
            this.payload = range.getPayload();
        }
        return this;
    }
}
