/*
 * Payload with an exposed long and a list of longs, wrapped by toPacket as PayloadPacket type 11,
 * matching its case in Payload.create.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

import java.util.List;

public class IdsTimePayload extends Payload
{

	public IdsTimePayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(11, 0, l, s, this);
	}

	@Expose
	long a;
	@Expose
	List<Long> b;

	static 
	{
		int ids[] = {
			928, 1
		};
		fixHelper.fixfunc(ids);
	}
}
