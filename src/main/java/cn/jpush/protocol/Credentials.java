/*
 * Carries three optional byte-valued fields, token, secret and nonce, plus a bit mask recording
 * which of them were set. CredentialsBuilder fills a new instance through the package-private
 * constructor and the static setters, copying its own mask last. a(e) then writes only the fields
 * whose bit is set, as fields 1, 2 and 3, after c() has summed and cached their sizes. The default
 * instance has an empty mask, so it writes nothing.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class Credentials extends h
{
  /**
   * Made with the no-argument constructor, so its mask stays 0 and every has method returns false;
   * builders' a(message) compare against this exact object and merge nothing from it.
   */
  private static final Credentials defaultInstance = new Credentials();

  /**
   * Bit 0x1 marks token, 0x2 secret, 0x4 nonce; for example 0x5 means token and nonce are present,
   * so a(e) writes fields 1 and 3 only.
   */
  private int bitField0 = 0;
  private c token;
  private c secret;
  private c nonce;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; c() fills it once and nothing resets it, so every setter must run
   * before the first c() or a(e).
   */
  private int memoizedSerializedSize = -1;

  // Only the shared default instance gets its defaults here; built instances are filled in by the builder.
  static {
    defaultInstance.token = c.a;
    defaultInstance.secret = c.a;
    defaultInstance.nonce = c.a;
  }

  private Credentials() {}

  private Credentials(CredentialsBuilder builder)
  {
    super((byte)0);
  }

  Credentials(CredentialsBuilder builder, byte unused) {
    this(builder);
  }

  // Field setters used by the builder.
  static int setBitField(Credentials message, int bitField0) {
    message.bitField0 = bitField0;
    return bitField0;
  }

  public static Credentials getDefaultInstance() {
    return defaultInstance;
  }

  public static CredentialsBuilder toBuilder(Credentials message) {
    return CredentialsBuilder.create().a(message);
  }

  static c setToken(Credentials message, c token) {
    message.token = token;
    return token;
  }

  static c setSecret(Credentials message, c secret) {
    message.secret = secret;
    return secret;
  }

  static c setNonce(Credentials message, c nonce) {
    message.nonce = nonce;
    return nonce;
  }

  public static CredentialsBuilder newBuilder() {
    return CredentialsBuilder.create();
  }

  @Override
  public final void a(e output) throws IOException
  {
    // Fills the size cache before any field is written; the returned size is not used here.
    c();
    if ((this.bitField0 & 0x1) == 1) {
      output.a(1, this.token);
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.a(2, this.secret);
    }
    if ((this.bitField0 & 0x4) == 4)
      output.a(3, this.nonce);
  }

  public final boolean hasToken()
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
      i += e.b(1, this.token);
    }
    if ((this.bitField0 & 0x2) == 2) {
      i += e.b(2, this.secret);
    }
    if ((this.bitField0 & 0x4) == 4) {
      i += e.b(3, this.nonce);
    }
    this.memoizedSerializedSize = i;
    return i;
  }

  public final c getToken()
  {
    return this.token;
  }

  public final boolean hasSecret()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  public final c getSecret()
  {
    return this.secret;
  }

  public final boolean hasNonce()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public final c getNonce()
  {
    return this.nonce;
  }

  /**
   * Only this method writes memoizedIsInitialized, and only with 1, so it always returns true.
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
