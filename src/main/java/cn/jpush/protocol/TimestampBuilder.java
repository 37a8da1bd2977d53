/*
 * Accumulates one optional time value for a Timestamp from setTime, mergeTimestamp or tagged input
 * in readFrom. buildPartial copies the value and its presence bit into a new Timestamp. build
 * performs no checks and returns the same as buildPartial. copy() duplicates both fields, so
 * builders produced by c(), clone() or d() change independently.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class TimestampBuilder extends i {
    private int bitField0;
    private long time;

    static TimestampBuilder create() {
        return new TimestampBuilder();
    }

    TimestampBuilder() {
    }

    public final Timestamp build() {
        return buildPartial();
    }

    /**
     * Only a set time is copied, and it overwrites any held value. The default instance returns at
     * once, since it has no bit set.
     */
    public final TimestampBuilder mergeTimestamp(Timestamp timestamp) {
        if (timestamp == Timestamp.getDefaultInstance())
            return this;
        if (timestamp.hasTime()) {
            this.bitField0 |= 0x1;
            this.time = timestamp.getTime();
        }
        return this;
    }

    @Override
    public final b a(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    private TimestampBuilder copy() {
        TimestampBuilder copy = new TimestampBuilder();
        copy.bitField0 = this.bitField0;
        copy.time = this.time;
        return copy;
    }

    public final TimestampBuilder setTime(long value) {
        this.bitField0 |= 0x1;
        this.time = value;
        return this;
    }

    public final Timestamp buildPartial() {
        Timestamp result = new Timestamp(this, (byte) 0);
        Timestamp.setTime(result, this.time);
        // Copying the bit makes hasTime on the result match whether this builder ever set time; an
        // unset builder yields time 0 with hasTime false.
        Timestamp.setBitField(result, this.bitField0);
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

    private TimestampBuilder readFrom(d input, g extensionRegistry) {
        for (;;) {
            // Tag 8 is field 1 as a varint in protobuf's tag layout, and a repeated tag keeps the
            // last value. Tag 0 ends reading, and so does an unknown tag for which skipField
            // returns false.
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                this.bitField0 |= 0x1;
                this.time = input.readInt64();
                break;
            default:
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    static {
        fixHelper.fixfunc(new int[]{2568, 2569, 2570, 2571, 2572, 2573, 2574, 2575, 2576, 2577, 2578, 2579});
    }
}
