package cn.jpush.net.packet.payload;

import com.ali.fixHelper;

public class FlagPayload extends Payload
{

	public FlagPayload()
	{
	}

	@Override
	final native Packet toPacket(long l, String s);

	static 
	{
		int ids[] = {
			859, 1
		};
		fixHelper.fixfunc(ids);
	}
}
