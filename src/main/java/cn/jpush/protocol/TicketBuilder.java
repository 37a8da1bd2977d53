/*
 * Collects a single byte-valued ticket with a presence bit and turns it into a Ticket with
 * buildPartial(). The value comes from setTicket, from another Ticket through a(message), or from
 * a stream through readFrom; a(d, g) and b(d, g) both call readFrom, and c(), clone() and d() each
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
 * Builder for Ticket. Apart from the constructor and create(), its methods are native and bound
 * by the static block.
 */
public final class TicketBuilder extends i
{
  /**
   * Bit 0x1 marks the ticket as present; no other bit is used.
   */
  private int bitField0;
  private c ticket;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{6772, 6773, 6774, 6775, 6776, 6777, 6778, 6779, 6780, 6781, 6782, 6783});
  }

  TicketBuilder()
  {
    this.ticket = c.a;
    this.bitField0 = 0;
  }

  /**
   * Loops until tag 0 or a false skipField; a repeated field 1 keeps its last value.
   * extensionRegistry is not used.
   */
  private TicketBuilder readFrom(d input, g extensionRegistry) {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2 = 10.
      case 10:
        this.bitField0 |= 0x1;
        this.ticket = input.readBytes();
        break;
      default:
        if (!input.skipField(tag))
          return this;
        break;
      }
    }
  }

  static TicketBuilder create() {
    return new TicketBuilder();
  }

  private TicketBuilder copy() {
    TicketBuilder copy = new TicketBuilder();
    copy.bitField0 = this.bitField0;
    copy.ticket = this.ticket;
    return copy;
  }

  public final Ticket build() {
    return buildPartial();
  }

  /**
   * The default instance is skipped by identity; otherwise the ticket is copied only when the
   * message marks it present.
   */
  public final TicketBuilder a(Ticket message) {
    if (message == Ticket.getDefaultInstance())
      return this;
    if (message.hasTicket()) {
      this.bitField0 |= 0x1;
      this.ticket = message.getTicket();
    }
    return this;
  }

  /**
   * Null is rejected before the bit is set, leaving the builder unchanged.
   */
  public final TicketBuilder setTicket(c ticket) {
    if (ticket == null)
      throw new NullPointerException();
    this.bitField0 |= 0x1;
    this.ticket = ticket;
    return this;
  }

  @Override
  public final b a(d input, g extensionRegistry) {
    return readFrom(input, extensionRegistry);
  }

  public final Ticket buildPartial() {
    Ticket result = new Ticket(this, (byte) 0);
    // Falls back to c.a so getTicket never returns null.
    Ticket.setTicket(result, this.ticket != null ? this.ticket : com.google.protobuf.jpush.c.a);
    Ticket.setBitField(result, this.bitField0);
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
