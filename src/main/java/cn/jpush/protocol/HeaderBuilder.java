/*
 * Mutable builder for Header that keeps the same six fields and a presence mask with the same bit
 * layout. setType, setCode, setTimestamp and setPayload each set one field and its bit; metadata
 * and flags have no setter here and get values only from readFrom or a(Header). buildPartial,
 * which build simply calls, copies the primitives unchanged, substitutes defaults for a null
 * payload or metadata, and copies the mask.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

public final class HeaderBuilder extends com.google.protobuf.jpush.i
{
  private int bitField;
  private int type;
  private int code;
  private long timestamp;
  private com.google.protobuf.jpush.c payload;
  private IdList metadata;
  private int flags;

  static
  {
   // Runs once at class load, before any HeaderBuilder is created, passing the fixed int array to
   // the static helper call.
   fixHelper.fixfunc(new int[]{394,395, 396, 397, 398, 399, 400, 401, 402, 403, 404, 405, 406, 407, 408});
  }

  HeaderBuilder()
  {
  }

  static HeaderBuilder create()
  {
    return new HeaderBuilder();
  }

  /**
   * Parses tags until it reads 0 or skipField returns false. Tags 8, 16, 24 and 48 are fields 1,
   * 2, 3 and 6 with wire type 0 (for example, 48 = 6 << 3 | 0). Tags 34 and 42 are fields 4 and 5
   * with wire type 2. A repeated field overwrites the earlier value.
   */
  private HeaderBuilder readFrom(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry)
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      case 8:
        this.bitField |= 0x1;
        this.type = input.readInt32();
        break;
      case 16:
        this.bitField |= 0x2;
        this.code = input.readInt32();
        break;
      case 24:
        this.bitField |= 0x4;
        this.timestamp = input.readInt64();
        break;
      case 34:
        this.bitField |= 0x8;
        this.payload = input.readBytes();
        break;
      case 42:
      {
        IdListBuilder sub = IdList.newBuilder();
        input.readMessage(sub, extensionRegistry);
        this.bitField |= 0x10;
        this.metadata = sub.build();
        break;
      }
      case 48:
        this.bitField |= 0x20;
        this.flags = input.readInt32();
        break;
      default:
        if (!input.skipField(tag))
          return this;
        break;
      }
    }
  }

  /**
   * Copies all values and the mask; the payload and metadata objects are shared with the copy.
   */
  private HeaderBuilder copy()
  {
    HeaderBuilder copy = new HeaderBuilder();
    copy.bitField = this.bitField;
    copy.type = this.type;
    copy.code = this.code;
    copy.timestamp = this.timestamp;
    copy.payload = this.payload;
    copy.metadata = this.metadata;
    copy.flags = this.flags;
    return copy;
  }

  public final HeaderBuilder setType(int value)
  {
    this.bitField |= 0x1;
    this.type = value;
    return this;
  }

  public final HeaderBuilder setCode(int value)
  {
    this.bitField |= 0x2;
    this.code = value;
    return this;
  }

  public final HeaderBuilder setTimestamp(long value)
  {
    this.bitField |= 0x4;
    this.timestamp = value;
    return this;
  }

  /**
   * Only this setter checks for null. The int and long setters accept any value and still set the
   * bit, so hasType is true after setType(0).
   */
  public final HeaderBuilder setPayload(com.google.protobuf.jpush.c value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField |= 0x8;
    this.payload = value;
    return this;
  }

  @Override
  public final com.google.protobuf.jpush.b a(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry)
  {
    return readFrom(input, extensionRegistry);
  }

  @Override
  public final com.google.protobuf.jpush.l b(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry)
  {
    return readFrom(input, extensionRegistry);
  }

  @Override
  public final Object clone()
  {
    return copy();
  }

  @Override
  public final com.google.protobuf.jpush.b d()
  {
    return copy();
  }

  @Override
  public final com.google.protobuf.jpush.i c()
  {
    return copy();
  }

  /**
   * Returns early for the shared default instance; otherwise it copies only the fields whose bits
   * are set in value and ORs in those bits.
   */
  public final HeaderBuilder a(Header value)
  {
    if (value == Header.getDefaultInstance())
      return this;
    if (value.hasType())
    {
      this.bitField |= 0x1;
      this.type = value.getType();
    }
    if (value.hasCode())
    {
      this.bitField |= 0x2;
      this.code = value.getCode();
    }
    if (value.hasTimestamp())
    {
      this.bitField |= 0x4;
      this.timestamp = value.getTimestamp();
    }
    if (value.hasPayload())
    {
      this.bitField |= 0x8;
      this.payload = value.getPayload();
    }
    if (value.hasMetadata())
    {
      this.bitField |= 0x10;
      this.metadata = value.getMetadata();
    }
    if (value.hasFlags())
    {
      this.bitField |= 0x20;
      this.flags = value.getFlags();
    }
    return this;
  }

  /**
   * A field that was never set is copied as 0. Only the mask tells a default 0 apart from an
   * explicitly set 0.
   */
  public final Header buildPartial()
  {
    Header result = new Header(this, (byte) 0);
    Header.setType(result, this.type);
    Header.setCode(result, this.code);
    Header.setTimestamp(result, this.timestamp);
    Header.setPayload(result, this.payload != null ? this.payload : com.google.protobuf.jpush.c.a);
    Header.setMetadata(result, this.metadata != null ? this.metadata : IdList.getDefaultInstance());
    Header.setFlags(result, this.flags);
    Header.setBitField(result, this.bitField);
    return result;
  }

  public final Header build()
  {
    return buildPartial();
  }
}
