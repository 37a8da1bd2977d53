/*
 * Sets up TimestampMessage objects: the timestamp comes from setTimestamp, from a merge through
 * a(TimestampMessage), or from readFrom decoding a tagged stream, and each path sets presence bit
 * 1. buildPartial copies the value and the mask into a new message, and build returns that result
 * directly.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class TimestampMessageBuilder extends i {
	private int bitField;
	private long timestamp;

	TimestampMessageBuilder() {
		this.timestamp = 0;
	}

	static {
		fixHelper.fixfunc(new int[] { 2418, 2419, 2420, 2421, 2422, 2423, 2424, 2425, 2426, 2427, 2428, 2429 });
	}

	private TimestampMessageBuilder copy() {
		TimestampMessageBuilder copy = new TimestampMessageBuilder();
		copy.bitField = this.bitField;
		copy.timestamp = this.timestamp;
		return copy;
	}

	private TimestampMessageBuilder readFrom(d input, g extensionRegistry) {
		for (;;) {
			int tag = input.readTag();
			switch (tag) {
			// Tag 0 ends the input; tag 8 is field 1 encoded as a varint (field number times
			// eight, wire type 0).
			case 0:
				return this;
			case 8:
				this.bitField |= 0x1;
				this.timestamp = input.readInt64();
				break;
			default:
				// Any other tag is skipped, and a false skipField result stops parsing while
				// keeping any timestamp already read.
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

	public final TimestampMessageBuilder a(TimestampMessage other) {
		// The shared default is skipped by identity; otherwise the timestamp is copied only if
		// other has it set.
		if (other == TimestampMessage.getDefaultInstance())
			return this;
		if (other.hasTimestamp()) {
			this.bitField |= 0x1;
			this.timestamp = other.getTimestamp();
		}
		return this;
	}

	public final TimestampMessage build() {
		return buildPartial();
	}

	public final TimestampMessage buildPartial() {
		TimestampMessage result = new TimestampMessage(this, (byte) 0);
		TimestampMessage.setTimestamp(result, this.timestamp);
		// The mask travels unchanged, so setTimestamp(0) still yields a message that writes the
		// field.
		TimestampMessage.setBitField(result, this.bitField);
		return result;
	}

	public final TimestampMessageBuilder setTimestamp(long value) {
		this.bitField |= 0x1;
		this.timestamp = value;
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
