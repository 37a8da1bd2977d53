package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class StatRecordBuilder extends i {
    private int bitField;
    private int code;
    private long timestamp;

    static {
        fixHelper.fixfunc(new int[]{1485, 1486, 1487, 1488, 1489, 1490, 1491, 1492, 1493, 1494, 1495});
    }

    /**
     * Package-private, so code outside this package uses StatRecord.newBuilder or toBuilder.
     */
    StatRecordBuilder() {
    }

    /**
     * Native methods bind by name and parameter types, so renaming one or changing its signature
     * breaks the binding.
     */
    private native StatRecordBuilder c(d input, g registry);

    private native StatRecordBuilder f();

    public final native StatRecord a();

    @Override
    public final native b a(d input, g registry);

    public final native StatRecord b();

    @Override
    public final native l b(d input, g registry);

    @Override
    public final native i c();

    @Override
    public final native Object clone();

    @Override
    public final native b d();

    public final native StatRecordBuilder a(StatRecord other);
}
