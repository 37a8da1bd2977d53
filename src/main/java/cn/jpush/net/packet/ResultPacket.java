/*
 * Base for result packets, which are always marked encrypted. Its default body is a 4-byte code
 * followed by a length-prefixed UTF-8 message. handle decodes that layout and finish encodes it,
 * both through Packet's string helpers. DataPacket, ErrorPacket, NotifyPacket and ReplyPacket
 * override both methods without calling these, so their bodies do not include code and message.
 */
package cn.jpush.net.packet;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public abstract class ResultPacket
  extends Packet
{
  private static String[] strings = null;
  public int code;
  public String message;
  
  // Registers the natively patched members with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 7961, 7962, 7963, 7964, 7965 });
    __clinit__();
  }
  
  public ResultPacket(int type, int flags, long sequence, long timestamp, int code, String message)
  {
    // Capacity 0 gives an empty buffer until finish replaces it; the timestamp goes on to Packet's
    // constructor.
    super(true, type, flags, sequence, 0, timestamp);
    this.code = code;
    this.message = message;
  }
  
  public ResultPacket(PacketHeader header, ByteBuffer buffer)
  {
    super(true, header, buffer);
  }
  
  @Override
  protected void handle()
  {
    // The code is read first; the message's 2-byte length must follow directly.
    code = buffer.getInt();
    message = getString(buffer);
  }
  
  @Override
  protected void finish()
  {
    // Example: code 5 with the message "ok" needs 4 + 2 + 2 = 8 bytes.
    ByteBuffer out = ByteBuffer.allocate(4 + sizeOf(message));
    out.putInt(code);
    putString(out, message);
    setPayload(out.array());
  }
  
  @Override
  public String toString()
  {
    // the labels are the class's string table
    return strings[0] + code + strings[1] + message;
  }
  
  // Fills the string table, XOR-decoding each entry with a five-value key
  static void __clinit__()
  {
    // Three slots: step -1 fills slot 0, step 0 slot 1 and step 1 slot 2; toString reads the first
    // two.
    String[] out = new String[3];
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
      // A one-char entry goes straight to the XOR loop; other lengths pass the end check first.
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
              slot = 2;
              out = result;
              encoded = "";
              step = 1;
              continue outer;
            case 1: 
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
          // The key cycles by position: index 5 wraps back to 5 % 5 = 0, which selects key 116.
          switch (keyIndex % 5)
          {
          case 0: 
            key = 116;
            break;
          case 1: 
            key = 81;
            break;
          case 2: 
            key = 40;
            break;
          case 3: 
            key = 87;
            break;
          default: 
            key = 68;
            break;
          }
          work[pos] = ((char)(key ^ ch));
          // Each char is XORed once, after which control returns to the end check.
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
