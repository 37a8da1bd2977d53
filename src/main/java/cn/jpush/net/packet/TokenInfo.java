/*
 * Carries a token and a secret as text joined by a newline. The three-argument constructor sets
 * both values for sending, and finish encodes buildBody as UTF-8 into the payload. handle splits a
 * received body back into the two fields. toString prints the header and token but never the
 * secret.
 */
package cn.jpush.net.packet;

import com.ali.fixHelper;

public final class TokenInfo extends TextPacket
{

	public TokenInfo(long id, String token, String secret)
	{
		super(id);
		this.token = token;
		this.secret = secret;
	}

	public final String buildBody()
	{
		// token and secret, one a line
		return token + "\n" + secret;
	}

	@Override
	public final void handle()
	{
		// All remaining bytes of the body are read as one string.
		String body = getString(buffer, buffer.remaining());
		// The split is at the first newline only, so "ab\ncd\ne" gives the token ab and the secret
		// "cd\ne". With no newline indexOf returns -1, and substring(0, -1) throws.
		int split = body.indexOf('\n');
		token = body.substring(0, split);
		secret = body.substring(split + 1);
	}

	@Override
	public final void finish()
	{
		setPayload(buildBody().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	@Override
	public final String toString()
	{
		// the labels are the class's string table
		return strings[0] + header + strings[1] + token;
	}

	String token;
	String secret;
	private static String strings[];

	static 
	{
		int ids[] = {
			8134, 8135, 8136, 8137, 8138
		};
		fixHelper.fixfunc(ids);
		// Decodes the string table
		String current[] = new String[3];
		String encoded = "";
		// From -1 the default branch fills slot 0 and case 0 fills slot 1. Case 1 fills slot 2 and
		// publishes, giving three labels.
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
							index = 2;
							current = result;
							encoded = "";
							state = 1;
							continue decode;

						case 1:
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
					// The key for each char is chosen from start % 5, so the pattern repeats every
					// five chars.
					switch (start % 5)
					{
					case 0:
						key = 23;
						break;

					case 1:
						key = 76;
						break;

					case 2:
						key = 84;
						break;

					case 3:
						key = 88;
						break;

					default:
						key = 88;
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
