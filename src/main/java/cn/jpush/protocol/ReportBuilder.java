/*
 * Gathers a sequence number, a Credentials payload and an expire time with a presence mask and
 * hands them to a new Report in buildPartial(). Values come from the two setters, from another
 * Report via a(message), or from a stream via readFrom, which parses the nested payload with a
 * CredentialsBuilder of its own. a(d, g) and b(d, g) both run readFrom; c(), clone() and d() each
 * return copy().
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Report. All methods except the constructor and create() are native, bound by the
 * static block.
 */
public final class ReportBuilder extends i
{
  /**
   * 0x1 sequence number, 0x2 payload, 0x4 expire time, as in Report.
   */
  private int bitField0;
  private long sequenceNumber;
  private Credentials payload;
  private long expireTime;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{6215, 6216, 6217, 6218, 6219, 6220, 6221, 6222, 6223, 6224, 6225, 6226, 6227});
  }

  ReportBuilder()
  {
    this.sequenceNumber = 0L;
    // Starts from the empty Credentials instead of null, so a fresh builder yields a non-null
    // payload.
    this.payload = Credentials.getDefaultInstance();
    this.expireTime = 0L;
    this.bitField0 = 0;
  }

  private ReportBuilder readFrom(d input, g extensionRegistry) {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      // Tag 8 is field 1 as a varint, (1 << 3) | 0; tag 24 is field 3 likewise.
      case 8:
        this.bitField0 |= 0x1;
        this.sequenceNumber = input.readInt64();
        break;
      // Tag 18 is field 2, length-delimited. Each occurrence is parsed into a new sub-builder, so
      // a later one replaces the payload rather than merging; the registry is passed to the nested
      // read.
      case 18: {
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
      // Unknown tags are skipped; when skipField returns false the read ends and the builder keeps
      // what it has.
      default:
        if (!input.skipField(tag))
          return this;
        break;
      }
    }
  }

  static ReportBuilder create() {
    return new ReportBuilder();
  }

  /**
   * The payload object is shared by both builders; only the reference is copied.
   */
  private ReportBuilder copy() {
    ReportBuilder copy = new ReportBuilder();
    copy.bitField0 = this.bitField0;
    copy.sequenceNumber = this.sequenceNumber;
    copy.payload = this.payload;
    copy.expireTime = this.expireTime;
    return copy;
  }

  public final Report build() {
    return buildPartial();
  }

  /**
   * Any long is accepted and marked present, negatives included.
   */
  public final ReportBuilder setSequenceNumber(long sequenceNumber) {
    this.bitField0 |= 0x1;
    this.sequenceNumber = sequenceNumber;
    return this;
  }

  public final ReportBuilder setPayload(Credentials payload) {
    if (payload == null)
      throw new NullPointerException();
    this.bitField0 |= 0x2;
    this.payload = payload;
    return this;
  }

  /**
   * Present fields overwrite this builder's values; the payload is replaced whole, not merged.
   */
  public final ReportBuilder a(Report message) {
    if (message == Report.getDefaultInstance())
      return this;
    if (message.hasSequenceNumber()) {
      this.bitField0 |= 0x1;
      this.sequenceNumber = message.getSequenceNumber();
    }
    if (message.hasPayload()) {
      this.bitField0 |= 0x2;
      this.payload = message.getPayload();
    }
    if (message.hasExpireTime()) {
      this.bitField0 |= 0x4;
      this.expireTime = message.getExpireTime();
    }
    return this;
  }

  @Override
  public final b a(d input, g extensionRegistry) {
    return readFrom(input, extensionRegistry);
  }

  public final Report buildPartial() {
    Report result = new Report(this, (byte) 0);
    Report.setSequenceNumber(result, this.sequenceNumber);
    Report.setPayload(result, this.payload != null ? this.payload : Credentials.getDefaultInstance());
    Report.setExpireTime(result, this.expireTime);
    // The mask is set last and unchanged, so presence in the message matches this builder exactly.
    Report.setBitField(result, this.bitField0);
    return result;
  }

  @Override
  public final l b(d input, g extensionRegistry) {
    return readFrom(input, extensionRegistry);
  }

  @Override
  public final i c() {
    return copy();
  }

  @Override
  public final Object clone() {
    return copy();
  }

  @Override
  public final b d() {
    return copy();
  }
}
