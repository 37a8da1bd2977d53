/*
 * Carries a 4-byte channel followed by a serialized Envelope that fills the rest of the body.
 * handle reads the channel, then takes every remaining byte of the buffer and parses it with
 * Envelope.parseFrom. finish reverses this with toByteArray and passes the result to setPayload,
 * so getPayload emits the header, then the channel, then the envelope bytes. The string table used
 * by toString is filled once at class initialisation.
 */
package cn.jpush.net.packet;

import cn.jpush.protocol.Envelope;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class NotifyPacket
  extends ResultPacket
{
  private static String[] strings = null;
  int channel;
  Envelope target;
  
  // Registers the natively patched members with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 7862, 7863, 7864, 7865, 7866 });
    __clinit__();
  }
  
  public NotifyPacket(PacketHeader header, ByteBuffer buffer)
  {
    super(header, buffer);
  }
  
  public final Envelope getTarget()
  {
    return target;
  }
  
  @Override
  public final void handle()
  {
    channel = buffer.getInt();
    // Takes all remaining bytes, so the envelope must be the last thing in the body, and the
    // buffer position ends at its limit.
    byte[] rest = new byte[buffer.remaining()];
    buffer.get(rest);
    try
    {
      target = Envelope.parseFrom(rest);
    }
    catch (com.google.protobuf.jpush.j e)
    {
      // Rethrows wrapped in an IllegalStateException that keeps the original as its cause.
      throw new IllegalStateException(e);
    }
  }
  
  @Override
  public final void finish()
  {
    // A null target produces a 4-byte body holding only the channel.
    byte[] rest = target == null ? new byte[0] : target.toByteArray();
    // Example: a 10-byte envelope gives 4 + 10 = 14 bytes.
    ByteBuffer out = ByteBuffer.allocate(4 + rest.length);
    out.putInt(channel);
    out.put(rest);
    setPayload(out.array());
  }
  
  @Override
  public final String toString()
  {
    // the labels are the class's string table
    return strings[0] + header + strings[1] + channel + strings[2] + target;
  }
  
  // Fills the string table, XOR-decoding each entry with a five-value key
  static void __clinit__()
  {
    // Four slots: step -1 fills slot 0 and steps 0 to 2 fill slots 1 to 3; the last step publishes
    // result to strings.
    String[] out = new String[4];
    String encoded = "";
    int step = -1;
    String[] result = out;
    int slot = 0;
    outer: while (true)
    {
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos;
      int ready;
      // A one-char entry goes straight to the XOR loop; any other length passes the end check
      // first.
      if (length == 1)
      {
        pos = 0;
        ready = 0;
      }
      else
      {
        pos = 0;
        ready = 1;
      }
      while (true)
      {
        if (ready != 0)
        {
          if (length <= pos)
          {
            // Interned, so equal entries share one String instance.
            String decoded = new String(chars).intern();
            switch (step)
            {
            case 0: 
              out[slot] = decoded;
              encoded = "";
              slot = 2;
              out = result;
              step = 1;
              continue outer;
            case 1: 
              out[slot] = decoded;
              slot = 3;
              out = result;
              encoded = "";
              step = 2;
              continue outer;
            case 2: 
              out[slot] = decoded;
              strings = result;
              return;
            default: 
              out[slot] = decoded;
              encoded = "";
              slot = 1;
              out = result;
              step = 0;
              continue outer;
            }
          }
          ready = 0;
          continue;
        }
        int keyIndex = pos;
        char[] work = chars;
        while (true)
        {
          char ch = work[pos];
          int key;
          // The key cycles by position: index 6 gives 6 % 5 = 1, which selects key 70.
          switch (keyIndex % 5)
          {
          case 0: 
            key = 26;
            break;
          case 1: 
            key = 70;
            break;
          case 2: 
            key = 2;
            break;
          case 3: 
            key = 114;
            break;
          default: 
            key = 81;
            break;
          }
          work[pos] = ((char)(key ^ ch));
          // The next position is taken from keyIndex, and the break returns to the end check
          // before the next char.
          pos = keyIndex + 1;
          if (length != 0)
          {
            ready = 1;
            break;
          }
          work = chars;
          keyIndex = pos;
          pos = length;
        }
      }
    }
  }
}
