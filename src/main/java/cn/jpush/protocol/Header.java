/*
 * A message with six optional fields: int type, code and flags; long timestamp; a payload of type
 * c; and an IdList metadata. Each field has one presence bit in bitField.
 * HeaderBuilder.buildPartial fills a new Header through the static writers. a(e) writes the set
 * fields, and c() caches their summed size; a(e) calls c() first.
 */
package cn.jpush.protocol;

import java.io.IOException;

public final class Header extends com.google.protobuf.jpush.h
{
  private static final Header DEFAULT_INSTANCE = new Header();
  /**
   * Unlike in Body, bit k here lines up with field number k + 1, so 0x1 is type (field 1) and 0x20
   * is flags (field 6).
   */
  private int bitField;
  private int type;
  private int code;
  private long timestamp;
  private com.google.protobuf.jpush.c payload;
  private IdList metadata;
  private int flags;

  private Header()
  {
  }

  private Header(HeaderBuilder builder)
  {
    super((byte)0);
  }

  Header(HeaderBuilder builder, byte ignored)
  {
    this(builder);
  }

  // Package-level field writers; each stores the value and returns it.
  static int setType(Header message, int value)
  {
    message.type = value;
    return value;
  }

  static long setTimestamp(Header message, long value)
  {
    message.timestamp = value;
    return value;
  }

  static IdList setMetadata(Header message, IdList value)
  {
    message.metadata = value;
    return value;
  }

  static com.google.protobuf.jpush.c setPayload(Header message, com.google.protobuf.jpush.c value)
  {
    message.payload = value;
    return value;
  }

  static int setCode(Header message, int value)
  {
    message.code = value;
    return value;
  }

  static int setFlags(Header message, int value)
  {
    message.flags = value;
    return value;
  }

  /**
   * HeaderBuilder.buildPartial calls this last, replacing the whole mask with the builder's.
   */
  static int setBitField(Header message, int value)
  {
    message.bitField = value;
    return value;
  }

  public static Header getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static HeaderBuilder newBuilder(Header header)
  {
    return new HeaderBuilder().a(header);
  }

  public static HeaderBuilder newBuilder()
  {
    return new HeaderBuilder();
  }

  public final boolean hasType()
  {
    return (0x1 & bitField) == 1;
  }

  public final int getType()
  {
    return type;
  }

  public final boolean hasCode()
  {
    return (0x2 & bitField) == 2;
  }

  public final int getCode()
  {
    return code;
  }

  public final boolean hasTimestamp()
  {
    return (0x4 & bitField) == 4;
  }

  public final long getTimestamp()
  {
    return timestamp;
  }

  public final boolean hasPayload()
  {
    return (0x8 & bitField) == 8;
  }

  public final com.google.protobuf.jpush.c getPayload()
  {
    return payload;
  }

  public final boolean hasMetadata()
  {
    return (0x10 & bitField) == 16;
  }

  public final IdList getMetadata()
  {
    return metadata;
  }

  public final boolean hasFlags()
  {
    return (0x20 & bitField) == 32;
  }

  public final int getFlags()
  {
    return flags;
  }

  /**
   * Fills the size cache first, then writes each set field in field-number order 1 to 6. A field
   * whose bit is clear is skipped even if its value is non-zero.
   */
  @Override
  public final void a(com.google.protobuf.jpush.e output)
          throws IOException
  {
    c();
    if ((0x1 & bitField) == 1)
    {
      output.a(1, type);
    }
    if ((0x2 & bitField) == 2)
    {
      output.a(2, code);
    }
    if ((0x4 & bitField) == 4)
    {
      output.a(3, timestamp);
    }
    if ((0x8 & bitField) == 8)
    {
      output.a(4, payload);
    }
    if ((0x10 & bitField) == 16)
    {
      output.a(5, metadata);
    }
    if ((0x20 & bitField) == 32)
    {
      output.a(6, flags);
    }
  }

  private byte memoizedIsInitialized = -1;

  /**
   * Always returns true: no field is checked, and the cache only ever receives 1.
   */
  public final boolean isInitialized()
  {
    boolean initialized = true;
    byte b = memoizedIsInitialized;
    if (b != -1)
    {
      if (b != 1)
        initialized = false;
    }
    else
      memoizedIsInitialized = 1;
    return initialized;
  }

  /**
   * Never reset after the first c() call, so the static writers must not change a Header once its
   * size has been taken.
   */
  private int memoizedSerializedSize = -1;

  /**
   * Uses e.c for the three int fields and e.b for timestamp, payload and metadata. The total is
   * cached, including 0 for a Header with no bits set.
   */
  @Override
  public final int c()
  {
    int s = memoizedSerializedSize;
    if (s == -1)
    {
      s = 0;
      if ((0x1 & bitField) == 1)
        s+= com.google.protobuf.jpush.e.c(1, type);
      if ((0x2 & bitField) == 2)
        s+= com.google.protobuf.jpush.e.c(2, code);
      if ((0x4 & bitField) == 4)
        s+= com.google.protobuf.jpush.e.b(3, timestamp);
      if ((0x8 & bitField) == 8)
        s+= com.google.protobuf.jpush.e.b(4, payload);
      if ((0x10 & bitField) == 16)
        s+= com.google.protobuf.jpush.e.b(5, metadata);
      if ((0x20 & bitField) == 32)
        s+= com.google.protobuf.jpush.e.c(6, flags);
      memoizedSerializedSize = s;
    }
    return s;
  }

  /**
   * The default Header holds zeros, c.a as payload and IdList's default instance, with a mask of
   * 0, so every hasX returns false.
   */
  static
  {
    DEFAULT_INSTANCE.type = 0;
    DEFAULT_INSTANCE.code = 0;
    DEFAULT_INSTANCE.timestamp = 0L;
    DEFAULT_INSTANCE.payload = com.google.protobuf.jpush.c.a;
    DEFAULT_INSTANCE.metadata = IdList.getDefaultInstance();
    DEFAULT_INSTANCE.flags = 0;
  }
}
