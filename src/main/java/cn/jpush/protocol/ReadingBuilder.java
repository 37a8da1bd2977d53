package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Reading. Only the constructor and access$3800 are non-native; the rest depend on the
 * static block.
 */
public final class ReadingBuilder extends i {
    private int bitField;
    private int count;
    private int level;
    private long timestamp;

    // Binds the native methods below through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{1040, 1041, 1042, 1043, 1044, 1045, 1046, 1047, 1048, 1049});
    }

    @Override
    public final native i c();

    private native ReadingBuilder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    @Override
    public final native l b(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    /**
     * Returns a new builder on each call.
     */
    static ReadingBuilder access$3800() {
        return new ReadingBuilder();
    }

    private native ReadingBuilder copy();

    /**
     * Package-private; callers use Reading.newBuilder or Reading.toBuilder.
     */
    ReadingBuilder() {
    }

    @Override
    public final native b d();

    @Override
    public final native b a(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    /**
     * Reading declares no setters on this builder. Values come in through mergeFrom or the parse
     * methods.
     */
    public final native Reading buildPartial();

    @Override
    public final native Object clone();

    /**
     * Reading.toBuilder uses this to copy a message into a fresh builder.
     */
    public final native ReadingBuilder mergeFrom(Reading reading);
}
