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

    /**
     * Package-private, so outside code starts from TrafficStat.newBuilder or toBuilder.
     */
    TrafficStatBuilder() {
    }

    private native TrafficStatBuilder c(d input, g registry);

    private native TrafficStatBuilder f();

    public final native TrafficStat a();

    @Override
    public final native b a(d input, g registry);

    public final native TrafficStat b();

    @Override
    public final native l b(d input, g registry);

    @Override
    public final native i c();

    @Override
    public final native Object clone();

    @Override
    public final native b d();

    public final native TrafficStatBuilder a(TrafficStat other);

    /**
     * The argument type picks between a(TrafficStat) and a(long). An int argument widens to
     * a(long), because there is no int overload.
     */
    public final native TrafficStatBuilder a(long value);
}
