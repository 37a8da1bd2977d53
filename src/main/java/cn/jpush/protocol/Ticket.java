package cn.jpush.protocol;

import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

/**
 * Message with a single optional field, ticket (1), written only when bit 0x1 of bitField0 is set.
 */
public final class Ticket extends h
{
  private static final Ticket defaultInstance = new Ticket();

  private int bitField0 = 0;
  private c ticket;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. It is filled once by c() and never reset, so setBitField and
   * setTicket must run before the first c() or a(e) call.
   */
  private int memoizedSerializedSize = -1;

  // Only the shared default instance gets its default here; built instances are filled in by the builder.
  static {
    defaultInstance.ticket = c.a;
  }

  private Ticket() {}

  private Ticket(TicketBuilder builder)
  {
    super((byte)0);
  }

  Ticket(TicketBuilder builder, byte unused) {
    this(builder);
  }

  // Field setters used by the builder.
  static int setBitField(Ticket message, int bitField0) {
    message.bitField0 = bitField0;
    return bitField0;
  }

  public static Ticket getDefaultInstance() {
    return defaultInstance;
  }

  public static TicketBuilder toBuilder(Ticket message) {
    return TicketBuilder.create().a(message);
  }

  static c setTicket(Ticket message, c ticket) {
    message.ticket = ticket;
    return ticket;
  }

  public static TicketBuilder newBuilder() {
    return TicketBuilder.create();
  }

  @Override
  public final void a(e output) throws IOException
  {
    // Fills the size cache before the field is emitted.
    c();
    if ((this.bitField0 & 0x1) == 1)
      output.a(1, this.ticket);
  }

  public final boolean hasTicket()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  @Override
  public final int c()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) return i;

    i = 0;
    // With bit 0x1 clear the size stays 0, even if ticket holds a value.
    if ((this.bitField0 & 0x1) == 1) {
      i += e.b(1, this.ticket);
    }
    this.memoizedSerializedSize = i;
    return i;
  }

  public final c getTicket()
  {
    return this.ticket;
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
