/*
 * Accumulates the fields of a Counters message from setters, from merging another Counters, or
 * from tagged input in readFrom, then produces an immutable Counters in buildPartial. bitField0
 * records which scalar fields were set, with bit 1 for total and bit 2 for level, and is copied
 * into the message so its has-methods agree with the builder. The sample id list stays null until
 * first needed and is then an ArrayList owned by this builder. Copies made by copy() get their own
 * list, so later edits to one builder do not reach another.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CountersBuilder extends i {
    private int bitField0;
    private long total;
    private int level;
    private List<Long> sampleIds;

    static CountersBuilder create() {
        return new CountersBuilder();
    }

    CountersBuilder() {
    }

    /**
     * No presence check is made: build returns exactly what buildPartial returns, even when
     * nothing was set.
     */
    public final Counters build() {
        return buildPartial();
    }

    /**
     * Total and level are overwritten only when the source marks them set. Sample ids are appended
     * after any already held, so merging the same message twice doubles its ids.
     */
    public final CountersBuilder mergeCounters(Counters counters) {
        if (counters == Counters.getDefaultInstance())
            return this;
        if (counters.hasTotal()) {
            this.bitField0 |= 0x1;
            this.total = counters.getTotal();
        }
        if (counters.hasLevel()) {
            this.bitField0 |= 0x2;
            this.level = counters.getLevel();
        }
        if (!Counters.getSampleIds(counters).isEmpty()) {
            ensureMutable();
            this.sampleIds.addAll(Counters.getSampleIds(counters));
        }
        return this;
    }

    @Override
    public final b a(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    /**
     * Shared by c(), clone() and d(). The list is copied so the copy and this builder can change
     * independently, while a null list stays null.
     */
    private CountersBuilder copy() {
        CountersBuilder copy = new CountersBuilder();
        copy.bitField0 = this.bitField0;
        copy.total = this.total;
        copy.level = this.level;
        if (this.sampleIds != null)
            copy.sampleIds = new ArrayList<Long>(this.sampleIds);
        return copy;
    }

    /**
     * Gives the builder its own ArrayList before any add: null becomes an empty list, and any
     * other List type is copied into a new one.
     */
    private void ensureMutable() {
        if (this.sampleIds == null)
            this.sampleIds = new ArrayList<Long>();
        else if (!(this.sampleIds instanceof ArrayList))
            this.sampleIds = new ArrayList<Long>(this.sampleIds);
    }

    public final CountersBuilder setTotal(long value) {
        this.bitField0 |= 0x1;
        this.total = value;
        return this;
    }

    public final CountersBuilder setLevel(int value) {
        this.bitField0 |= 0x2;
        this.level = value;
        return this;
    }

    /**
     * Ids are added one at a time, so a null in the middle throws NullPointerException after the
     * earlier values have already been appended.
     */
    public final CountersBuilder addAllSampleIds(Iterable<? extends Long> values) {
        ensureMutable();
        for (Long value : values) {
            if (value == null)
                throw new NullPointerException();
            this.sampleIds.add(value);
        }
        return this;
    }

    public final Counters buildPartial() {
        Counters result = new Counters(this, (byte) 0);
        Counters.setTotal(result, this.total);
        Counters.setLevel(result, this.level);
        // The list is copied and wrapped unmodifiable, so adding to this builder later does not
        // change a message already built. A null list becomes empty.
        List<Long> sampleIds = this.sampleIds == null ? Collections.<Long>emptyList() : this.sampleIds;
        Counters.setSampleIds(result, Collections.unmodifiableList(new ArrayList<Long>(sampleIds)));
        // Copying the bits gives the message the same presence as the builder: a field never set
        // still gets its zero value but reports has false.
        Counters.setBitField(result, this.bitField0);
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

    private CountersBuilder readFrom(d input, g extensionRegistry) {
        for (;;) {
            // Tags follow protobuf's layout of field number shifted left by three plus wire type,
            // so 8, 16 and 24 are fields 1, 2 and 3 as varints. A repeated scalar tag keeps its
            // last value, and tag 0 ends the loop.
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                this.bitField0 |= 0x1;
                this.total = input.readInt64();
                break;
            case 16:
                this.bitField0 |= 0x2;
                this.level = input.readInt32();
                break;
            case 24:
                ensureMutable();
                this.sampleIds.add(input.readInt64());
                break;
            default:
                // Unknown tags go to skipField; when it returns false, reading stops and the
                // builder keeps what it read so far.
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    static {
        fixHelper.fixfunc(new int[]{2632, 2633, 2634, 2635, 2636, 2637, 2638, 2639, 2640, 2641, 2642, 2643, 2644, 2645, 2646});
    }
}
