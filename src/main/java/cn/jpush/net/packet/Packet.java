/*
 * Base of the packet classes, holding a PacketHeader, a ByteBuffer body and an encrypted flag.
 * Incoming packets are built from a parsed header and body buffer and decode their fields in
 * handle. Outgoing packets are built from type, flags and sequence and encode their fields in
 * finish. getPayload drives sending: through buildBody it calls finish, which replaces the buffer
 * via setPayload, then copies the body out, stores its length in the header and puts the 32-byte
 * header in front. The static helpers define the string format used in subclass bodies.
 */
package cn.jpush.net.packet;

import com.ali.fixHelper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class Packet
{
  private static String[] strings = null;
  /**
   * Shared with subclasses; getPayload overwrites its length field on each call.
   */
  protected PacketHeader header;
  /**
   * Input to handle; each time finish runs, it is replaced by the array passed to setPayload.
   */
  protected ByteBuffer buffer;
  private boolean encrypted;
  
  // Registers the natively patched members with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 7883, 7884, 7885, 7886, 7887, 7888, 7889, 7890, 7891, 7892, 7893, 7894, 7895, 7896 });
    __clinit__();
  }
  
  public Packet(boolean encrypted, PacketHeader header, ByteBuffer buffer)
  {
    this.encrypted = encrypted;
    this.header = header;
    
    this.buffer = buffer;
  }
  
  /**
   * Allocates an empty body buffer of the given capacity; ResultPacket passes 0.
   */
  public Packet(boolean encrypted, int type, int flags, long sequence, int capacity, long timestamp)
  {
    this(encrypted, type, flags, sequence);
    
    this.buffer = ByteBuffer.allocate(capacity);
  }
  
  public Packet(boolean encrypted, int type, int flags, long sequence)
  {
    this.encrypted = encrypted;
    // The header gets only type, flags and sequence. getPayload sets its length later, and its
    // expiry stays null, which getData writes as 0.
    this.header = new PacketHeader(encrypted, type, flags, sequence);
    
    // There is no body yet; finish must call setPayload before buildBody copies it, or the body
    // comes out empty.
    this.buffer = null;
  }
  
  protected final native void setStatusCode(int code);
  
  protected final native void setVersion(int version);
  
  public final native int getVersion();
  
  protected final native void setFlags(int flags);
  
  protected final native void setName(String name);
  
  protected final native void setTimestamp(long timestamp);
  
  public final byte[] getPayload()
  {
    // The body is built first because its length must be known before the header is serialized.
    byte[] body = buildBody();
    // Example: a ReplyPacket body is 20 bytes, so header.length becomes 20 and the returned array
    // is 32 + 20 = 52 bytes.
    header.length = body.length;
    byte[] head = header.getData();
    ByteBuffer out = ByteBuffer.allocate(head.length + body.length);
    out.put(head);
    out.put(body);
    return out.array();
  }
  
  protected final void setPayload(byte[] payload)
  {
    // ByteBuffer.wrap does not copy, so later writes to payload show through the buffer.
    this.buffer = ByteBuffer.wrap(payload);
  }
  
  private final byte[] buildBody()
  {
    // finish replaces buffer, so the copy below sees the freshly encoded body rather than the
    // received one.
    finish();
    if (buffer == null)
      return new byte[0];
    byte[] body = new byte[buffer.limit()];
    // Copies up to the limit, not the capacity, starting at arrayOffset, so a buffer over part of
    // a larger array copies only its own bytes.
    System.arraycopy(buffer.array(), buffer.arrayOffset(), body, 0, body.length);
    return body;
  }
  
  protected abstract void handle();
  
  protected abstract void finish();
  
  public final PacketHeader getHeader()
  {
    return header;
  }
  
  @Override
  public String toString()
  {
    // the labels are the class's string table
    return strings[0] + header + strings[1] + encrypted;
  }

  // A string field of a body: its UTF-8 byte count (2 bytes), then the bytes; null goes out empty.
  static int sizeOf(String value)
  {
    // For "ab" this is 2 + 2 = 4; for null it is 2.
    return 2 + (value == null ? 0 : value.getBytes(StandardCharsets.UTF_8).length);
  }

  static void putString(ByteBuffer out, String value)
  {
    byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
    // The length is written as a 16-bit value. getString reads it back unsigned, so lengths up to
    // 65535 round-trip.
    out.putShort((short) bytes.length);
    out.put(bytes);
  }

  static String getString(ByteBuffer in)
  {
    // Masking with 0xFFFF turns a stored length above 32767 back into its unsigned value instead
    // of a negative count.
    return getString(in, in.getShort() & 0xFFFF);
  }

  static String getString(ByteBuffer in, int count)
  {
    byte[] bytes = new byte[count];
    in.get(bytes);
    // A null written by putString comes back as an empty string, not as null.
    return new String(bytes, StandardCharsets.UTF_8);
  }
  
  // Fills the string table, XOR-decoding each entry with a five-value key
  static void __clinit__()
  {
    // Six slots, filled 0 through 5 by steps -1 through 4; toString reads the first two.
    String[] out = new String[6];
    int slot = 0;
    String encoded = "";
    int step = -1;
    outer: while (true)
    {
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos = 0;
      int ready;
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
          // The key cycles by position: index 3 takes key 94, and index 8 takes it again, since 8
          // % 5 = 3.
          switch (keyIndex % 5)
          {
          case 0: 
            key = 104;
            break;
          case 1: 
            key = 112;
            break;
          case 2: 
            key = 120;
            break;
          case 3: 
            key = 94;
            break;
          default: 
            key = 65;
            break;
          }
          work[pos] = ((char)(key ^ ch));
          // Control returns to the end check after each char, so every char is XORed exactly once.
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
