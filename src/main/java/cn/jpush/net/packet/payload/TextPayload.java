/*
 * Payload with one exposed string, wrapped by toPacket as PayloadPacket type 2, the code
 * Payload.create parses into this class.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class TextPayload extends Payload
{

	public TextPayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(2, 0, l, s, this);
	}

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
