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
	protected final native Packet toPacket(long l, String s);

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
