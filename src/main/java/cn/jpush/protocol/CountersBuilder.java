package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.List;

/**
 * Builder for Counters. Its methods are native, so their behaviour, such as handling of null or
 * empty input, is defined outside this Java code.
 */
public final class CountersBuilder extends i {
    private int bitField0;
    private long total;
    private int level;
    private List<Long> sampleIds;

    /**
     * This is the only factory. Counters.newBuilder and toBuilder both start from a fresh builder
     * obtained here.
     */
    static CountersBuilder access$3800() {
        return new CountersBuilder();
    }

    CountersBuilder() {
    }

    public final native Counters build();

    public final native CountersBuilder mergeCounters(Counters counters);

    @Override
    public final native b a(d input, g extensionRegistry);

    private native CountersBuilder create();

    private native void ensureMutable();

    public final native CountersBuilder setTotal(long value);

    public final native CountersBuilder setLevel(int value);

    public final native CountersBuilder addAllSampleIds(Iterable<? extends Long> values);

    public final native Counters buildPartial();

    @Override
    public final native l b(d input, g extensionRegistry);

    @Override
    public final native i c();

    @Override
    public final native Object clone();

    @Override
    public final native b d();

    private native CountersBuilder parseFields(d input, g extensionRegistry);

    static {
        // This runs once at class initialization, which happens before any builder exists and so
        // before any of its native instance methods can be called.
        fixHelper.fixfunc(new int[]{2632, 2633, 2634, 2635, 2636, 2637, 2638, 2639, 2640, 2641, 2642, 2643, 2644, 2645, 2646});
    }
}
