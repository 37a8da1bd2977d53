package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class EventRecordBuilder extends i {
    private int bitField;
    private Credentials detail;
    private long duration;
    private int eventType;
    private int flags;
    private int priority;
    private long sessionId;
    private long timestamp;

    static {
        fixHelper.fixfunc(new int[]{1710, 1711, 1712, 1713, 1714, 1715, 1716, 1717, 1718, 1719, 1720, 1721, 1722, 1723});
    }

    /**
     * Package-private, so outside code starts from EventRecord.newBuilder.
     */
    EventRecordBuilder() {
    }

    private native EventRecordBuilder c(d input, g registry);

    private native EventRecordBuilder f();

    public final native EventRecord a();

    @Override
    public final native b a(d input, g registry);

    public final native EventRecord b();

    @Override
    public final native l b(d input, g registry);

    @Override
    public final native i c();

    @Override
    public final native Object clone();

    @Override
    public final native b d();

    /**
     * The argument type selects the overload: a(5) calls a(int) and a(5L) calls a(long). b and c
     * accept only a long here; c with (d, g) is a separate private method.
     */
    public final native EventRecordBuilder a(long value);

    public final native EventRecordBuilder a(int value);

    public final native EventRecordBuilder b(long value);

    public final native EventRecordBuilder c(long value);
}
