package cn.jpush.net.packet;

import com.ali.fixHelper;

public abstract class SessionPacket
  extends Packet
{
  // Registers the natively patched members with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 7876, 7877, 7878 });
  }
  
  public SessionPacket(int type, int flags, long sequence)
  {
    super(true, type, flags, sequence);
  }
  
  public final native void setWindow(int window);
  
  public final native void setSessionId(long sessionId);
}
