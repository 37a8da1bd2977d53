/*
 * Payload with three exposed strings and an int, wrapped by toPacket as PayloadPacket type 1,
 * matching Payload.create's case.
 */
package cn.jpush.net.packet.payload;

import com.ali.fixHelper;
import com.google.gson.jpush.annotations.Expose;

public class RegisterPayload extends Payload
{

	public RegisterPayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(1, 0, l, s, this);
	}

	@Expose
	String a;
	@Expose
	String b;
	@Expose
	int c;
	@Expose
	String d;

	static 
	{
		int ids[] = {
			1153, 1
		};
		fixHelper.fixfunc(ids);
	}
}
