package cn.jpush.net.packet;

import java.nio.ByteBuffer;

/**
 * A packet whose body is binary fields. Outgoing, the id goes into the header's expiry slot, as in
 * PacketHeader's 7-value constructor; type, kind and flags are 0 (their numbers are not known).
 */
public abstract class BinaryPacket
  extends Packet
{
  public BinaryPacket(long id, long sequence)
  {
    super(true, new PacketHeader(true, 0, 0, 0, id, 0, sequence), null);
  }

  public BinaryPacket(PacketHeader header, ByteBuffer buffer)
  {
    super(true, header, buffer);
  }
}
