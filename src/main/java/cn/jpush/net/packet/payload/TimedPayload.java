/*
 * Payload with an exposed long, three strings and an int, wrapped by toPacket as PayloadPacket
 * type 5, matching Payload.create.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class TimedPayload extends Payload
{

	public TimedPayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(5, 0, l, s, this);
	}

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
