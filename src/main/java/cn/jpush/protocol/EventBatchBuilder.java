package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.List;

public final class EventBatchBuilder extends i {
    private int bitField;
    private List<EventRecord> events;

    static {
        fixHelper.fixfunc(new int[]{1648, 1649, 1650, 1651, 1652, 1653, 1654, 1655, 1656, 1657, 1658, 1659, 1660});
    }

    /**
     * Package-private, so outside code starts from EventBatch.newBuilder or toBuilder.
     */
    EventBatchBuilder() {
    }

    private native EventBatchBuilder c(d input, g registry);

    private native EventBatchBuilder f();

    /**
     * a(EventRecord) and a(EventBatch) share a name, so the static type picks the overload. A bare
     * null argument is ambiguous and needs a cast.
     */
    public final native EventBatchBuilder a(EventRecord event);

    @Override
    public final native b a(d input, g registry);

    public final native EventBatch a();

    public final native EventBatch b();

    @Override
    public final native l b(d input, g registry);

    @Override
    public final native i c();

    @Override
    public final native Object clone();

    @Override
    public final native b d();

    private native void g();

    public final native EventBatchBuilder a(EventBatch other);
}
