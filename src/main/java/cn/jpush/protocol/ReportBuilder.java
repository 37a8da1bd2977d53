package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Report. All methods except the constructor and access$3800 are native, bound by the
 * static block.
 */
public final class ReportBuilder extends i
{
  private int bitField0;
  private long sequenceNumber;
  private Credentials payload;
  private long expireTime;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{6215, 6216, 6217, 6218, 6219, 6220, 6221, 6222, 6223, 6224, 6225, 6226, 6227});
  }

  /**
   * Defaults mirror Report's default instance; bitField0 at 0 means nothing is marked present yet.
   */
  ReportBuilder()
  {
    this.sequenceNumber = 0L;
    this.payload = Credentials.getDefaultInstance();
    this.expireTime = 0L;
    this.bitField0 = 0;
  }

  private native ReportBuilder c(d input, g extensionRegistry);

  /**
   * Returns a new builder every time; used by newBuilder and toBuilder.
   */
  static ReportBuilder access$3800() {
    return new ReportBuilder();
  }

  private native ReportBuilder f();

  public final native Report a();

  public final native ReportBuilder a(long sequenceNumber);

  public final native ReportBuilder a(Credentials payload);

  public final native ReportBuilder a(Report message);

  @Override
  public final native b a(d input, g extensionRegistry);

  public final native Report b();

  @Override
  public final native l b(d input, g extensionRegistry);

  @Override
  public final native i c();

  @Override
  public final native Object clone();

  @Override
  public final native b d();
}
