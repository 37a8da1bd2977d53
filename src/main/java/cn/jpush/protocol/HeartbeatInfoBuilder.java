package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class HeartbeatInfoBuilder extends i {
    private int bitField;
    private long lastSeen;
    private int retryCount;

    static {
        fixHelper.fixfunc(new int[]{1798, 1799, 1800, 1801, 1802, 1803, 1804, 1805, 1806, 1807, 1808});
    }

    /**
     * Package-private, so outside code starts from HeartbeatInfo.newBuilder or toBuilder.
     */
    HeartbeatInfoBuilder() {
    }

    /**
     * Native methods bind by name and parameter types, so renaming or retyping one breaks the
     * binding.
     */
    private native HeartbeatInfoBuilder c(d input, g registry);

    private native HeartbeatInfoBuilder f();

    public final native HeartbeatInfo a();

    @Override
    public final native b a(d input, g registry);

    public final native HeartbeatInfo b();

    @Override
    public final native l b(d input, g registry);

    @Override
    public final native i c();

    @Override
    public final native Object clone();

    @Override
    public final native b d();

    public final native HeartbeatInfoBuilder a(HeartbeatInfo other);
}
