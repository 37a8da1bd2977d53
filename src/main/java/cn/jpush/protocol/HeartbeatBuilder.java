/*
 * Gathers a sequence number, a nested Credentials payload and an expire time, each with a presence
 * bit, and turns them into a Heartbeat with buildPartial(). Values come from the setters, from
 * another Heartbeat through a(message), or from a stream through readFrom, which builds the nested
 * payload with its own CredentialsBuilder. Both a(d, g) and b(d, g) call readFrom, and c(),
 * clone() and d() all return copy().
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Heartbeat. Except the constructor and create(), every method here has a native
 * body bound by the static block and no Java body.
 */
public final class HeartbeatBuilder extends i
{
  /**
   * 0x1 sequence number, 0x2 payload, 0x4 expire time, matching Heartbeat.
   */
  private int bitField0;
  private long sequenceNumber;
  private Credentials payload;
  private long expireTime;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{1452, 1453, 1454, 1455, 1456, 1457, 1458, 1459, 1460, 1461, 1462, 1463, 1464});
  }

  HeartbeatBuilder()
  {
    this.sequenceNumber = 0L;
    // Starts from the shared empty Credentials rather than null, so a fresh builder never reaches
    // the null fallback in buildPartial.
    this.payload = Credentials.getDefaultInstance();
    this.expireTime = 0L;
    this.bitField0 = 0;
  }

  private HeartbeatBuilder readFrom(d input, g extensionRegistry)
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // Tag 8 is field 1 as a varint, (1 << 3) | 0; tag 24 is field 3 the same way.
      case 8:
        this.bitField0 |= 0x1;
        this.sequenceNumber = input.readInt64();
        break;
      // Tag 18 is field 2, length-delimited. A fresh sub-builder is used each time, so a second
      // occurrence replaces the payload instead of merging into it; the registry is passed on to
      // the nested read.
      case 18:
      {
        CredentialsBuilder sub = Credentials.newBuilder();
        input.readMessage(sub, extensionRegistry);
        this.bitField0 |= 0x2;
        this.payload = sub.buildPartial();
        break;
      }
      case 24:
        this.bitField0 |= 0x4;
        this.expireTime = input.readInt64();
        break;
      // Unknown tags are skipped; if skipField returns false the loop stops and keeps what it has.
      default:
        if (!input.skipField(tag))
          return this;
        break;
      }
    }
  }

  static HeartbeatBuilder create()
  {
    return new HeartbeatBuilder();
  }

  private HeartbeatBuilder copy()
  {
    HeartbeatBuilder copy = new HeartbeatBuilder();
    copy.bitField0 = this.bitField0;
    copy.sequenceNumber = this.sequenceNumber;
    // The payload reference is shared between the two builders.
    copy.payload = this.payload;
    copy.expireTime = this.expireTime;
    return copy;
  }

  public final Heartbeat build()
  {
    return buildPartial();
  }

  /**
   * No range check: any long, negative included, is stored and marked present.
   */
  public final HeartbeatBuilder setSequenceNumber(long sequenceNumber)
  {
    this.bitField0 |= 0x1;
    this.sequenceNumber = sequenceNumber;
    return this;
  }

  /**
   * The payload is taken whole from message, not merged field by field into this builder's
   * payload.
   */
  public final HeartbeatBuilder a(Heartbeat message)
  {
    if (message == Heartbeat.getDefaultInstance())
      return this;
    if (message.hasSequenceNumber())
    {
      this.bitField0 |= 0x1;
      this.sequenceNumber = message.getSequenceNumber();
    }
    if (message.hasPayload())
    {
      this.bitField0 |= 0x2;
      this.payload = message.getPayload();
    }
    if (message.hasExpireTime())
    {
      this.bitField0 |= 0x4;
      this.expireTime = message.getExpireTime();
    }
    return this;
  }

  public final HeartbeatBuilder setPayload(Credentials payload)
  {
    if (payload == null)
      throw new NullPointerException();
    this.bitField0 |= 0x2;
    this.payload = payload;
    return this;
  }

  @Override
  public final b a(d input, g extensionRegistry)
  {
    return readFrom(input, extensionRegistry);
  }

  public final Heartbeat buildPartial()
  {
    Heartbeat result = new Heartbeat(this, (byte) 0);
    Heartbeat.setSequenceNumber(result, this.sequenceNumber);
    Heartbeat.setPayload(result, this.payload != null ? this.payload : Credentials.getDefaultInstance());
    Heartbeat.setExpireTime(result, this.expireTime);
    // The mask goes in last, unchanged, so presence matches exactly what this builder set.
    Heartbeat.setBitField(result, this.bitField0);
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
