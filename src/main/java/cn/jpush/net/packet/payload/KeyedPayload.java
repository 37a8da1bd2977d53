/*
 * Payload with an exposed long and an exposed string, wrapped by toPacket as PayloadPacket type 4,
 * matching Payload.create's case.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class KeyedPayload extends Payload
{

	public KeyedPayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(4, 0, l, s, this);
	}

	@Expose
	long a;
	@Expose
	String b;

	static 
	{
		int ids[] = {
			1010, 1
		};
		fixHelper.fixfunc(ids);
	}
}
