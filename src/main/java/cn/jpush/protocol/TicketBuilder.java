package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Ticket. Apart from the constructor and access$3800, its methods are native and bound
 * by the static block.
 */
public final class TicketBuilder extends i
{
  private int bitField0;
  private c ticket;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{6772, 6773, 6774, 6775, 6776, 6777, 6778, 6779, 6780, 6781, 6782, 6783});
  }

  /**
   * Default matches Ticket's default instance; bitField0 at 0 means ticket is not marked present.
   */
  TicketBuilder()
  {
    this.ticket = c.a;
    this.bitField0 = 0;
  }

  private native TicketBuilder c(d input, g extensionRegistry);

  /**
   * Returns a new builder on every call; newBuilder and toBuilder both start here.
   */
  static TicketBuilder access$3800() {
    return new TicketBuilder();
  }

  private native TicketBuilder f();

  public final native Ticket a();

  public final native TicketBuilder a(Ticket message);

  public final native TicketBuilder a(c ticket);

  @Override
  public final native b a(d input, g extensionRegistry);

  public final native Ticket b();

  @Override
  public final native l b(d input, g extensionRegistry);

  @Override
  public final native i c();

  @Override
  public final native Object clone();

  @Override
  public final native b d();
}
