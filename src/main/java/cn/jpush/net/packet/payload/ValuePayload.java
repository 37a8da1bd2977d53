/*
 * Payload with one exposed long, wrapped by toPacket as PayloadPacket type 34, the code
 * Payload.create parses into this class.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class ValuePayload extends Payload
{

	public ValuePayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(34, 0, l, s, this);
	}

	@Expose
	long a;

	static 
	{
		int ids[] = {
			992, 1
		};
		fixHelper.fixfunc(ids);
	}
}
