/*
 * Collects name, value, count and extra with a presence mask and turns them into a Notification
 * through buildPartial(). Values arrive from the four setters, from another Notification through
 * a(message), or from a stream through readFrom, which both a(d, g) and b(d, g) call. c(), clone()
 * and d() all return copy(). build() adds no check of its own and returns what buildPartial()
 * returns.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Notification. Apart from the constructor and create(), its methods are native
 * and bound by the static block.
 */
public final class NotificationBuilder extends i
{
  /**
   * Same bits as Notification: 0x1 name, 0x2 value, 0x4 count, 0x8 extra.
   */
  private int bitField0;
  private c name;
  private c value;
  private int count;
  private c extra;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{6382, 6383, 6384, 6385, 6386, 6387, 6388, 6389, 6390, 6391, 6392, 6393, 6394, 6395,
        6396});
  }

  /**
   * bitField0 and count keep Java's default 0, so a fresh builder builds a message with nothing
   * marked present.
   */
  NotificationBuilder()
  {
    this.name = c.a;
    this.value = c.a;
    this.extra = c.a;
  }

  private NotificationBuilder readFrom(d input, g extensionRegistry)
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // Tags 10, 18 and 34 are fields 1, 2 and 4 with the length-delimited wire type; for field 4,
      // (4 << 3) | 2 = 34.
      case 10:
        this.bitField0 |= 0x1;
        this.name = input.readBytes();
        break;
      case 18:
        this.bitField0 |= 0x2;
        this.value = input.readBytes();
        break;
      // Tag 24 is field 3 as a varint, (3 << 3) | 0 = 24; a repeated field keeps its last value.
      case 24:
        this.bitField0 |= 0x4;
        this.count = input.readInt32();
        break;
      case 34:
        this.bitField0 |= 0x8;
        this.extra = input.readBytes();
        break;
      // Unknown tags are skipped; a false skipField result stops reading and returns the builder
      // with the values read so far.
      default:
        if (!input.skipField(tag))
          return this;
        break;
      }
    }
  }

  static NotificationBuilder create()
  {
    return new NotificationBuilder();
  }

  /**
   * References are copied, not the byte values, so both builders point at the same name, value and
   * extra objects.
   */
  private NotificationBuilder copy()
  {
    NotificationBuilder copy = new NotificationBuilder();
    copy.bitField0 = this.bitField0;
    copy.name = this.name;
    copy.value = this.value;
    copy.count = this.count;
    copy.extra = this.extra;
    return copy;
  }

  public final Notification build()
  {
    return buildPartial();
  }

  /**
   * Any int is accepted, including 0 and negatives; setting the bit is what makes it written.
   */
  public final NotificationBuilder setCount(int count)
  {
    this.bitField0 |= 0x4;
    this.count = count;
    return this;
  }

  /**
   * Merges field by field: a message with only count 5 set sets bit 0x4 and count to 5 and leaves
   * name, value and extra as they were.
   */
  public final NotificationBuilder a(Notification message)
  {
    if (message == Notification.getDefaultInstance())
      return this;
    if (message.hasName())
    {
      this.bitField0 |= 0x1;
      this.name = message.getName();
    }
    if (message.hasValue())
    {
      this.bitField0 |= 0x2;
      this.value = message.getValue();
    }
    if (message.hasCount())
    {
      this.bitField0 |= 0x4;
      this.count = message.getCount();
    }
    if (message.hasExtra())
    {
      this.bitField0 |= 0x8;
      this.extra = message.getExtra();
    }
    return this;
  }

  /**
   * Null is rejected before the mask changes, so a failed call leaves the builder untouched.
   */
  public final NotificationBuilder setName(c bytes)
  {
    if (bytes == null)
      throw new NullPointerException();
    this.bitField0 |= 0x1;
    this.name = bytes;
    return this;
  }

  @Override
  public final b a(d input, g extensionRegistry)
  {
    return readFrom(input, extensionRegistry);
  }

  public final Notification buildPartial()
  {
    Notification result = new Notification(this, (byte) 0);
    // The null fallbacks keep the message's byte fields non-null.
    Notification.setName(result, this.name != null ? this.name : com.google.protobuf.jpush.c.a);
    Notification.setValue(result, this.value != null ? this.value : com.google.protobuf.jpush.c.a);
    Notification.setCount(result, this.count);
    Notification.setExtra(result, this.extra != null ? this.extra : com.google.protobuf.jpush.c.a);
    // The mask is set last and copied as is.
    Notification.setBitField(result, this.bitField0);
    return result;
  }

  public final NotificationBuilder setValue(c bytes)
  {
    if (bytes == null)
      throw new NullPointerException();
    this.bitField0 |= 0x2;
    this.value = bytes;
    return this;
  }

  @Override
  public final l b(d input, g extensionRegistry)
  {
    return readFrom(input, extensionRegistry);
  }

  public final NotificationBuilder setExtra(c bytes)
  {
    if (bytes == null)
      throw new NullPointerException();
    this.bitField0 |= 0x8;
    this.extra = bytes;
    return this;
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
