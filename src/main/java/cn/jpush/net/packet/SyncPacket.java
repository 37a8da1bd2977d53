/*
 * A session packet, always created with header type 2 and flags 0, whose whole body is one
 * serialized Envelope. handle parses every remaining byte of the buffer as the state. finish
 * writes state.toByteArray() back, or an empty body when state is null, for Packet.getPayload to
 * put after the header. toString labels the fields from a four-slot string table filled at class
 * initialisation.
 */
package cn.jpush.net.packet;

import cn.jpush.protocol.Envelope;

import com.ali.fixHelper;

public final class SyncPacket
  extends SessionPacket
{
  private static String[] strings = null;
  int offset;
  Envelope state;
  
  // Registers the natively patched members with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 7743, 7744, 7745, 7746, 7747 });
    __clinit__();
  }
  
  public SyncPacket(long sequence, Envelope state)
  {
    // Reaches Packet's header-only constructor with encrypted true, so buffer stays null until
    // finish sets it.
    super(2, 0, sequence);
    this.state = state;
  }
  
  public final Envelope getState()
  {
    return state;
  }
  
  @Override
  public final void handle()
  {
    // Reads up to the limit, so nothing may follow the envelope in the body.
    byte[] rest = new byte[buffer.remaining()];
    buffer.get(rest);
    try
    {
      state = Envelope.parseFrom(rest);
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
    // With a null state, getPayload emits only the 32-byte header, with length 0.
    setPayload(state == null ? new byte[0] : state.toByteArray());
  }
  
  @Override
  public final String toString()
  {
    // the labels are the class's string table
    return strings[0] + header + strings[1] + offset + strings[2] + state;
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
          // The key cycles by position: index 8 gives 8 % 5 = 3, which selects key 77.
          switch (keyIndex % 5)
          {
          case 0: 
            key = 8;
            break;
          case 1: 
            key = 38;
            break;
          case 2: 
            key = 83;
            break;
          case 3: 
            key = 77;
            break;
          default: 
            key = 126;
            break;
          }
          work[pos] = ((char)(key ^ ch));
          // The next position comes from keyIndex, so every char is XORed exactly once, in order.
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
