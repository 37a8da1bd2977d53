package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class TimeRangeBuilder extends i {
    private int bitField;
    private long endTime;
    private long startTime;

    static {
        fixHelper.fixfunc(new int[]{1590, 1591, 1592, 1593, 1594, 1595, 1596, 1597, 1598, 1599, 1600, 1601});
    }

    /**
     * Package-private, so outside code starts from TimeRange.newBuilder or toBuilder.
     */
    TimeRangeBuilder() {
    }

    private native TimeRangeBuilder c(d input, g registry);

    private native TimeRangeBuilder f();

    public final native TimeRange a();

    @Override
    public final native b a(d input, g registry);

    public final native TimeRange b();

    @Override
    public final native l b(d input, g registry);

    @Override
    public final native i c();

    @Override
    public final native Object clone();

    @Override
    public final native b d();

    public final native TimeRangeBuilder a(TimeRange other);

    /**
     * The argument type picks between a(TimeRange) and a(long). An int such as a(5) widens to
     * a(long), because there is no int overload.
     */
    public final native TimeRangeBuilder a(long value);
}
