/*
 * Collects a single byte-valued key with a presence bit and turns it into a Token with
 * buildPartial(). The key comes from setKey, from another Token through a(message), or from a
 * stream through readFrom; both a(d, g) and b(d, g) run readFrom, and c(), clone() and d() all
 * return copy().
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Token. Every method except the constructor and create() is native and bound by
 * the static block.
 */
public final class TokenBuilder extends i
{
  /**
   * Bit 0x1 marks the key as present; no other bit is used.
   */
  private int bitField0;
  private c key;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{6307, 6308, 6309, 6310, 6311, 6312, 6313, 6314, 6315, 6316, 6317, 6318});
  }

  TokenBuilder()
  {
    this.key = c.a;
    this.bitField0 = 0;
  }

  /**
   * Reads until tag 0 or a false skipField; a key seen twice keeps the later value.
   * extensionRegistry is unused.
   */
  private TokenBuilder readFrom(d input, g extensionRegistry) {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      // Tag 10 is field 1, length-delimited: (1 << 3) | 2 = 10.
      case 10:
        this.bitField0 |= 0x1;
        this.key = input.readBytes();
        break;
      default:
        if (!input.skipField(tag))
          return this;
        break;
      }
    }
  }

  static TokenBuilder create() {
    return new TokenBuilder();
  }

  private TokenBuilder copy() {
    TokenBuilder copy = new TokenBuilder();
    copy.bitField0 = this.bitField0;
    copy.key = this.key;
    return copy;
  }

  public final Token build() {
    return buildPartial();
  }

  /**
   * Skips the default instance by identity; otherwise copies the key only if the message marks it
   * present.
   */
  public final TokenBuilder a(Token message) {
    if (message == Token.getDefaultInstance())
      return this;
    if (message.hasKey()) {
      this.bitField0 |= 0x1;
      this.key = message.getKey();
    }
    return this;
  }

  /**
   * Null is rejected before the bit changes, so a failed call leaves the builder as it was.
   */
  public final TokenBuilder setKey(c key) {
    if (key == null)
      throw new NullPointerException();
    this.bitField0 |= 0x1;
    this.key = key;
    return this;
  }

  @Override
  public final b a(d input, g extensionRegistry) {
    return readFrom(input, extensionRegistry);
  }

  public final Token buildPartial() {
    Token result = new Token(this, (byte) 0);
    // The c.a fallback keeps getKey from returning null.
    Token.setKey(result, this.key != null ? this.key : com.google.protobuf.jpush.c.a);
    Token.setBitField(result, this.bitField0);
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
