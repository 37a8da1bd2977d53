package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class CounterPayload extends Payload
{

	public CounterPayload()
	{
	}

	@Override
	final native Packet toPacket(long l, String s);

	@Expose
	long a;

	static 
	{
		int ids[] = {
			756, 1
		};
		fixHelper.fixfunc(ids);
	}
}
