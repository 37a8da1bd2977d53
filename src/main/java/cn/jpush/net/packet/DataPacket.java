/*
 * Carries a data body made of an 8-byte sequence followed by a length-prefixed UTF-8 label, on top
 * of ResultPacket's header and buffer. handle reads these two fields from the buffer the packet
 * was built with. finish writes them back into a fresh array, and Packet.getPayload then puts that
 * array after the header. toString joins the fields with labels from a string table that the
 * static initialiser fills once.
 */
package cn.jpush.net.packet;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class DataPacket
  extends ResultPacket
{
  private static String[] strings = null;
  /**
   * Body field, separate from the header's own sequence that getSeqNumber returns.
   */
  long sequence;
  String label;
  
  // Registers the natively patched members with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 7781, 7782, 7783, 7784, 7785, 7786 });
    // Fills strings during class initialisation, so the table is set before any instance can call
    // toString.
    __clinit__();
  }
  
  public DataPacket(PacketHeader header, ByteBuffer buffer)
  {
    super(header, buffer);
  }
  
  public final long getSequence()
  {
    return sequence;
  }
  
  @Override
  public final void handle()
  {
    // Fields are read in wire order, so the buffer must hold 8 bytes, then the 2-byte label
    // length, then that many label bytes.
    sequence = buffer.getLong();
    label = getString(buffer);
  }
  
  @Override
  public final void finish()
  {
    // Exact body size: for the label "ab" this is 8 + 2 + 2 = 12 bytes. A null label is written
    // with a zero length and reads back as an empty string.
    ByteBuffer out = ByteBuffer.allocate(8 + sizeOf(label));
    out.putLong(sequence);
    putString(out, label);
    setPayload(out.array());
  }
  
  public final String getLabel()
  {
    return label;
  }
  
  @Override
  public final String toString()
  {
    // the labels are the class's string table
    return strings[0] + sequence + strings[1] + label;
  }
  
  // Fills the string table, XOR-decoding each entry with a five-value key
  static void __clinit__()
  {
    // Three slots: step -1 fills slot 0, step 0 fills slot 1 and step 1 fills slot 2; toString
    // reads the first two.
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
      // A one-char entry skips the end check and goes straight to the XOR loop.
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
          // Reached once every char has been XORed, or at once for an empty entry.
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
          // The key repeats every five chars: index 7 gives 7 % 5 = 2, which selects key 113.
          switch (keyIndex % 5)
          {
          case 0: 
            key = 46;
            break;
          case 1: 
            key = 26;
            break;
          case 2: 
            key = 113;
            break;
          case 3: 
            key = 56;
            break;
          default: 
            key = 111;
            break;
          }
          work[pos] = ((char)(key ^ ch));
          // Control returns to the end check after each char, so every char is XORed exactly once,
          // in order.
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
