package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Token. Every method except the constructor and access$3800 is native and bound by
 * the static block.
 */
public final class TokenBuilder extends i
{
  private int bitField0;
  private c key;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{6307, 6308, 6309, 6310, 6311, 6312, 6313, 6314, 6315, 6316, 6317, 6318});
  }

  /**
   * Same default as Token's default instance, with bit 0x1 clear so key starts out not present.
   */
  TokenBuilder()
  {
    this.key = c.a;
    this.bitField0 = 0;
  }

  private native TokenBuilder c(d input, g extensionRegistry);

  /**
   * Returns a new builder on every call; shared by newBuilder and toBuilder.
   */
  static TokenBuilder access$3800() {
    return new TokenBuilder();
  }

  private native TokenBuilder f();

  public final native Token a();

  public final native TokenBuilder a(Token message);

  public final native TokenBuilder a(c key);

  @Override
  public final native b a(d input, g extensionRegistry);

  public final native Token b();

  @Override
  public final native l b(d input, g extensionRegistry);

  @Override
  public final native i c();

  @Override
  public final native Object clone();

  @Override
  public final native b d();
}
