/*
 * Payload with one exposed list of longs, wrapped by toPacket as PayloadPacket type 18, matching
 * its case in Payload.create.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

import java.util.List;

public class LongListPayload extends Payload
{

	public LongListPayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(18, 0, l, s, this);
	}

	@Expose
	List<Long> a;

	static 
	{
		int ids[] = {
			650, 1
		};
		fixHelper.fixfunc(ids);
	}
}
