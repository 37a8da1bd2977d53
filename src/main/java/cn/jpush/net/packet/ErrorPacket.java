/*
 * Carries an error body: an error code, a detail value, a length-prefixed UTF-8 reason and a retry
 * value, in that order. handle reads the four fields from the packet's buffer, and finish writes
 * them in the same order to a new array, which Packet.getPayload puts after the header. Because
 * the reason has a variable length, retryAfter sits at a moving offset and can only be found by
 * reading the reason first. toString labels the fields from a string table filled during class
 * initialisation.
 */
package cn.jpush.net.packet;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class ErrorPacket
  extends ResultPacket
{
  private static String[] strings = null;
  int errorCode;
  int detail;
  String reason;
  int retryAfter;
  
  // Registers the natively patched members with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 7928, 7929, 7930, 7931, 7932, 7933 });
    // Runs at class initialisation, so strings is filled before any instance's toString can read
    // it.
    __clinit__();
  }
  
  public ErrorPacket(PacketHeader header, ByteBuffer buffer)
  {
    super(header, buffer);
  }
  
  public final int getErrorCode()
  {
    return errorCode;
  }
  
  @Override
  public final void handle()
  {
    errorCode = buffer.getInt();
    detail = buffer.getInt();
    // The reason must be consumed before retryAfter, because its length decides where that int
    // starts.
    reason = getString(buffer);
    retryAfter = buffer.getInt();
  }
  
  @Override
  public final void finish()
  {
    // The three ints take 12 bytes, plus 2 for the length and the reason's bytes; with a null
    // reason the body is 14 bytes.
    ByteBuffer out = ByteBuffer.allocate(12 + sizeOf(reason));
    out.putInt(errorCode);
    out.putInt(detail);
    putString(out, reason);
    out.putInt(retryAfter);
    setPayload(out.array());
  }
  
  public final int getRetryAfter()
  {
    return retryAfter;
  }
  
  @Override
  public final String toString()
  {
    // the labels are the class's string table
    return strings[0] + errorCode + strings[1] + detail + strings[2] + reason + strings[3] + retryAfter;
  }
  
  // Fills the string table, XOR-decoding each entry with a five-value key
  static void __clinit__()
  {
    // Seven slots, filled 0 through 6 by steps -1 through 5; toString reads only the first four.
    String[] out = new String[7];
    int slot = 0;
    String encoded = "";
    int step = -1;
    outer: while (true)
    {
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos = 0;
      int ready;
      // A one-char entry goes straight to the XOR loop. Longer entries pass the end check first,
      // and an empty entry is stored at once.
      if (length == 1)
      {
        ready = 0;
      }
      else
      {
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
            // Each step stores the entry just finished, moves to the next slot and loops. Step 5
            // stores slot 6 and publishes the table.
            switch (step)
            {
            case 0: 
              out[slot] = decoded;
              slot = 2;
              encoded = "";
              step = 1;
              continue outer;
            case 1: 
              out[slot] = decoded;
              slot = 3;
              encoded = "";
              step = 2;
              continue outer;
            case 2: 
              out[slot] = decoded;
              slot = 4;
              encoded = "";
              step = 3;
              continue outer;
            case 3: 
              out[slot] = decoded;
              slot = 5;
              encoded = "";
              step = 4;
              continue outer;
            case 4: 
              out[slot] = decoded;
              slot = 6;
              encoded = "";
              step = 5;
              continue outer;
            case 5: 
              out[slot] = decoded;
              strings = out;
              return;
            default: 
              out[slot] = decoded;
              slot = 1;
              encoded = "";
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
          // The key cycles by position: index 4 takes the default key 97, and index 5 wraps back
          // to 60.
          switch (keyIndex % 5)
          {
          case 0: 
            key = 60;
            break;
          case 1: 
            key = 102;
            break;
          case 2: 
            key = 118;
            break;
          case 3: 
            key = 42;
            break;
          default: 
            key = 97;
            break;
          }
          // XOR with the position's key; applying the same key again restores the original char.
          work[pos] = ((char)(key ^ ch));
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
