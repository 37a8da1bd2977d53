package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.Collections;
import java.util.List;

/**
 * Builder whose a() and b() return SampleList. Except the constructor and access$3800, its methods
 * are native and bound by the static block.
 */
public final class LongList extends i
{
  private int bitField0;
  private List<Long> values;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{2012, 2013, 2014, 2015, 2016, 2017, 2018, 2019, 2020, 2021, 2022, 2023, 2024});
  }

  LongList()
  {
    // Starts as the shared immutable empty list, so adding to it directly throws
    // UnsupportedOperationException until it is replaced by a mutable list.
    this.values = Collections.emptyList();
  }

  private native LongList c(d input, g extensionRegistry);

  static LongList access$3800()
  {
    return new LongList();
  }

  private native LongList f();

  private native void g();

  public final native SampleList a();

  public final native LongList a(SampleList message);

  public final native LongList a(Iterable<? extends Long> values);

  @Override
  public final native b a(d input, g extensionRegistry);

  public final native SampleList b();

  @Override
  public final native l b(d input, g extensionRegistry);

  @Override
  public final native i c();

  @Override
  public final native Object clone();

  @Override
  public final native b d();
}
