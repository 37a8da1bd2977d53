package cn.jpush.net.packet.payload;

/**
 * The payload of command 7. Its fields are not known, so it carries the base fields g and h
 * alone.
 */
public class QueryPayload extends Payload
{

	public QueryPayload()
	{
	}

	@Override
	final PayloadPacket toPacket(long l, String s)
	{
		return new PayloadPacket(7, 0, l, s, this);
	}
}
