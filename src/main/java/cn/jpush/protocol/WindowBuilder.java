/*
 * Keeps Window's two values and presence bits as they are set through setStartTime, read from
 * tagged input or merged from a Window, then copies them into a new Window in buildPartial. The
 * input-taking overrides go through readFrom, while clone and the other two overrides return an
 * independent copy().
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Window. All methods except the constructor and create() are native and depend on
 * the static block having run first.
 */
public final class WindowBuilder extends i {
    private int bitField;
    private long endTime;
    private long startTime;

    // Binds the native methods below through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{1091, 1092, 1093, 1094, 1095, 1096, 1097, 1098, 1099, 1100, 1101, 1102});
    }

    @Override
    public final i c() {
        return copy();
    }

    private WindowBuilder readFrom(d input, g extensionRegistry) {
        for (;;) {
            // 8 and 16 are fields 1 and 2 with the varint wire type (field*8+0). A repeated field
            // keeps its last value. Tag 0 returns the builder, as does an unknown tag that
            // skipField will not skip. extensionRegistry is ignored.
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

    static WindowBuilder create() {
        return new WindowBuilder();
    }

    private WindowBuilder copy() {
        WindowBuilder copy = new WindowBuilder();
        copy.bitField = this.bitField;
        copy.endTime = this.endTime;
        copy.startTime = this.startTime;
        return copy;
    }

    /**
     * Package-private; outside code reaches it through Window.newBuilder or Window.toBuilder.
     */
    WindowBuilder() {
    }

    @Override
    public final b d() {
        return copy();
    }

    @Override
    public final b a(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    public final Window buildPartial() {
        // The values go in before the mask. Fields that were never set come out as 0 with their
        // bits clear, and no check stops a build that has fields missing.
        Window result = new Window(this, (byte) 0);
        Window.setStartTime(result, this.startTime);
        Window.setEndTime(result, this.endTime);
        Window.setBitField(result, this.bitField);
        return result;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * Window.toBuilder uses this to copy an existing message into a new builder.
     */
    public final WindowBuilder mergeFrom(Window window) {
        // The early return for the default instance loses nothing, since its mask is 0 and the
        // checks below would copy nothing.
        if (window == Window.getDefaultInstance())
            return this;
        if (window.hasStartTime()) {
            this.bitField |= 0x1;
            this.startTime = window.getStartTime();
        }
        if (window.hasEndTime()) {
            this.bitField |= 0x2;
            this.endTime = window.getEndTime();
        }
        return this;
    }

    public final WindowBuilder setStartTime(long value) {
        // Setting the bit makes even 0 count as present, so the value is written.
        this.bitField |= 0x1;
        this.startTime = value;
        return this;
    }

    public final Window build() {
        return buildPartial();
    }
}
