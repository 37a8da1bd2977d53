package cn.jpush.net.packet.payload;

/**
 * The payload of command 3. Its fields are not known, so it carries the base fields g and h
 * alone.
 */
public class UpdatePayload extends Payload
{

	public UpdatePayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(3, 0, l, s, this);
	}
}
