/*
 * Holds a task's name, a long offset and an int status, parsed from a received body by handle and
 * written back by finish in that same order. Instances are built only from a header and body, and
 * the getters return the parsed values. A static block fills the string table whose labels
 * toString places around name, offset and status.
 */
package cn.jpush.net.packet;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class TaskInfo extends BinaryPacket
{

	public TaskInfo(PacketHeader packetHeader, ByteBuffer body)
	{
		super(packetHeader, body);
	}

	@Override
	public final void handle()
	{
		// The read order name, offset, status must match the writes in finish, because each read
		// moves the buffer position on.
		name = getString(buffer);
		offset = buffer.getLong();
		status = buffer.getInt();
	}

	public final String getName()
	{
		return name;
	}

	public final long getOffset()
	{
		return offset;
	}

	@Override
	public final void finish()
	{
		// The 12 covers the 8-byte offset and the 4-byte status, so a name whose sizeOf is 6 gives
		// an 18-byte buffer.
		ByteBuffer out = ByteBuffer.allocate(sizeOf(name) + 12);
		putString(out, name);
		out.putLong(offset);
		out.putInt(status);
		setPayload(out.array());
	}

	public final int getStatus()
	{
		return status;
	}

	@Override
	public final String toString()
	{
		// the labels are the class's string table
		return strings[0] + name + strings[1] + offset + strings[2] + status;
	}

	String name;
	long offset;
	int status;
	private static String strings[];

	static 
	{
		int ids[] = {
			8064, 8065, 8066, 8067, 8068, 8069, 8070
		};
		fixHelper.fixfunc(ids);
		// Decodes the string table
		String current[] = new String[4];
		String encoded = "";
		// The chain runs from -1 through 2: the default branch fills slot 0, cases 0 and 1 fill
		// slots 1 and 2, and case 2 fills slot 3 and publishes the array.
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
					// The keys cycle every five positions, and start % 5 picks which one applies
					// to the current char.
					switch (start % 5)
					{
					case 0:
						key = 114;
						break;

					case 1:
						key = 126;
						break;

					case 2:
						key = 8;
						break;

					case 3:
						key = 102;
						break;

					default:
						key = 108;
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
