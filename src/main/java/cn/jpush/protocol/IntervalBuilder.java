/*
 * Collects the two Interval values and their presence bits from setStartTime, from mergeFrom with
 * an existing Interval, or from tagged input in readFrom, and turns them into a new Interval with
 * buildPartial or build. The overridden one-letter methods route into two helpers: those returning
 * a builder of the same state call copy(), and the input-taking ones call readFrom. The builder
 * can keep changing after a build, because buildPartial copies its values into the new message.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Interval. Every method except the constructor and create() is native and usable
 * only after the static block has run.
 */
public final class IntervalBuilder extends i {
    private int bitField;
    private long endTime;
    private long startTime;

    // Binds the native methods below through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{1769, 1770, 1771, 1772, 1773, 1774, 1775, 1776, 1777, 1778, 1779, 1780});
    }

    IntervalBuilder() {
    }

    @Override
    public final i c() {
        return copy();
    }

    private IntervalBuilder readFrom(d input, g extensionRegistry) {
        for (;;) {
            // Tags follow protobuf's field number times 8 plus wire type, so 8 is field 1 and 16
            // is field 2, both varints. A repeated field overwrites the earlier value. Tag 0
            // returns the builder, and so does an unknown tag that skipField refuses.
            // extensionRegistry is not used.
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

    @Override
    public final l b(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    static IntervalBuilder create() {
        return new IntervalBuilder();
    }

    private IntervalBuilder copy() {
        IntervalBuilder copy = new IntervalBuilder();
        copy.bitField = this.bitField;
        copy.endTime = this.endTime;
        copy.startTime = this.startTime;
        return copy;
    }

    @Override
    public final b d() {
        return copy();
    }

    @Override
    public final b a(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    public final Interval buildPartial() {
        // No presence check runs, so build gives the same result. A field that was never set
        // arrives as 0 with its bit clear, and hasStartTime or hasEndTime can tell it apart from
        // an explicit 0.
        Interval result = new Interval(this, (byte) 0);
        Interval.setStartTime(result, this.startTime);
        Interval.setEndTime(result, this.endTime);
        Interval.setBitField(result, this.bitField);
        return result;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public final IntervalBuilder mergeFrom(Interval interval) {
        // Merging the default instance is skipped by identity; its mask is 0, so the checks below
        // would copy nothing anyway. Only fields present in the source overwrite this builder's
        // values and set their bits.
        if (interval == Interval.getDefaultInstance())
            return this;
        if (interval.hasStartTime()) {
            this.bitField |= 0x1;
            this.startTime = interval.getStartTime();
        }
        if (interval.hasEndTime()) {
            this.bitField |= 0x2;
            this.endTime = interval.getEndTime();
        }
        return this;
    }

    public final IntervalBuilder setStartTime(long value) {
        // Setting the bit here makes even a value of 0 count as present, so it is written.
        this.bitField |= 0x1;
        this.startTime = value;
        return this;
    }

    public final Interval build() {
        return buildPartial();
    }
}
