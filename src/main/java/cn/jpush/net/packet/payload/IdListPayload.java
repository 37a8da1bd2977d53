/*
 * Payload with an exposed long and an exposed list of longs, wrapped by toPacket as PayloadPacket
 * type 10, matching Payload.create.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

import java.util.List;

public class IdListPayload extends Payload
{

	public IdListPayload()
	{
	}

	@Override
	protected final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(10, 0, l, s, this);
	}

	@Expose
	long a;
	@Expose
	List<Long> b;

	static 
	{
		int ids[] = {
			699, 1
		};
		fixHelper.fixfunc(ids);
	}
}
