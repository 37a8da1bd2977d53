package cn.jpush.net.packet.payload;

import com.ali.fixHelper;

public class EmptyPayload extends Payload
{

	public EmptyPayload()
	{
	}

	@Override
	final native Packet toPacket(long l, String s);

	static 
	{
		int ids[] = {
			664, 1
		};
		fixHelper.fixfunc(ids);
	}
}
