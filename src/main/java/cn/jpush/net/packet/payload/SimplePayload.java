/*
 * Payload with one exposed string, wrapped by toPacket as PayloadPacket type 23, the code
 * Payload.create parses into this class.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class SimplePayload extends Payload
{

	public SimplePayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(23, 0, l, s, this);
	}

	@Expose
	String a;

	static 
	{
		int ids[] = {
			1193, 1
		};
		fixHelper.fixfunc(ids);
	}
}
