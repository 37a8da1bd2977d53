package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class TimedPayload extends Payload
{

	public TimedPayload()
	{
	}

	@Override
	final native Packet toPacket(long l, String s);

	@Expose
	long a;
	@Expose
	String b;
	@Expose
	String c;
	@Expose
	int d;
	@Expose
	String e;

	static 
	{
		int ids[] = {
			626, 1
		};
		fixHelper.fixfunc(ids);
	}
}
