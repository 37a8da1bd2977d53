/*
 * Holds the fixed 32-byte packet header and converts it to and from bytes. The byte-array
 * constructor reads length, type, kind, flags, sequence and expiry in big-endian order, and
 * getData writes the same fields in the same order, so a header round-trips through the two. The
 * other two constructors build headers in memory: the seven-argument one sets every field, while
 * the four-argument one leaves length and kind at 0 and expiry null. Packet.getPayload sets length
 * before calling getData.
 */
package cn.jpush.net.packet;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class PacketHeader
{
  private static String[] strings = null;
  /** Bytes of a header: see getData. */
  public static final int SIZE = 32;
  int type;
  /**
   * Body length in bytes, not counting the 32 header bytes.
   */
  int length;
  int kind;
  /**
   * Boxed so it can be null when a header is built without an expiry.
   */
  Long expiry;
  int flags;
  long sequence;
  private boolean valid;
  
  // Registers the natively patched members with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 7906, 7907, 7908, 7909, 7910, 7911, 7912 });
    __clinit__();
  }
  
  /**
   * The parameter order differs from the wire order (length, type, kind, flags, sequence, expiry)
   * that getData uses.
   */
  public PacketHeader(boolean valid, int type, int length, int kind, long expiry, int flags, long sequence)
  {
    this.valid = valid;
    this.type = type;
    this.length = length;
    this.kind = kind;
    this.expiry = Long.valueOf(expiry);
    this.flags = flags;
    this.sequence = sequence;
  }
  
  public PacketHeader(boolean valid, int type, int flags, long sequence)
  {
    this.valid = valid;
    this.type = type;
    this.flags = flags;
    this.sequence = sequence;
  }
  
  public PacketHeader(boolean valid, byte[] data)
  {
    this.valid = valid;
    // ByteBuffer defaults to big-endian. data needs at least 32 bytes, or a read throws
    // BufferUnderflowException.
    ByteBuffer in = ByteBuffer.wrap(data);
    this.length = in.getInt();
    this.type = in.getInt();
    this.kind = in.getInt();
    this.flags = in.getInt();
    this.sequence = in.getLong();
    // Always non-null after this constructor, even when the stored value is 0.
    this.expiry = Long.valueOf(in.getLong());
  }
  
  public final Long getExpiry()
  {
    return expiry;
  }
  
  public final long getSeqNumber()
  {
    return sequence;
  }
  
  public final byte[] getData()
  {
    // length, type, kind, flags, sequence, expiry (0 when there is none), big-endian
    ByteBuffer out = ByteBuffer.allocate(SIZE);
    // Offsets: length 0-3, type 4-7, kind 8-11, flags 12-15, sequence 16-23 and expiry 24-31,
    // filling all SIZE bytes.
    out.putInt(length);
    out.putInt(type);
    out.putInt(kind);
    out.putInt(flags);
    out.putLong(sequence);
    // A header decoded with expiry 0 and one with a null expiry serialize to the same bytes.
    out.putLong(expiry == null ? 0L : expiry.longValue());
    return out.array();
  }
  
  @Override
  public final String toString()
  {
    // the labels are the class's string table
    return strings[0] + type + strings[1] + length + strings[2] + kind + strings[3] + expiry + strings[4] + flags + strings[5] + sequence;
  }
  
  // Fills the string table, XOR-decoding each entry with a five-value key
  static void __clinit__()
  {
    // Seven slots, filled 0 through 6 by steps -1 through 5; toString reads the first six.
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
      // A one-char entry goes straight to the XOR loop; other lengths pass the end check first.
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
            // Each step stores the finished entry in slot and advances to the next one. Step 5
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
          // The key cycles by position: index 2 gives key 120, and index 7 gives it again.
          switch (keyIndex % 5)
          {
          case 0: 
            key = 88;
            break;
          case 1: 
            key = 73;
            break;
          case 2: 
            key = 120;
            break;
          case 3: 
            key = 53;
            break;
          default: 
            key = 58;
            break;
          }
          // XOR with the position's key; the same key applied twice restores the char.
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
