/*
 * Collects a code and a timestamp, either from parsed input or by merging another StatRecord, with
 * bits 1 and 2 of bitField marking which were given. buildPartial, also used by build, copies both
 * values and the mask into a new StatRecord through its package setters.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class StatRecordBuilder extends i {
    private int bitField;
    private int code;
    private long timestamp;

    static {
        fixHelper.fixfunc(new int[]{1485, 1486, 1487, 1488, 1489, 1490, 1491, 1492, 1493, 1494, 1495});
    }

    StatRecordBuilder() {
    }

    /**
     * Tag 8 is field 1 ((1 << 3) | 0), read as int32, and tag 16 is field 2 ((2 << 3) | 0), read
     * as int64. Tag 0 ends the loop and other tags are skipped, and a false skipField result also
     * returns. The registry is not used, and a repeated field keeps its last value.
     */
    private StatRecordBuilder readFrom(d input, g registry) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                this.bitField |= 0x1;
                this.code = input.readInt32();
                break;
            case 16:
                this.bitField |= 0x2;
                this.timestamp = input.readInt64();
                break;
            default:
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    /**
     * All fields are primitives, so the copy changes independently of this builder.
     */
    private StatRecordBuilder copy() {
        StatRecordBuilder copy = new StatRecordBuilder();
        copy.bitField = this.bitField;
        copy.code = this.code;
        copy.timestamp = this.timestamp;
        return copy;
    }

    public final StatRecord build() {
        return buildPartial();
    }

    @Override
    public final b a(d input, g registry) {
        return readFrom(input, registry);
    }

    public final StatRecord buildPartial() {
        StatRecord result = new StatRecord(this, (byte) 0);
        StatRecord.setCode(result, this.code);
        StatRecord.setTimestamp(result, this.timestamp);
        StatRecord.setBitField(result, this.bitField);
        return result;
    }

    @Override
    public final l b(d input, g registry) {
        return readFrom(input, registry);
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
     * Only fields whose bit is set in other overwrite this builder, each also setting its bit
     * here. The default instance has no bits, so it returns immediately.
     */
    public final StatRecordBuilder a(StatRecord other) {
        if (other == StatRecord.getDefaultInstance())
            return this;
        if (other.hasCode()) {
            this.bitField |= 0x1;
            this.code = other.getCode();
        }
        if (other.hasTimestamp()) {
            this.bitField |= 0x2;
            this.timestamp = other.getTimestamp();
        }
        return this;
    }
}
