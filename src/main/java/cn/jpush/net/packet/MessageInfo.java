/*
 * Carries a sender, title, size, url and content taken from a received body. Instances come only
 * from a header and body: handle fills the fields, and finish writes them back in the same order.
 * Getters expose sender, title, size and url. A static block fills the string table whose labels
 * toString interleaves with all five values, content included.
 */
package cn.jpush.net.packet;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class MessageInfo extends BinaryPacket
{

	public MessageInfo(PacketHeader packetHeader, ByteBuffer body)
	{
		super(packetHeader, body);
	}

	@Override
	protected final void handle()
	{
		// The read order is the wire order: two strings, the 8-byte size, then two more strings.
		// Moving any line misreads every field after it.
		sender = getString(buffer);
		title = getString(buffer);
		size = buffer.getLong();
		url = getString(buffer);
		content = getString(buffer);
	}

	public final String getUrl()
	{
		return url;
	}

	public final String getTitle()
	{
		return title;
	}

	public final String getSender()
	{
		return sender;
	}

	@Override
	protected final void finish()
	{
		// The 8 is the long size and each string adds its sizeOf. With sizeOfs of 5, 7, 20 and 30
		// the buffer is 70 bytes, and it must stay in step with the five writes below.
		ByteBuffer out = ByteBuffer.allocate(sizeOf(sender) + sizeOf(title) + 8 + sizeOf(url) + sizeOf(content));
		putString(out, sender);
		putString(out, title);
		out.putLong(size);
		putString(out, url);
		putString(out, content);
		setPayload(out.array());
	}

	public final long getSize()
	{
		return size;
	}

	@Override
	public final String toString()
	{
		// the labels are the class's string table
		return strings[0] + sender + strings[1] + title + strings[2] + size + strings[3] + url + strings[4] + content;
	}

	String sender;
	String title;
	long size;
	String url;
	String content;
	private static String strings[];

	static 
	{
		int ids[] = {
			8008, 8009, 8010, 8011, 8012, 8013, 8014, 8015
		};
		fixHelper.fixfunc(ids);
		// Decodes the string table
		String result[] = new String[7];
		int index = 0;
		String encoded = "";
		// Starting at -1 sends the first pass to the default branch, which fills slot 0. Cases 0
		// to 4 each fill the next slot and move index on, and case 5 fills slot 5 and publishes
		// the array to strings.
		int state = -1;
	decode:
		while (true)
		{
			char chars[] = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int decoded;
			if (length == 1)
			{
				decoded = 0;
			} else
			{
				decoded = 1;
			}
			while (true)
			{
				if (decoded != 0)
				{
					if (length <= pos)
					{
						String value = (new String(chars)).intern();
						switch (state)
						{
						case 0:
							result[index] = value;
							index = 2;
							encoded = "";
							state = 1;
							continue decode;

						case 1:
							result[index] = value;
							index = 3;
							encoded = "";
							state = 2;
							continue decode;

						case 2:
							result[index] = value;
							index = 4;
							encoded = "";
							state = 3;
							continue decode;

						case 3:
							result[index] = value;
							index = 5;
							encoded = "";
							state = 4;
							continue decode;

						case 4:
							result[index] = value;
							index = 6;
							encoded = "";
							state = 5;
							continue decode;

						case 5:
							result[index] = value;
							strings = result;
							break decode;

						default:
							result[index] = value;
							index = 1;
							encoded = "";
							state = 0;
							continue decode;
						}
					}
					decoded = 0;
					continue;
				}
				int start = pos;
				char buffer[] = chars;
				while (true)
				{
					char c = buffer[pos];
					int key;
					// The key for each char depends only on its position modulo 5, so positions 0
					// and 5 share a key.
					switch (start % 5)
					{
					case 0:
						key = 41;
						break;

					case 1:
						key = 121;
						break;

					case 2:
						key = 116;
						break;

					case 3:
						key = 83;
						break;

					default:
						key = 46;
						break;
					}
					buffer[pos] = (char)(key ^ c);
					pos = start + 1;
					if (length != 0)
					{
						decoded = 1;
						break;
					}
					buffer = chars;
					start = pos;
					pos = length;
				}
			}
		}
	}

}
