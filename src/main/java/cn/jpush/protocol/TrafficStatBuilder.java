/*
 * Collects bytes-sent and bytes-received counts, from parsed input, a merge or setBytesSent, with
 * bits 1 and 2 of bitField marking which were given. buildPartial, also used by build, copies both
 * values and the mask into a new TrafficStat through its package setters.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class TrafficStatBuilder extends i {
    private int bitField;
    private long bytesReceived;
    private long bytesSent;

    static {
        fixHelper.fixfunc(new int[]{1555, 1556, 1557, 1558, 1559, 1560, 1561, 1562, 1563, 1564, 1565, 1566});
    }

    TrafficStatBuilder() {
    }

    /**
     * Tag 8 is field 1 ((1 << 3) | 0) and tag 16 is field 2 ((2 << 3) | 0), both read as int64.
     * Tag 0 ends the loop and other tags are skipped, and a false skipField result also returns.
     * The registry is unused, and a repeated field keeps its last value rather than adding to it.
     */
    private TrafficStatBuilder readFrom(d input, g registry) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                this.bitField |= 0x1;
                this.bytesSent = input.readInt64();
                break;
            case 16:
                this.bitField |= 0x2;
                this.bytesReceived = input.readInt64();
                break;
            default:
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    /**
     * Only primitives are copied, so the two builders change independently.
     */
    private TrafficStatBuilder copy() {
        TrafficStatBuilder copy = new TrafficStatBuilder();
        copy.bitField = this.bitField;
        copy.bytesReceived = this.bytesReceived;
        copy.bytesSent = this.bytesSent;
        return copy;
    }

    public final TrafficStat build() {
        return buildPartial();
    }

    @Override
    public final b a(d input, g registry) {
        return readFrom(input, registry);
    }

    public final TrafficStat buildPartial() {
        TrafficStat result = new TrafficStat(this, (byte) 0);
        TrafficStat.setBytesSent(result, this.bytesSent);
        TrafficStat.setBytesReceived(result, this.bytesReceived);
        TrafficStat.setBitField(result, this.bitField);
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

    public final TrafficStatBuilder a(TrafficStat other) {
        // Only fields whose bit is set in other overwrite this builder, each setting its bit here
        // too. The default instance has no bits, so it returns immediately.
        if (other == TrafficStat.getDefaultInstance())
            return this;
        if (other.hasBytesSent()) {
            this.bitField |= 0x1;
            this.bytesSent = other.getBytesSent();
        }
        if (other.hasBytesReceived()) {
            this.bitField |= 0x2;
            this.bytesReceived = other.getBytesReceived();
        }
        return this;
    }

    public final TrafficStatBuilder setBytesSent(long value) {
        // Marks bit 1, so an explicit 0 still counts as present and gets written by
        // TrafficStat.a(e).
        this.bitField |= 0x1;
        this.bytesSent = value;
        return this;
    }
}
