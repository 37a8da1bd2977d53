/*
 * Payload with one exposed long, wrapped by toPacket as PayloadPacket type 33, the code
 * Payload.create parses into this class.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class CounterPayload extends Payload
{

	public CounterPayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(33, 0, l, s, this);
	}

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
