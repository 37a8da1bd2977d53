package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Interval. Every method except the constructor and access$3800 is native and usable
 * only after the static block has run.
 */
public final class IntervalBuilder extends i {
    private int bitField;
    private long endTime;
    private long startTime;

    // Binds the native methods below through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{1769, 1770, 1771, 1772, 1773, 1774, 1775, 1776, 1777, 1778, 1779, 1780});
    }

    /**
     * Package-private; other callers get instances through Interval.newBuilder or
     * Interval.toBuilder.
     */
    IntervalBuilder() {
    }

    @Override
    public final native i c();

    private native IntervalBuilder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    @Override
    public final native l b(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    /**
     * Returns a new builder on every call, so no two callers share one.
     */
    static IntervalBuilder access$3800() {
        return new IntervalBuilder();
    }

    private native IntervalBuilder copy();

    @Override
    public final native b d();

    @Override
    public final native b a(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    public final native Interval buildPartial();

    @Override
    public final native Object clone();

    /**
     * Interval.toBuilder relies on this to seed a fresh builder from an existing message.
     */
    public final native IntervalBuilder mergeFrom(Interval interval);

    public final native IntervalBuilder setStartTime(long value);

    public final native Interval build();
}
