/*
 * Holds one payload frame: two header ints, a length, an id, a text and a message. It builds a
 * frame from fields, turning the data object into the message with Payload.factory.toJson, or
 * parses one from raw bytes. It can also wrap a frame in an Envelope whose header payload uses the
 * same byte layout that the byte constructor reads. A ConfigMessage passed as data is kept as
 * extra and goes into the envelope's body. The toString labels come from a table built once when
 * the class loads.
 */
package cn.jpush.net.packet.payload;

import cn.jpush.protocol.ConfigMessage;
import cn.jpush.protocol.Body;
import cn.jpush.protocol.Envelope;
import cn.jpush.protocol.Header;
import cn.jpush.protocol.EnvelopeBuilder;

import com.ali.fixHelper;
import com.google.protobuf.jpush.c;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class PayloadPacket
{

	/**
	 * For payload classes headerA is the command and headerB is 0; for example,
	 * QueryPayload.toPacket passes 7 and 0.
	 */
	public PayloadPacket(int headerA, int headerB, long id, String text, Object data)
	{
		super();
		this.headerA = headerA;
		this.headerB = headerB;
		this.id = id;
		this.text = text;
		this.data = data;
		if (data != null && data instanceof ConfigMessage)
		{
			extra = (ConfigMessage)data;
			// Only the parameter is cleared, so this.data keeps the ConfigMessage, and the message
			// below comes from toJson called with null.
			data = null;
		} else
		{
			extra = null;
		}
		if (data instanceof String)
		{
			String s = (String)data;
			message = s;
			// length is computed only after message is set, because getSize reads it.
			length = getSize();
			return;
		} else
		{
			message = Payload.factory.toJson(data);
			length = getSize();
			return;
		}
	}

	public PayloadPacket(byte bytes[])
	{
		id = -1L;
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		// Capping the limit at 12 keeps the reads to the three header ints. Input shorter than 12
		// bytes fails here with IllegalArgumentException.
		buffer.limit(12);
		// In this layout the first two ints are the byte lengths of text and message. For text
		// "ab" and message "xyz", headerA is 2 and headerB is 3, and the input is 20 + 2 + 3 = 25
		// bytes.
		headerA = buffer.getInt();
		headerB = buffer.getInt();
		length = buffer.getInt();
		buffer.limit(bytes.length);
		id = buffer.getLong();
		// Each string is bounded by a limit set from its declared length, so a length that runs
		// past the input throws IllegalArgumentException before any bytes are read.
		buffer.limit(buffer.position() + headerA);
		text = new String(buffer.array(), buffer.position(), headerA, Charset.forName("UTF-8"));
		buffer.limit(bytes.length);
		buffer.position(buffer.position() + headerA);
		buffer.limit(buffer.position() + headerB);
		message = new String(buffer.array(), buffer.position(), headerB, Charset.forName("UTF-8"));
		buffer.limit(bytes.length);
		buffer.position(buffer.position() + headerB);
		data = null;
	}

	public final int getSize()
	{
		// headerA, headerB, length (4 bytes each), id (8), then the UTF-8 text and message
		return 20 + utf8(text).length + utf8(message).length;
	}

	@Override
	public final String toString()
	{
		// the labels are the class's string table
		return strings[0] + headerA + strings[1] + headerB + strings[2] + length + strings[3] + id + strings[4] + text + strings[5] + message + strings[6] + extra;
	}

	private static byte[] utf8(String value)
	{
		return value == null ? new byte[0] : value.getBytes(Charset.forName("UTF-8"));
	}

	public final Envelope toEnvelope()
	{
		// Header: type headerA, code headerB, timestamp id, payload the bytes that PayloadPacket(byte[]) reads;
		// extra goes in the body's ConfigMessage slot
		byte[] textBytes = utf8(text);
		byte[] messageBytes = utf8(message);
		// The buffer is sized exactly, so out.array() holds no trailing bytes.
		ByteBuffer out = ByteBuffer.allocate(20 + textBytes.length + messageBytes.length);
		out.putInt(textBytes.length);
		out.putInt(messageBytes.length);
		// The stored length is written unchanged; for a frame built from fields it equals this
		// buffer's size.
		out.putInt(length);
		out.putLong(id);
		out.put(textBytes);
		out.put(messageBytes);
		Header header = Header.newBuilder().setType(headerA).setCode(headerB).setTimestamp(id).setPayload(c.copyFrom(out.array())).build();
		EnvelopeBuilder envelope = Envelope.newBuilder().setHeader(header);
		if (extra != null)
			envelope.setPayload(Body.newBuilder().setPackageInfo(extra).build());
		return envelope.build();
	}

	long id;
	String text;
	String message;
	ConfigMessage extra;
	Object data;
	int headerA;
	int headerB;
	int length;
	private static String strings[];

	static 
	{
		int ids[] = {
			1084, 1085, 1086, 1087, 1088
		};
		fixHelper.fixfunc(ids);
		// Decodes the string table
		String result[] = new String[10];
		int index = 0;
		String encoded = "";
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
						// state starts at -1, so the default case fills entry 0, then cases 0 to 8
						// fill entries 1 to 9 in turn.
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
							index = 7;
							encoded = "";
							state = 6;
							continue decode;

						case 6:
							result[index] = value;
							index = 8;
							encoded = "";
							state = 7;
							continue decode;

						case 7:
							result[index] = value;
							index = 9;
							encoded = "";
							state = 8;
							continue decode;

						case 8:
							result[index] = value;
							// strings is published only after the tenth entry is stored; toString
							// reads entries 0 to 6.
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
					// Each character is XORed with one of five fixed keys, chosen by position
					// modulo 5.
					switch (start % 5)
					{
					case 0:
						key = 73;
						break;

					case 1:
						key = 54;
						break;

					case 2:
						key = 1;
						break;

					case 3:
						key = 76;
						break;

					default:
						key = 40;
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
