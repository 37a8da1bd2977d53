package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class NamedPayload extends Payload
{

	public NamedPayload()
	{
	}

	@Override
	protected final Packet toPacket(long l, String s)
	{
		return new Packet(8, 0, l, s, this);
	}

	@Expose
	String a;
	@Expose
	String b;
	@Expose
	int c;
	@Expose
	int d;

	static 
	{
		int ids[] = {
			708, 1
		};
		fixHelper.fixfunc(ids);
	}
}
