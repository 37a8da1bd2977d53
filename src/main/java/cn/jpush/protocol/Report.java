/*
 * Holds a sequence number, a nested Credentials payload and an expire time, each with one presence
 * bit in bitField0. ReportBuilder creates an instance with the package-private constructor, sets
 * the three values through the static setters and copies its mask last. a(e) writes the present
 * fields as fields 1, 2 and 3, after c() has summed and cached their sizes, with the payload
 * written as a nested message. The default instance has no bits set.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class Report extends h
{
  /**
   * Made with the no-argument constructor, so its mask is 0 and every has method returns false;
   * builders' a(message) skip it by identity.
   */
  private static final Report defaultInstance = new Report();

  /**
   * 0x1 sequence number, 0x2 payload, 0x4 expire time; for example 0x6 writes the payload and
   * expire time but no sequence number.
   */
  private int bitField0 = 0;
  private long sequenceNumber;
  private Credentials payload;
  private long expireTime;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until c() first runs; nothing clears it, so every setter must run before the first c() or
   * a(e).
   */
  private int memoizedSerializedSize = -1;

  // Only the shared default instance gets its defaults here; built instances are filled in by the builder.
  static {
    defaultInstance.sequenceNumber = 0L;
    defaultInstance.payload = Credentials.getDefaultInstance();
    defaultInstance.expireTime = 0L;
  }

  private Report() {}

  private Report(ReportBuilder builder)
  {
    super((byte)0);
  }

  Report(ReportBuilder builder, byte unused) {
    this(builder);
  }

  // Field setters used by the builder.
  static int setBitField(Report message, int bitField0) {
    message.bitField0 = bitField0;
    return bitField0;
  }

  static long setSequenceNumber(Report message, long sequenceNumber) {
    message.sequenceNumber = sequenceNumber;
    return sequenceNumber;
  }

  static Credentials setPayload(Report message, Credentials payload) {
    message.payload = payload;
    return payload;
  }

  public static Report getDefaultInstance() {
    return defaultInstance;
  }

  public static ReportBuilder toBuilder(Report message) {
    return ReportBuilder.create().a(message);
  }

  static long setExpireTime(Report message, long expireTime) {
    message.expireTime = expireTime;
    return expireTime;
  }

  public static ReportBuilder newBuilder() {
    return ReportBuilder.create();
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
   * Only this method writes memoizedIsInitialized, and only 1, so the answer is always true.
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
