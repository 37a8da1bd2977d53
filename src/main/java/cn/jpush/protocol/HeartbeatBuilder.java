package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Heartbeat. Except the constructor and access$3800, every method here has a native
 * body bound by the static block and no Java body.
 */
public final class HeartbeatBuilder extends i
{
  private int bitField0;
  private long sequenceNumber;
  private Credentials payload;
  private long expireTime;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{1452, 1453, 1454, 1455, 1456, 1457, 1458, 1459, 1460, 1461, 1462, 1463, 1464});
  }

  /**
   * Same defaults as the static block gives Heartbeat's default instance, with bitField0 at 0 so
   * no field starts out marked present.
   */
  HeartbeatBuilder()
  {
    this.sequenceNumber = 0L;
    this.payload = Credentials.getDefaultInstance();
    this.expireTime = 0L;
    this.bitField0 = 0;
  }

  private native HeartbeatBuilder c(d input, g extensionRegistry);

  /**
   * Returns a new builder on every call; newBuilder and toBuilder both start from here.
   */
  static HeartbeatBuilder access$3800()
  {
    return new HeartbeatBuilder();
  }

  private native HeartbeatBuilder f();

  public final native Heartbeat a();

  public final native HeartbeatBuilder a(long sequenceNumber);

  public final native HeartbeatBuilder a(Heartbeat message);

  public final native HeartbeatBuilder a(Credentials payload);

  @Override
  public final native b a(d input, g extensionRegistry);

  public final native Heartbeat b();

  @Override
  public final native l b(d input, g extensionRegistry);

  @Override
  public final native i c();

  @Override
  public final native Object clone();

  @Override
  public final native b d();
}
