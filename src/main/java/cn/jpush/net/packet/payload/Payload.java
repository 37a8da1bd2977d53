/*
 * Base for payloads carried as JSON through one shared Gson instance. create maps an integer type
 * code to a subclass and has Gson build it from a JSON string. encode goes the other way: the
 * subclass's toPacket builds a PayloadPacket, and that is wrapped in a SyncPacket. Each shown
 * subclass passes toPacket the same code that create maps to it, so a new type needs both a
 * subclass and a case here.
 */
package cn.jpush.net.packet.payload;

import cn.jpush.net.packet.SyncPacket;

import com.ali.fixHelper;
import com.google.gson.jpush.Gson;
import com.google.gson.jpush.GsonBuilder;
import com.google.gson.jpush.annotations.Expose;

public abstract class Payload
{

	public Payload()
	{
	}

	public static Payload create(String s, int i)
	{
		Class type;
		// Codes 24 to 30 and any unlisted code print the prefix followed by the code and return
		// null. For example, create(json, 25) prints once and gives null, so callers must check
		// for null.
		switch (i)
		{
		case 24: // '\030'
		case 25: // '\031'
		case 26: // '\032'
		case 27: // '\033'
		case 28: // '\034'
		case 29: // '\035'
		case 30: // '\036'
		default:
			System.out.println((new StringBuilder(prefix)).append(i).toString());
			return null;

		case 23: // '\027'
			type = SimplePayload.class;
			break;

		case 6: // '\006'
			type = BasePayload.class;
			break;

		case 18: // '\022'
			type = LongListPayload.class;
			break;

		case 8: // '\b'
			type = NamedPayload.class;
			break;

		case 10: // '\n'
			type = IdListPayload.class;
			break;

		case 5: // '\005'
			type = TimedPayload.class;
			break;

		case 4: // '\004'
			type = KeyedPayload.class;
			break;

		case 2: // '\002'
			type = TextPayload.class;
			break;

		case 19: // '\023'
			type = ListPayload.class;
			break;

		case 9: // '\t'
			type = CodePayload.class;
			break;

		case 35: // '#'
			type = EmptyPayload.class;
			break;

		case 11: // '\013'
			type = IdsTimePayload.class;
			break;

		case 33: // '!'
			type = CounterPayload.class;
			break;

		case 32: // ' '
			type = SizePayload.class;
			break;

		case 12: // '\f'
			type = ReplyPayload.class;
			break;

		case 7: // '\007'
			type = QueryPayload.class;
			break;

		case 1: // '\001'
			type = RegisterPayload.class;
			break;

		case 36: // '$'
			type = FlagPayload.class;
			break;

		case 31: // '\037'
			type = StampPayload.class;
			break;

		case 34: // '"'
			type = ValuePayload.class;
			break;

		case 3: // '\003'
			type = UpdatePayload.class;
			break;
		}
		// Gson builds an instance of the chosen class from s, filling g, h and the subclass's
		// fields.
		return (Payload)factory.fromJson(s, type);
	}

	public final SyncPacket encode(String s)
	{
		// g numbers the sync packet and h the payload packet inside it
		return new SyncPacket(g, toPacket(h, s).toEnvelope());
	}

	/**
	 * Subclasses pass their own type code as the PayloadPacket's first argument; encode supplies h
	 * as l.
	 */
	abstract PayloadPacket toPacket(long l, String s);

	@Expose
	protected long g;
	@Expose
	protected long h;
	/**
	 * One instance is shared by all subclasses; it is assigned in the static block after prefix,
	 * and create depends on it.
	 */
	protected static Gson factory;
	private static final String prefix;

	static 
	{
		int ids[] = {
			1061, 1062
		};
		fixHelper.fixfunc(ids);
		// Decodes the message prefix
		char chars[] = "".toCharArray();
		int length = chars.length;
		int pos = 0;
		if (length == 1 || length > pos)
		{
			do
			{
				int start = pos;
				char buffer[] = chars;
				while (true)
				{
					char c = buffer[pos];
					int key;
					// The key is picked by start % 5, so it repeats every five chars.
					switch (start % 5)
					{
					case 0:
						key = 126;
						break;

					case 1:
						key = 80;
						break;

					case 2:
						key = 100;
						break;

					case 3:
						key = 108;
						break;

					default:
						key = 38;
						break;
					}
					buffer[pos] = (char)(key ^ c);
					pos = start + 1;
					if (length != 0)
					{
						break;
					}
					buffer = chars;
					start = pos;
					pos = length;
				}
			} while (length > pos);
		}
		prefix = (new String(chars)).intern();
		factory = (new GsonBuilder()).a().create();
	}
}
