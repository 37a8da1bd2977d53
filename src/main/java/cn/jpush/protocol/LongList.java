/*
 * Builds SampleList messages from a list of longs. Values are appended by readFrom for each
 * field-1 varint in a stream, by addAllValues, or by a(message) from another SampleList, and
 * buildPartial() hands the message its own unmodifiable copy. The list starts as an immutable
 * empty list and ensureMutable swaps in an ArrayList before the first write. copy() backs c(),
 * clone() and d(), and a(d, g) and b(d, g) both run readFrom.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of SampleList (build, buildPartial). Except the constructor and create(), its methods
 * are native and bound by the static block.
 */
public final class LongList extends i
{
  private int bitField0;
  /**
   * May hold the immutable empty list until ensureMutable runs; every add here goes through
   * ensureMutable first.
   */
  private List<Long> values;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{2012, 2013, 2014, 2015, 2016, 2017, 2018, 2019, 2020, 2021, 2022, 2023, 2024});
  }

  LongList()
  {
    this.values = Collections.emptyList();
  }

  private LongList readFrom(d input, g extensionRegistry)
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // Tag 8 is field 1 as a varint; each occurrence appends, so repeats and duplicates all stay,
      // in stream order.
      case 8:
        ensureMutable();
        this.values.add(input.readInt64());
        break;
      default:
        if (!input.skipField(tag))
          return this;
        break;
      }
    }
  }

  static LongList create()
  {
    return new LongList();
  }

  private LongList copy()
  {
    LongList copy = new LongList();
    copy.bitField0 = this.bitField0;
    // A fresh ArrayList, so the copy and this builder grow independently.
    if (this.values != null)
      copy.values = new ArrayList<Long>(this.values);
    return copy;
  }

  /**
   * Collections.emptyList() throws on add, so any list that is not already an ArrayList is copied
   * into one; an ArrayList is kept as is.
   */
  private void ensureMutable()
  {
    if (this.values == null)
      this.values = new ArrayList<Long>();
    else if (!(this.values instanceof ArrayList))
      this.values = new ArrayList<Long>(this.values);
  }

  public final SampleList build()
  {
    return buildPartial();
  }

  /**
   * Appends the message's values after the ones already here; an empty list or the default
   * instance adds nothing.
   */
  public final LongList a(SampleList message)
  {
    if (message == SampleList.getDefaultInstance())
      return this;
    if (!SampleList.getValues(message).isEmpty())
    {
      ensureMutable();
      this.values.addAll(SampleList.getValues(message));
    }
    return this;
  }

  public final LongList addAllValues(Iterable<? extends Long> values)
  {
    ensureMutable();
    // Elements are checked one at a time, so for [1, null] the 1 is added before the
    // NullPointerException is thrown.
    for (Long value : values)
    {
      if (value == null)
        throw new NullPointerException();
      this.values.add(value);
    }
    return this;
  }

  @Override
  public final b a(d input, g extensionRegistry)
  {
    return readFrom(input, extensionRegistry);
  }

  public final SampleList buildPartial()
  {
    SampleList result = new SampleList(this, (byte) 0);
    List<Long> values = this.values == null ? Collections.<Long>emptyList() : this.values;
    // Copying before wrapping means later changes to this builder do not show in the built
    // message.
    SampleList.setValues(result, Collections.unmodifiableList(new ArrayList<Long>(values)));
    return result;
  }

  @Override
  public final l b(d input, g extensionRegistry)
  {
    return readFrom(input, extensionRegistry);
  }

  @Override
  public final i c()
  {
    return copy();
  }

  @Override
  public final Object clone()
  {
    return copy();
  }

  @Override
  public final b d()
  {
    return copy();
  }
}
