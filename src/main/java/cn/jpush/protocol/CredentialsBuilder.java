/*
 * Collects token, secret and nonce values with a matching presence mask, taken from setToken, from
 * another Credentials via a(message), or from a stream via readFrom. buildPartial() hands these
 * values and the mask to a fresh Credentials. Both stream entry points, a(d, g) and b(d, g), run
 * the same readFrom loop, and c(), clone() and d() each return copy().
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
 * Builder for Credentials. Its methods other than the constructor and create() are native and
 * bound by the static block.
 */
public final class CredentialsBuilder extends i
{
  /**
   * Same bit layout as Credentials: 0x1 token, 0x2 secret, 0x4 nonce.
   */
  private int bitField0;
  private c token;
  private c secret;
  private c nonce;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{1377, 1378, 1379, 1380, 1381, 1382, 1383, 1384, 1385, 1386, 1387, 1388});
  }

  CredentialsBuilder()
  {
    this.token = c.a;
    this.secret = c.a;
    this.nonce = c.a;
    this.bitField0 = 0;
  }

  /**
   * Reads tags until tag 0 or until skipField returns false; a field seen twice keeps its last
   * value. extensionRegistry is not used here.
   */
  private CredentialsBuilder readFrom(d input, g extensionRegistry) {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2 = 10; 18 and 26 are
      // fields 2 and 3 the same way.
      case 10:
        this.bitField0 |= 0x1;
        this.token = input.readBytes();
        break;
      case 18:
        this.bitField0 |= 0x2;
        this.secret = input.readBytes();
        break;
      case 26:
        this.bitField0 |= 0x4;
        this.nonce = input.readBytes();
        break;
      // Unknown tags are skipped; a false result from skipField ends the read early, keeping what
      // was gathered so far.
      default:
        if (!input.skipField(tag))
          return this;
        break;
      }
    }
  }

  static CredentialsBuilder create() {
    return new CredentialsBuilder();
  }

  /**
   * Copies references and the mask, so both builders share the same token, secret and nonce
   * objects.
   */
  private CredentialsBuilder copy() {
    CredentialsBuilder copy = new CredentialsBuilder();
    copy.bitField0 = this.bitField0;
    copy.token = this.token;
    copy.secret = this.secret;
    copy.nonce = this.nonce;
    return copy;
  }

  public final Credentials build() {
    return buildPartial();
  }

  /**
   * Only fields whose has bit is set overwrite this builder's values; others stay as they were.
   */
  public final CredentialsBuilder a(Credentials message) {
    if (message == Credentials.getDefaultInstance())
      return this;
    if (message.hasToken()) {
      this.bitField0 |= 0x1;
      this.token = message.getToken();
    }
    if (message.hasSecret()) {
      this.bitField0 |= 0x2;
      this.secret = message.getSecret();
    }
    if (message.hasNonce()) {
      this.bitField0 |= 0x4;
      this.nonce = message.getNonce();
    }
    return this;
  }

  public final CredentialsBuilder setToken(c token) {
    if (token == null)
      throw new NullPointerException();
    this.bitField0 |= 0x1;
    this.token = token;
    return this;
  }

  @Override
  public final b a(d input, g extensionRegistry) {
    return readFrom(input, extensionRegistry);
  }

  public final Credentials buildPartial() {
    Credentials result = new Credentials(this, (byte) 0);
    // The null fallback keeps the message getters from returning null.
    Credentials.setToken(result, this.token != null ? this.token : com.google.protobuf.jpush.c.a);
    Credentials.setSecret(result, this.secret != null ? this.secret : com.google.protobuf.jpush.c.a);
    Credentials.setNonce(result, this.nonce != null ? this.nonce : com.google.protobuf.jpush.c.a);
    // The mask goes in last and unchanged, so a field reads as present only if this builder set
    // it.
    Credentials.setBitField(result, this.bitField0);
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
