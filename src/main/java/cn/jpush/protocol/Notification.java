/*
 * Holds four optional fields, name, value and extra as byte values and count as an int, with one
 * presence bit each in bitField0. NotificationBuilder creates an instance through the
 * package-private constructor, fills it with the static setters and copies its mask last. a(e)
 * then writes the present fields as fields 1 to 4 in field order, after c() has summed and cached
 * their sizes. The default instance has an empty mask and writes nothing.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class Notification extends h
{
  /**
   * Made with the no-argument constructor, so its mask is 0; builders' a(message) skip this object
   * by identity.
   */
  private static final Notification defaultInstance = new Notification();

  /**
   * 0x1 name, 0x2 value, 0x4 count, 0x8 extra; for example 0xA means value and extra are present,
   * so only fields 2 and 4 are written.
   */
  private int bitField0 = 0;
  private c name;
  private c value;
  /**
   * A count of 0 is still written when bit 0x4 is set; presence comes from the mask, not from the
   * value.
   */
  private int count;
  private c extra;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until the first c(); never reset, so all setters must run before size or writing is asked
   * for.
   */
  private int memoizedSerializedSize = -1;

  // Only the shared default instance gets its defaults here; built instances are filled in by the builder.
  static {
    defaultInstance.name = c.a;
    defaultInstance.value = c.a;
    defaultInstance.count = 0;
    defaultInstance.extra = c.a;
  }

  private Notification() {}

  private Notification(NotificationBuilder builder)
  {
    super((byte)0);
  }

  Notification(NotificationBuilder builder, byte unused) {
    this(builder);
  }

  // Field setters used by the builder.
  static int setCount(Notification message, int count) {
    message.count = count;
    return count;
  }

  public static Notification getDefaultInstance() {
    return defaultInstance;
  }

  public static NotificationBuilder toBuilder(Notification message) {
    return NotificationBuilder.create().a(message);
  }

  static c setName(Notification message, c name) {
    message.name = name;
    return name;
  }

  static int setBitField(Notification message, int bitField0) {
    message.bitField0 = bitField0;
    return bitField0;
  }

  static c setValue(Notification message, c value) {
    message.value = value;
    return value;
  }

  static c setExtra(Notification message, c extra) {
    message.extra = extra;
    return extra;
  }

  public static NotificationBuilder newBuilder() {
    return NotificationBuilder.create();
  }

  @Override
  public final void a(e output) throws IOException
  {
    // Fills the size cache before writing; the returned size is not used.
    c();
    if ((this.bitField0 & 0x1) == 1) {
      output.a(1, this.name);
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.a(2, this.value);
    }
    if ((this.bitField0 & 0x4) == 4) {
      output.a(3, this.count);
    }
    if ((this.bitField0 & 0x8) == 8)
      output.a(4, this.extra);
  }

  public final boolean hasName()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  @Override
  public final int c()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) return i;

    i = 0;
    if ((this.bitField0 & 0x1) == 1) {
      i += e.b(1, this.name);
    }
    if ((this.bitField0 & 0x2) == 2) {
      i += e.b(2, this.value);
    }
    if ((this.bitField0 & 0x4) == 4) {
      i += e.c(3, this.count);
    }
    if ((this.bitField0 & 0x8) == 8) {
      i += e.b(4, this.extra);
    }
    this.memoizedSerializedSize = i;
    return i;
  }

  public final c getName()
  {
    return this.name;
  }

  public final boolean hasValue()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  public final c getValue()
  {
    return this.value;
  }

  public final boolean hasCount()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public final int getCount()
  {
    return this.count;
  }

  public final boolean hasExtra()
  {
    return (this.bitField0 & 0x8) == 8;
  }

  public final c getExtra()
  {
    return this.extra;
  }

  /**
   * Only this method writes memoizedIsInitialized, and only 1, so it always returns true.
   */
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b == -1) {
      this.memoizedIsInitialized = 1;
      return true;
    }
    return b == 1;
  }
}
