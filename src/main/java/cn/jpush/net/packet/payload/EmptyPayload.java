/*
 * Payload with only the inherited g and h, wrapped as PayloadPacket type 35, matching its case in
 * Payload.create.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;

public class EmptyPayload extends Payload
{

	public EmptyPayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(35, 0, l, s, this);
	}

	static 
	{
		int ids[] = {
			664, 1
		};
		fixHelper.fixfunc(ids);
	}
}
