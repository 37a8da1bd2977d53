/*
 * Payload with one exposed long, wrapped by toPacket as PayloadPacket type 9, the code
 * Payload.create parses into this class.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class CodePayload extends Payload
{

	public CodePayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(9, 0, l, s, this);
	}

	@Expose
	long a;

	static 
	{
		int ids[] = {
			1036, 1
		};
		fixHelper.fixfunc(ids);
	}
}
