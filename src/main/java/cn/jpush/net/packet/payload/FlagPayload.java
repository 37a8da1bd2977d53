/*
 * Payload with only the inherited g and h, wrapped as PayloadPacket type 36, matching its case in
 * Payload.create.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;

public class FlagPayload extends Payload
{

	public FlagPayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(36, 0, l, s, this);
	}

	static 
	{
		int ids[] = {
			859, 1
		};
		fixHelper.fixfunc(ids);
	}
}
