package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.List;

/**
 * Builder for Record. Every method except the constructor and access$3800 is native and relies on
 * the static block.
 */
public final class RecordBuilder extends i {
    private int bitField;
    private int count;
    private int flags;
    private long lastSeen;
    private ByteString payload;
    private int priority;
    private List<Long> samples;
    private long timestamp;
    private long total;
    private int typeCode;

    // Binds the native methods below through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{1315, 1316, 1317, 1318, 1319, 1320, 1321, 1322, 1323, 1324, 1325, 1326, 1327, 1328,
                1329, 1330});
    }

    @Override
    public final native i c();

    private native RecordBuilder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    @Override
    public final native l b(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    /**
     * Returns a new builder on each call.
     */
    static RecordBuilder access$3800() {
        return new RecordBuilder();
    }

    /**
     * Declared to run before samples is changed, so the builder has a list it may modify.
     */
    private native void ensureSamplesMutable();

    private native RecordBuilder copy();

    /**
     * Package-private; obtain instances via Record.newBuilder or Record.toBuilder.
     */
    RecordBuilder() {
    }

    @Override
    public final native b d();

    @Override
    public final native b a(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    public final native Record buildPartial();

    @Override
    public final native Object clone();

    /**
     * Setters are declared only for timestamp, lastSeen, total and count. The other fields come in
     * through mergeFrom or the parse methods.
     */
    public final native RecordBuilder setTimestamp(long value);

    public final native RecordBuilder setLastSeen(long value);

    public final native RecordBuilder setTotal(long value);

    public final native RecordBuilder setCount(int value);

    /**
     * Record.toBuilder calls this to copy an existing message into a fresh builder.
     */
    public final native RecordBuilder mergeFrom(Record record);

    public final native Record build();

}
