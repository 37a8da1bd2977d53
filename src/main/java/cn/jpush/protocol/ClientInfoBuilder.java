/*
 * Gathers ClientInfo fields from setters, from merging another ClientInfo, or from parsing a
 * tagged stream, and sets a presence bit with every write. buildPartial copies the three values
 * and the mask into a fresh ClientInfo, and build returns that result with no extra check. The two
 * c fields start at c.a and their setters refuse null, so they stay non-null while held by the
 * builder.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class ClientInfoBuilder extends i {
	/**
	 * Uses the same bit layout as ClientInfo.bitField and is passed to the built message
	 * unchanged.
	 */
	private int bitField;
	private long timestamp;
	private c deviceId;
	private c sessionId;

	ClientInfoBuilder() {
		this.timestamp = 0;
		this.deviceId = c.a;
		this.sessionId = c.a;
	}

	static {
		fixHelper.fixfunc(new int[] { 2321, 2322, 2323, 2324, 2325, 2326, 2327, 2328, 2329, 2330, 2331, 2332, 2333,
				2334 });
	}

	private ClientInfoBuilder copy() {
		ClientInfoBuilder copy = new ClientInfoBuilder();
		copy.bitField = this.bitField;
		copy.timestamp = this.timestamp;
		// The c references are shared between the original and the copy rather than duplicated.
		copy.deviceId = this.deviceId;
		copy.sessionId = this.sessionId;
		return copy;
	}

	private ClientInfoBuilder readFrom(d input, g extensionRegistry) {
		for (;;) {
			int tag = input.readTag();
			// Each tag is the field number times eight plus the wire type: 8 is field 1 as a
			// varint, while 18 and 26 are fields 2 and 3 as length-delimited data. Tag 0 ends the
			// loop.
			switch (tag) {
			case 0:
				return this;
			case 8:
				this.bitField |= 0x1;
				this.timestamp = input.readInt64();
				break;
			case 18:
				this.bitField |= 0x2;
				this.deviceId = input.readBytes();
				break;
			case 26:
				this.bitField |= 0x4;
				this.sessionId = input.readBytes();
				break;
			default:
				// An unknown tag is skipped; a false return from skipField ends parsing and keeps
				// the fields read so far.
				if (!input.skipField(tag))
					return this;
				break;
			}
		}
	}

	@Override
	public final i c() {
		return copy();
	}

	@Override
	public final Object clone() {
		return copy();
	}

	public final ClientInfoBuilder a(ClientInfo other) {
		// Identity check against the shared default; merging it changes nothing.
		if (other == ClientInfo.getDefaultInstance())
			return this;
		if (other.hasTimestamp()) {
			this.bitField |= 0x1;
			this.timestamp = other.getTimestamp();
		}
		// Only fields whose bit is set on other are copied, so a merge never clears a field the
		// builder already has.
		if (other.hasDeviceId()) {
			this.bitField |= 0x2;
			this.deviceId = other.getDeviceId();
		}
		if (other.hasSessionId()) {
			this.bitField |= 0x4;
			this.sessionId = other.getSessionId();
		}
		return this;
	}

	public final ClientInfo build() {
		return buildPartial();
	}

	public final ClientInfo buildPartial() {
		ClientInfo result = new ClientInfo(this, (byte) 0);
		ClientInfo.setTimestamp(result, this.timestamp);
		// Falls back to c.a if the field is null, matching the constructor and ClientInfo's
		// default instance.
		ClientInfo.setDeviceId(result, this.deviceId != null ? this.deviceId : com.google.protobuf.jpush.c.a);
		ClientInfo.setSessionId(result, this.sessionId != null ? this.sessionId : com.google.protobuf.jpush.c.a);
		ClientInfo.setBitField(result, this.bitField);
		return result;
	}

	public final ClientInfoBuilder setTimestamp(long value) {
		this.bitField |= 0x1;
		this.timestamp = value;
		return this;
	}

	public final ClientInfoBuilder setDeviceId(c value) {
		// Rejects null before touching bitField, so a failed call leaves the builder unchanged.
		if (value == null)
			throw new NullPointerException();
		this.bitField |= 0x2;
		this.deviceId = value;
		return this;
	}

	public final ClientInfoBuilder setSessionId(c value) {
		if (value == null)
			throw new NullPointerException();
		this.bitField |= 0x4;
		this.sessionId = value;
		return this;
	}

	@Override
	public final b d() {
		return copy();
	}

	@Override
	public final b a(d input, g extensionRegistry) {
		return readFrom(input, extensionRegistry);
	}

	@Override
	public final l b(d input, g extensionRegistry) {
		return readFrom(input, extensionRegistry);
	}
}
