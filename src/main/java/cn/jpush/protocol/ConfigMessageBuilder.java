package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class ConfigMessageBuilder extends i {
    private int bitField;
    private int interval;
    private c payload;

    static {
        fixHelper.fixfunc(new int[]{1498, 1499, 1500, 1501, 1502, 1503, 1504, 1505, 1506, 1507});
    }

    /**
     * Package-private, so code outside cn.jpush.protocol obtains a builder through
     * ConfigMessage.newBuilder or toBuilder.
     */
    ConfigMessageBuilder() {
    }

    /**
     * Native methods bind by name and parameter types, so renaming or retyping any of them breaks
     * the native binding.
     */
    private native ConfigMessageBuilder c(d input, g registry);

    private native ConfigMessageBuilder e();

    @Override
    public final native b a(d input, g registry);

    @Override
    public final native l b(d input, g registry);

    public final native ConfigMessage a();

    @Override
    public final native i c();

    @Override
    public final native Object clone();

    @Override
    public final native b d();

    public final native ConfigMessageBuilder a(ConfigMessage other);
}
