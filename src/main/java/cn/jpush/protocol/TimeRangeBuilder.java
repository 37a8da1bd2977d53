/*
 * Collects a start time and an end time, from parsed input, a merge or setStartTime, with bits 1
 * and 2 of bitField marking which were given. buildPartial, also used by build, copies both values
 * and the mask into a new TimeRange through its package setters, and nothing relates the two
 * values to each other.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class TimeRangeBuilder extends i {
    private int bitField;
    private long endTime;
    private long startTime;

    static {
        fixHelper.fixfunc(new int[]{1590, 1591, 1592, 1593, 1594, 1595, 1596, 1597, 1598, 1599, 1600, 1601});
    }

    TimeRangeBuilder() {
    }

    /**
     * Tags 8 and 16 are fields 1 and 2 with wire type 0, both read as int64. Tag 0 ends the loop
     * and other tags are skipped, and a false skipField result also returns. The registry is not
     * used, and a repeated field keeps its last value.
     */
    private TimeRangeBuilder readFrom(d input, g registry) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                this.bitField |= 0x1;
                this.startTime = input.readInt64();
                break;
            case 16:
                this.bitField |= 0x2;
                this.endTime = input.readInt64();
                break;
            default:
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    /**
     * The builder holds only primitives, so the copy shares no state with it.
     */
    private TimeRangeBuilder copy() {
        TimeRangeBuilder copy = new TimeRangeBuilder();
        copy.bitField = this.bitField;
        copy.endTime = this.endTime;
        copy.startTime = this.startTime;
        return copy;
    }

    public final TimeRange build() {
        return buildPartial();
    }

    @Override
    public final b a(d input, g registry) {
        return readFrom(input, registry);
    }

    public final TimeRange buildPartial() {
        TimeRange result = new TimeRange(this, (byte) 0);
        TimeRange.setStartTime(result, this.startTime);
        TimeRange.setEndTime(result, this.endTime);
        TimeRange.setBitField(result, this.bitField);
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

    public final TimeRangeBuilder a(TimeRange other) {
        // Fields present in other overwrite this builder and set their bits, while absent ones
        // stay as they were. The default instance returns at once.
        if (other == TimeRange.getDefaultInstance())
            return this;
        if (other.hasStartTime()) {
            this.bitField |= 0x1;
            this.startTime = other.getStartTime();
        }
        if (other.hasEndTime()) {
            this.bitField |= 0x2;
            this.endTime = other.getEndTime();
        }
        return this;
    }

    public final TimeRangeBuilder setStartTime(long value) {
        // Marks bit 1, so even a start time of 0 counts as present and is written by
        // TimeRange.a(e).
        this.bitField |= 0x1;
        this.startTime = value;
        return this;
    }
}
