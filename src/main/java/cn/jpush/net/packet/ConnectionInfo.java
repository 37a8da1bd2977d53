/*
 * Holds an int code, a string and an int type and moves them between fields and a binary payload.
 * The first constructor sets the fields for sending and finish writes them out. The second takes a
 * received header and body, and handle reads the fields back. Both methods use the order code,
 * text, type, so they must change together.
 */
package cn.jpush.net.packet;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class ConnectionInfo extends BinaryPacket
{

	/**
	 * Nothing is serialized here; the payload exists only after finish runs.
	 */
	public ConnectionInfo(long id, long sequence, int code, String text, int type)
	{
		super(id, sequence);
		this.code = code;
		this.text = text;
		this.type = type;
	}

	/**
	 * The fields keep their defaults of 0 and null until handle reads the body.
	 */
	public ConnectionInfo(PacketHeader packetHeader, ByteBuffer body)
	{
		super(packetHeader, body);
	}

	@Override
	public final void finish()
	{
		// Capacity is exact: two 4-byte ints plus sizeOf(text), so a sizeOf of 9 gives 17 bytes,
		// and any added write needs its size added here.
		ByteBuffer out = ByteBuffer.allocate(4 + sizeOf(text) + 4);
		out.putInt(code);
		putString(out, text);
		out.putInt(type);
		setPayload(out.array());
	}

	@Override
	public final void handle()
	{
		// Each read advances buffer's position, so this order must match the writes in finish.
		code = buffer.getInt();
		text = getString(buffer);
		type = buffer.getInt();
	}

	@Override
	public final String toString()
	{
		// the labels are the class's string table
		return strings[0] + header + strings[1] + code;
	}

	int code;
	String text;
	int type;
	private static String strings[];

	static 
	{
		int ids[] = {
			8080, 8081, 8082, 8083, 8084
		};
		fixHelper.fixfunc(ids);
		// Decodes the string table
		String current[] = new String[4];
		String encoded = "";
		// state starts at -1, so the first pass takes the default branch and fills slot 0. Cases 0
		// and 1 fill slots 1 and 2, and case 2 fills slot 3 and publishes the array to strings.
		int state = -1;
		String result[] = current;
		int index = 0;
	decode:
		while (true)
		{
			char chars[] = encoded.toCharArray();
			int length = chars.length;
			int pos;
			int decoded;
			if (length == 1)
			{
				pos = 0;
				decoded = 0;
			} else
			{
				pos = 0;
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
							current[index] = value;
							encoded = "";
							index = 2;
							current = result;
							state = 1;
							continue decode;

						case 1:
							current[index] = value;
							index = 3;
							current = result;
							encoded = "";
							state = 2;
							continue decode;

						case 2:
							current[index] = value;
							strings = result;
							break decode;

						default:
							current[index] = value;
							encoded = "";
							index = 1;
							current = result;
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
					// Each char is XORed with one of five keys chosen by its position modulo 5.
					switch (start % 5)
					{
					case 0:
						key = 107;
						break;

					case 1:
						key = 43;
						break;

					case 2:
						key = 98;
						break;

					case 3:
						key = 66;
						break;

					default:
						key = 119;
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
