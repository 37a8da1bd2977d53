package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Credentials. Its methods other than the constructor and access$3800 are native and
 * bound by the static block.
 */
public final class CredentialsBuilder extends i
{
  private int bitField0;
  private c token;
  private c secret;
  private c nonce;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{1377, 1378, 1379, 1380, 1381, 1382, 1383, 1384, 1385, 1386, 1387, 1388});
  }

  /**
   * Defaults match Credentials' default instance; bitField0 at 0 marks no field present.
   */
  CredentialsBuilder()
  {
    this.token = c.a;
    this.secret = c.a;
    this.nonce = c.a;
    this.bitField0 = 0;
  }

  private native CredentialsBuilder c(d input, g extensionRegistry);

  /**
   * A fresh builder on every call, shared by newBuilder and toBuilder.
   */
  static CredentialsBuilder access$3800() {
    return new CredentialsBuilder();
  }

  private native CredentialsBuilder f();

  public final native Credentials a();

  public final native CredentialsBuilder a(Credentials message);

  public final native CredentialsBuilder a(c token);

  @Override
  public final native b a(d input, g extensionRegistry);

  public final native Credentials b();

  @Override
  public final native l b(d input, g extensionRegistry);

  @Override
  public final native i c();

  @Override
  public final native Object clone();

  @Override
  public final native b d();
}
