package cn.jpush.net.packet;

/**
 * A packet whose body is text, sent in the clear. The id goes into the header's expiry slot, as in
 * PacketHeader's 7-value constructor; type, kind and flags are 0 (their numbers are not known).
 */
public abstract class TextPacket
  extends Packet
{
  public TextPacket(long id)
  {
    super(false, new PacketHeader(false, 0, 0, 0, id, 0, 0L), null);
  }
}
