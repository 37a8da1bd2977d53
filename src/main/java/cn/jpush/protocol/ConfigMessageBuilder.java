/*
 * Collects the int and c values of a ConfigMessage, either parsed from input by tag or merged from
 * an existing message, and records each one as present in its own bitField. build() hands both
 * values and the bit mask to a new ConfigMessage through that class's package setters, and
 * replaces a missing payload with c.a. The copy methods return a separate builder that holds the
 * same payload reference.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class ConfigMessageBuilder extends i {
    private int bitField;
    private int interval;
    private c payload;

    static {
        fixHelper.fixfunc(new int[]{1498, 1499, 1500, 1501, 1502, 1503, 1504, 1505, 1506, 1507});
    }

    ConfigMessageBuilder() {
    }

    /**
     * Reads tags until tag 0 ends the input. Tag 8 is field 1 with wire type 0 ((1 << 3) | 0), and
     * tag 18 is field 2 with wire type 2 ((2 << 3) | 2). Any other tag is skipped, and the loop
     * also returns when skipField reports false. The registry is not used here, and a field seen
     * twice keeps its last value.
     */
    private ConfigMessageBuilder readFrom(d input, g registry) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                this.bitField |= 0x1;
                this.interval = input.readInt32();
                break;
            case 18:
                this.bitField |= 0x2;
                this.payload = input.readBytes();
                break;
            default:
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    /**
     * Copies the payload reference, not its contents. Primitive fields and the mask are copied by
     * value.
     */
    private ConfigMessageBuilder copy() {
        ConfigMessageBuilder copy = new ConfigMessageBuilder();
        copy.bitField = this.bitField;
        copy.interval = this.interval;
        copy.payload = this.payload;
        return copy;
    }

    @Override
    public final b a(d input, g registry) {
        return readFrom(input, registry);
    }

    @Override
    public final l b(d input, g registry) {
        return readFrom(input, registry);
    }

    public final ConfigMessage build() {
        ConfigMessage result = new ConfigMessage(this, (byte) 0);
        ConfigMessage.setInterval(result, this.interval);
        // A builder that never received a payload would otherwise pass null into the message.
        // hasPayload still reports false in that case, because bit 2 stays clear.
        ConfigMessage.setPayload(result, this.payload != null ? this.payload : com.google.protobuf.jpush.c.a);
        ConfigMessage.setBitField(result, this.bitField);
        return result;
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

    public final ConfigMessageBuilder a(ConfigMessage other) {
        // Only fields whose presence bit is set in other overwrite this builder, and they also set
        // the matching bit here. The default instance has no bits set, so it returns at once.
        if (other == ConfigMessage.getDefaultInstance())
            return this;
        if (other.hasInterval()) {
            this.bitField |= 0x1;
            this.interval = other.getInterval();
        }
        if (other.hasPayload()) {
            this.bitField |= 0x2;
            this.payload = other.getPayload();
        }
        return this;
    }
}
