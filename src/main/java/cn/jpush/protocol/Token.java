package cn.jpush.protocol;

import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

/**
 * Message with a single optional field, key (1), written only when bit 0x1 of bitField0 is set.
 */
public final class Token extends h
{
  private static final Token defaultInstance = new Token();

  private int bitField0 = 0;
  private c key;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. It is filled once by c() and never reset, so setBitField and
   * setKey must run before the first c() or a(e) call.
   */
  private int memoizedSerializedSize = -1;

  // Only the shared default instance gets its default here; built instances are filled in by the builder.
  static {
    defaultInstance.key = c.a;
  }

  private Token() {}

  private Token(TokenBuilder builder)
  {
    super((byte)0);
  }

  Token(TokenBuilder builder, byte unused) {
    this(builder);
  }

  // Field setters used by the builder.
  static int setBitField(Token message, int bitField0) {
    message.bitField0 = bitField0;
    return bitField0;
  }

  public static Token getDefaultInstance() {
    return defaultInstance;
  }

  public static TokenBuilder toBuilder(Token message) {
    return TokenBuilder.create().a(message);
  }

  static c setKey(Token message, c key) {
    message.key = key;
    return key;
  }

  public static TokenBuilder newBuilder() {
    return TokenBuilder.create();
  }

  @Override
  public final void a(e output) throws IOException
  {
    // Fills the size cache before the field is emitted.
    c();
    if ((this.bitField0 & 0x1) == 1)
      output.a(1, this.key);
  }

  public final boolean hasKey()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  @Override
  public final int c()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) return i;

    i = 0;
    // With bitField0 at 0 the size is 0 and a(e) writes nothing.
    if ((this.bitField0 & 0x1) == 1) {
      i += e.b(1, this.key);
    }
    this.memoizedSerializedSize = i;
    return i;
  }

  public final c getKey()
  {
    return this.key;
  }

  public final boolean isInitialized()
  {
    // No field is required, so this is always true after the first call.
    byte b = this.memoizedIsInitialized;
    if (b == -1) {
      this.memoizedIsInitialized = 1;
      return true;
    }
    return b == 1;
  }
}
