/*
 * Collects a retry count and a last-seen value, either from parsed input or by merging another
 * HeartbeatInfo. Bits 1 and 2 of bitField record which values were given. buildPartial, also used
 * by build, copies both values and the mask into a new HeartbeatInfo through its package setters,
 * and no field is required.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class HeartbeatInfoBuilder extends i {
    private int bitField;
    private long lastSeen;
    private int retryCount;

    static {
        fixHelper.fixfunc(new int[]{1798, 1799, 1800, 1801, 1802, 1803, 1804, 1805, 1806, 1807, 1808});
    }

    HeartbeatInfoBuilder() {
    }

    /**
     * Tag 8 is field 1 ((1 << 3) | 0), read as int32, and tag 16 is field 2 ((2 << 3) | 0), read
     * as int64. Tag 0 ends the loop and other tags are skipped, and a false skipField result also
     * returns. The registry is unused, and a repeated field keeps its last value.
     */
    private HeartbeatInfoBuilder readFrom(d input, g registry) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                this.bitField |= 0x1;
                this.retryCount = input.readInt32();
                break;
            case 16:
                this.bitField |= 0x2;
                this.lastSeen = input.readInt64();
                break;
            default:
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    /**
     * Every field is a primitive, so the copy shares nothing with this builder.
     */
    private HeartbeatInfoBuilder copy() {
        HeartbeatInfoBuilder copy = new HeartbeatInfoBuilder();
        copy.bitField = this.bitField;
        copy.lastSeen = this.lastSeen;
        copy.retryCount = this.retryCount;
        return copy;
    }

    public final HeartbeatInfo build() {
        return buildPartial();
    }

    @Override
    public final b a(d input, g registry) {
        return readFrom(input, registry);
    }

    public final HeartbeatInfo buildPartial() {
        HeartbeatInfo result = new HeartbeatInfo(this, (byte) 0);
        HeartbeatInfo.setRetryCount(result, this.retryCount);
        HeartbeatInfo.setLastSeen(result, this.lastSeen);
        HeartbeatInfo.setBitField(result, this.bitField);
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

    public final HeartbeatInfoBuilder a(HeartbeatInfo other) {
        // Fields present in other overwrite this builder's values and set their bits, while absent
        // ones leave the builder as it was. Merging the default instance returns at once.
        if (other == HeartbeatInfo.getDefaultInstance())
            return this;
        if (other.hasRetryCount()) {
            this.bitField |= 0x1;
            this.retryCount = other.getRetryCount();
        }
        if (other.hasLastSeen()) {
            this.bitField |= 0x2;
            this.lastSeen = other.getLastSeen();
        }
        return this;
    }
}
