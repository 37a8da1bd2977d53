/*
 * Carries a fixed 20-byte reply body: status, code2 and retries as 4-byte ints, then an 8-byte
 * timestamp. handle reads these fields in that order from the packet's buffer. finish writes them
 * in the same order into a new array passed to setPayload, from which Packet.getPayload builds the
 * outgoing bytes. The body has no string field, so its size never varies. toString labels the
 * fields from a string table filled once at class initialisation.
 */
package cn.jpush.net.packet;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class ReplyPacket
  extends ResultPacket
{
  private static String[] strings = null;
  int status;
  int code2;
  int retries;
  long timestamp;
  
  // Registers the natively patched members with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 7675, 7676, 7677, 7678, 7679 });
    __clinit__();
  }
  
  public ReplyPacket(PacketHeader header, ByteBuffer buffer)
  {
    super(header, buffer);
  }
  
  public final int getStatus()
  {
    return status;
  }
  
  @Override
  public final void handle()
  {
    // Needs at least 20 remaining bytes; with fewer, a read throws BufferUnderflowException.
    status = buffer.getInt();
    code2 = buffer.getInt();
    retries = buffer.getInt();
    timestamp = buffer.getLong();
  }
  
  @Override
  public final void finish()
  {
    // 3 × 4 + 8 = 20 bytes, filled exactly, so buildBody copies no unused tail.
    ByteBuffer out = ByteBuffer.allocate(20);
    out.putInt(status);
    out.putInt(code2);
    out.putInt(retries);
    out.putLong(timestamp);
    setPayload(out.array());
  }
  
  @Override
  public final String toString()
  {
    // the labels are the class's string table
    return strings[0] + status + strings[1] + code2 + strings[2] + retries + strings[3] + timestamp;
  }
  
  // Fills the string table, XOR-decoding each entry with a five-value key
  static void __clinit__()
  {
    // Five slots: step -1 fills slot 0 and steps 0 to 3 fill slots 1 to 4; toString reads the
    // first four.
    String[] out = new String[5];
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
              encoded = "";
              slot = 3;
              out = result;
              step = 2;
              continue outer;
            case 2: 
              out[slot] = decoded;
              slot = 4;
              out = result;
              encoded = "";
              step = 3;
              continue outer;
            case 3: 
              out[slot] = decoded;
              // The last step publishes result; the earlier steps only store into it and move on.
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
          // The key cycles by position: index 9 gives 9 % 5 = 4, which selects the default key 69.
          switch (keyIndex % 5)
          {
          case 0: 
            key = 46;
            break;
          case 1: 
            key = 19;
            break;
          case 2: 
            key = 72;
            break;
          case 3: 
            key = 108;
            break;
          default: 
            key = 69;
            break;
          }
          work[pos] = ((char)(key ^ ch));
          // The next position comes from keyIndex, and the break sends control back to the end
          // check.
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
