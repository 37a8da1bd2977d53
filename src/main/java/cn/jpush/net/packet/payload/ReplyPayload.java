package cn.jpush.net.packet.payload;

/**
 * The payload of command 12. Its fields are not known, so it carries the base fields g and h
 * alone.
 */
public class ReplyPayload extends Payload
{

	public ReplyPayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(12, 0, l, s, this);
	}
}
