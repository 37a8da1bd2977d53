/*
 * Payload with two exposed strings and two exposed ints, wrapped by toPacket as PayloadPacket type
 * 8, matching Payload.create.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class NamedPayload extends Payload
{

	public NamedPayload()
	{
	}

	@Override
	protected final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(8, 0, l, s, this);
	}

	@Expose
	String a;
	@Expose
	String b;
	@Expose
	int c;
	@Expose
	int d;

	static 
	{
		int ids[] = {
			708, 1
		};
		fixHelper.fixfunc(ids);
	}
}
