/*
 * Holds a sequence number, a nested Credentials payload and an expire time, each marked present by
 * one bit of bitField0. HeartbeatBuilder creates instances through the package-private constructor
 * and static setters, setting the mask last. a(e) writes the present fields as fields 1, 2 and 3
 * in that order, after c() has summed their sizes into a cache; the payload is written as a whole
 * nested message. The default instance has an empty mask and the default Credentials as payload.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class Heartbeat extends h
{
  /**
   * Built with the no-argument constructor, so its mask is 0 and every has method returns false;
   * builders' a(message) skip it by identity.
   */
  private static final Heartbeat defaultInstance = new Heartbeat();

  /**
   * 0x1 sequence number, 0x2 payload, 0x4 expire time; a mask of 0x3 writes fields 1 and 2 and
   * leaves out the expire time.
   */
  private int bitField0 = 0;
  private long sequenceNumber;
  private Credentials payload;
  private long expireTime;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until c() runs once; nothing clears it, so all setters must run before the first c() or
   * a(e).
   */
  private int memoizedSerializedSize = -1;

  // Only the shared default instance gets its defaults here; built instances are filled in by the builder.
  static {
    defaultInstance.sequenceNumber = 0L;
    defaultInstance.payload = Credentials.getDefaultInstance();
    defaultInstance.expireTime = 0L;
  }

  private Heartbeat() {}

  private Heartbeat(HeartbeatBuilder builder)
  {
    super((byte)0);
  }

  Heartbeat(HeartbeatBuilder builder, byte unused) {
    this(builder);
  }

  // Field setters used by the builder.
  static int setBitField(Heartbeat message, int bitField0) {
    message.bitField0 = bitField0;
    return bitField0;
  }

  static long setSequenceNumber(Heartbeat message, long sequenceNumber) {
    message.sequenceNumber = sequenceNumber;
    return sequenceNumber;
  }

  public static Heartbeat getDefaultInstance() {
    return defaultInstance;
  }

  public static HeartbeatBuilder toBuilder(Heartbeat message) {
    return HeartbeatBuilder.create().a(message);
  }

  static Credentials setPayload(Heartbeat message, Credentials payload) {
    message.payload = payload;
    return payload;
  }

  static long setExpireTime(Heartbeat message, long expireTime) {
    message.expireTime = expireTime;
    return expireTime;
  }

  public static HeartbeatBuilder newBuilder() {
    return HeartbeatBuilder.create();
  }

  @Override
  public final void a(e output) throws IOException
  {
    // Fills the size cache before writing; the returned size is not used.
    c();
    if ((this.bitField0 & 0x1) == 1) {
      output.a(1, this.sequenceNumber);
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.a(2, this.payload);
    }
    if ((this.bitField0 & 0x4) == 4)
      output.a(3, this.expireTime);
  }

  public final boolean hasSequenceNumber()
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
      i += e.b(1, this.sequenceNumber);
    }
    if ((this.bitField0 & 0x2) == 2) {
      i += e.b(2, this.payload);
    }
    if ((this.bitField0 & 0x4) == 4) {
      i += e.b(3, this.expireTime);
    }
    this.memoizedSerializedSize = i;
    return i;
  }

  public final long getSequenceNumber()
  {
    return this.sequenceNumber;
  }

  public final boolean hasPayload()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  public final Credentials getPayload()
  {
    return this.payload;
  }

  public final boolean hasExpireTime()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public final long getExpireTime()
  {
    return this.expireTime;
  }

  /**
   * Only this method sets memoizedIsInitialized, always to 1, so the result is always true.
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
