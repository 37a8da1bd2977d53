package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class TextPayload extends Payload
{

	public TextPayload()
	{
	}

	@Override
	final native Packet toPacket(long l, String s);

	@Expose
	String a;

	static 
	{
		int ids[] = {
			1121, 1
		};
		fixHelper.fixfunc(ids);
	}
}
