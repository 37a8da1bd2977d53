package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Timestamp. Every method except the factory and the constructor is native.
 */
public final class TimestampBuilder extends i {
    private int bitField0;
    private long time;

    /**
     * toBuilder and Timestamp.newBuilder both obtain their fresh builder here.
     */
    static TimestampBuilder access$3800() {
        return new TimestampBuilder();
    }

    TimestampBuilder() {
    }

    public final native Timestamp build();

    public final native TimestampBuilder mergeTimestamp(Timestamp timestamp);

    @Override
    public final native b a(d input, g extensionRegistry);

    private native TimestampBuilder create();

    public final native TimestampBuilder setTime(long value);

    public final native Timestamp buildPartial();

    @Override
    public final native l b(d input, g extensionRegistry);

    @Override
    public final native i c();

    @Override
    public final native Object clone();

    @Override
    public final native b d();

    private native TimestampBuilder parseFields(d input, g extensionRegistry);

    static {
        // This runs once at class initialization, before any TimestampBuilder exists, so it
        // precedes every native instance method call.
        fixHelper.fixfunc(new int[]{2568, 2569, 2570, 2571, 2572, 2573, 2574, 2575, 2576, 2577, 2578, 2579});
    }
}
