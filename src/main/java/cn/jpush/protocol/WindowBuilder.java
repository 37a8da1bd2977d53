package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Window2. All methods except the constructor and access$3800 are native and depend on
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
    public final native i c();

    private native WindowBuilder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    @Override
    public final native l b(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    /**
     * Creates a new builder on every call, so no state is shared between callers.
     */
    static WindowBuilder access$3800() {
        return new WindowBuilder();
    }

    private native WindowBuilder copy();

    /**
     * Package-private; outside code reaches it through Window2.newBuilder or Window2.toBuilder.
     */
    WindowBuilder() {
    }

    @Override
    public final native b d();

    @Override
    public final native b a(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    public final native Window2 buildPartial();

    @Override
    public final native Object clone();

    /**
     * Window2.toBuilder uses this to copy an existing message into a new builder.
     */
    public final native WindowBuilder mergeFrom(Window2 window2);

    public final native WindowBuilder setStartTime(long value);

    public final native Window2 build();
}
