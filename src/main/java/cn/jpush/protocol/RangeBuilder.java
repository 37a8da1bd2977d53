package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Range. Only the constructor and access$3800 are non-native; the rest depend on the
 * static block.
 */
public final class RangeBuilder extends i {
    private int bitField;
    private int count;
    private long lastSeen;
    private ByteString payload;
    private long timestamp;
    private long total;

    // Binds the native methods below through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{1238, 1239, 1240, 1241, 1242, 1243, 1244, 1245, 1246, 1247});
    }

    @Override
    public final native i c();

    private native RangeBuilder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    @Override
    public final native l b(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    /**
     * Returns a new builder on every call.
     */
    static RangeBuilder access$3800() {
        return new RangeBuilder();
    }

    private native RangeBuilder copy();

    /**
     * Package-private; callers go through Range.newBuilder or Range.toBuilder.
     */
    RangeBuilder() {
    }

    @Override
    public final native b d();

    @Override
    public final native b a(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    /**
     * No setters are declared here. Values come in through mergeFrom or the parse methods.
     */
    public final native Range buildPartial();

    @Override
    public final native Object clone();

    /**
     * Range.toBuilder uses this to copy an existing message into a new builder.
     */
    public final native RangeBuilder mergeFrom(Range range);
}
