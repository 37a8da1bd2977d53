package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.List;

/**
 * Builder for IdList. It keeps a bitField0 that the message lacks, and all its methods apart from
 * the factory and the constructor are native.
 */
public final class IdListBuilder extends i {
    private int bitField0;
    private List<Integer> ids;

    static IdListBuilder access$3800() {
        return new IdListBuilder();
    }

    IdListBuilder() {
    }

    public final native IdList build();

    public final native IdListBuilder mergeIdList(IdList idList);

    @Override
    public final native b a(d input, g extensionRegistry);

    private native IdListBuilder create();

    private native void ensureMutable();

    @Override
    public final native l b(d input, g extensionRegistry);

    @Override
    public final native i c();

    @Override
    public final native Object clone();

    @Override
    public final native b d();

    private native IdListBuilder parseFields(d input, g extensionRegistry);

    static {
        // Class initialization runs this once, before the first builder instance and therefore
        // before any native instance method.
        fixHelper.fixfunc(new int[]{3018, 3019, 3020, 3021, 3022, 3023, 3024, 3025, 3026, 3027, 3028});
    }
}
