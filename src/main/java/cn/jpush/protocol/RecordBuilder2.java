package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Record2. Its setters and build are native, so whether setKey accepts null is decided
 * outside this Java code.
 */
public final class RecordBuilder2 extends i {
    private int bitField0;
    private long timestamp;
    private c key;
    private c value;

    /**
     * Shared entry point for Record2.newBuilder and toBuilder.
     */
    static RecordBuilder2 access$3800() {
        return new RecordBuilder2();
    }

    RecordBuilder2() {
    }

    public final native Record2 build();

    public final native RecordBuilder2 mergeRecord(Record2 record);

    @Override
    public final native b a(d input, g extensionRegistry);

    private native RecordBuilder2 create();

    public final native RecordBuilder2 setTimestamp(long value);

    public final native RecordBuilder2 setKey(c key);

    public final native RecordBuilder2 setValue(c value);

    public final native Record2 buildPartial();

    @Override
    public final native l b(d input, g extensionRegistry);

    @Override
    public final native i c();

    @Override
    public final native Object clone();

    @Override
    public final native b d();

    private native RecordBuilder2 parseFields(d input, g extensionRegistry);

    static {
        // This executes once on class initialization, which Java guarantees happens before the
        // first RecordBuilder2 is constructed.
        fixHelper.fixfunc(new int[]{2760, 2761, 2762, 2763, 2764, 2765, 2766, 2767, 2768, 2769, 2770, 2771, 2772, 2773});
    }
}
