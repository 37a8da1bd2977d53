/*
 * Collects values for an ExtendedRecord. Values arrive from the public setters, from
 * a(ExtendedRecord), which copies only the fields present in another record, or from readFrom,
 * which decodes a tagged stream; every path sets the matching presence bit. buildPartial copies
 * all five values and the mask into a new ExtendedRecord, and build returns the same result. The c
 * fields start at c.a and their setters refuse null.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class ExtendedRecordBuilder extends i {
	/**
	 * Same layout as ExtendedRecord.bitField: 0x1 is name, 0x2 label, 0x4 level, 0x8 count and
	 * 0x10 duration.
	 */
	private int bitField;
	private c name;
	private c label;
	private int level;
	private int count;
	private long duration;

	ExtendedRecordBuilder() {
		this.name = c.a;
		this.label = c.a;
		this.level = 0;
		this.count = 0;
		this.duration = 0;
	}

	static {
		fixHelper.fixfunc(new int[] { 2454, 2455, 2456, 2457, 2458, 2459, 2460, 2461, 2462, 2463, 2464, 2465, 2466,
				2467, 2468 });
	}

	private ExtendedRecordBuilder copy() {
		ExtendedRecordBuilder copy = new ExtendedRecordBuilder();
		copy.bitField = this.bitField;
		// The c references are shared with the copy; the numeric fields are plain values.
		copy.name = this.name;
		copy.label = this.label;
		copy.level = this.level;
		copy.count = this.count;
		copy.duration = this.duration;
		return copy;
	}

	private ExtendedRecordBuilder readFrom(d input, g extensionRegistry) {
		for (;;) {
			int tag = input.readTag();
			// Each tag is the field number times eight plus the wire type: 10 and 18 are fields 1
			// and 2 as length-delimited data, while 24, 32 and 40 are fields 3, 4 and 5 as
			// varints. Tag 0 ends the input.
			switch (tag) {
			case 0:
				return this;
			case 10:
				this.bitField |= 0x1;
				this.name = input.readBytes();
				break;
			case 18:
				this.bitField |= 0x2;
				this.label = input.readBytes();
				break;
			case 24:
				this.bitField |= 0x4;
				this.level = input.readInt32();
				break;
			case 32:
				this.bitField |= 0x8;
				this.count = input.readInt32();
				break;
			// Within this class, duration changes only here and in a(ExtendedRecord).
			case 40:
				this.bitField |= 0x10;
				this.duration = input.readInt64();
				break;
			default:
				// An unknown tag is skipped; if skipField returns false, the loop stops and keeps
				// what was read.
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

	public final ExtendedRecordBuilder a(ExtendedRecord other) {
		// Merging the shared default instance is skipped by an identity check.
		if (other == ExtendedRecord.getDefaultInstance())
			return this;
		// Each field present in other overwrites the builder's value, and fields absent in other
		// keep the builder's value. For example, a builder with level 2 merged with an other that
		// has only count 5 set ends with level 2, count 5 and bitField 0x4 | 0x8.
		if (other.hasName()) {
			this.bitField |= 0x1;
			this.name = other.getName();
		}
		if (other.hasLabel()) {
			this.bitField |= 0x2;
			this.label = other.getLabel();
		}
		if (other.hasLevel()) {
			this.bitField |= 0x4;
			this.level = other.getLevel();
		}
		if (other.hasCount()) {
			this.bitField |= 0x8;
			this.count = other.getCount();
		}
		if (other.hasDuration()) {
			this.bitField |= 0x10;
			this.duration = other.getDuration();
		}
		return this;
	}

	public final ExtendedRecord build() {
		return buildPartial();
	}

	public final ExtendedRecord buildPartial() {
		ExtendedRecord result = new ExtendedRecord(this, (byte) 0);
		// A null falls back to c.a, the same default the constructor uses.
		ExtendedRecord.setName(result, this.name != null ? this.name : com.google.protobuf.jpush.c.a);
		ExtendedRecord.setLabel(result, this.label != null ? this.label : com.google.protobuf.jpush.c.a);
		ExtendedRecord.setLevel(result, this.level);
		ExtendedRecord.setCount(result, this.count);
		ExtendedRecord.setDuration(result, this.duration);
		// The bits are copied as they are, so a field explicitly set to its default, such as
		// setLevel(0), is still written.
		ExtendedRecord.setBitField(result, this.bitField);
		return result;
	}

	public final ExtendedRecordBuilder setName(c value) {
		// Null is rejected before the presence bit changes, so the builder is left untouched when
		// the call fails.
		if (value == null)
			throw new NullPointerException();
		this.bitField |= 0x1;
		this.name = value;
		return this;
	}

	public final ExtendedRecordBuilder setLabel(c value) {
		if (value == null)
			throw new NullPointerException();
		this.bitField |= 0x2;
		this.label = value;
		return this;
	}

	public final ExtendedRecordBuilder setLevel(int value) {
		this.bitField |= 0x4;
		this.level = value;
		return this;
	}

	public final ExtendedRecordBuilder setCount(int value) {
		this.bitField |= 0x8;
		this.count = value;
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
