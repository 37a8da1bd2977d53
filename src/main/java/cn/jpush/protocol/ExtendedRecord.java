/*
 * Holds a protocol buffer message with five optional fields: name (1) and label (2) of type c,
 * level (3) and count (4) as 32-bit integers, and duration (5) as a 64-bit integer.
 * ExtendedRecordBuilder creates instances and passes in the values plus a presence mask. Field n
 * is tied to bit 1 << (n - 1) of bitField, and that bit alone decides whether a(e) writes the
 * field and whether c() counts it. c() caches its result, and a(e) calls c() first so the cache is
 * filled before writing.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class ExtendedRecord extends h {
	private static final ExtendedRecord DEFAULT_INSTANCE;
	/**
	 * Bits 1, 2, 4, 8 and 16 mark name, label, level, count and duration. For example, 9 (1 | 8)
	 * means only name and count are written.
	 */
	private int bitField;
	private c name;
	private c label;
	private int level;
	private int count;
	private long duration;
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means not yet computed; c() fills it on its first call and nothing resets it.
	 */
	private int memoizedSerializedSize = -1;

	private ExtendedRecord() {
	}

	private ExtendedRecord(ExtendedRecordBuilder builder) {
		super((byte) 0);
	}

	/**
	 * Package-visible entry point for ExtendedRecordBuilder; the byte parameter only selects this
	 * overload.
	 */
	ExtendedRecord(ExtendedRecordBuilder builder, byte ignored) {
		this(builder);
	}

	// Package-level field writers; each stores the value and returns it.
	static c setName(ExtendedRecord message, c value) {
		message.name = value;
		return value;
	}

	static c setLabel(ExtendedRecord message, c value) {
		message.label = value;
		return value;
	}

	static int setLevel(ExtendedRecord message, int value) {
		message.level = value;
		return value;
	}

	static int setCount(ExtendedRecord message, int value) {
		message.count = value;
		return value;
	}

	static long setDuration(ExtendedRecord message, long value) {
		message.duration = value;
		return value;
	}

	static int setBitField(ExtendedRecord message, int value) {
		message.bitField = value;
		return value;
	}

	public static ExtendedRecord getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ExtendedRecordBuilder newBuilder(ExtendedRecord prototype) {
		return new ExtendedRecordBuilder().a(prototype);
	}

	public static ExtendedRecordBuilder createBuilder() {
		return new ExtendedRecordBuilder();
	}

	@Override
	public final void a(e output) throws IOException {
		c();
		// Fields go out in ascending field-number order, each only if its bit is set.
		if ((this.bitField & 1) == 1) {
			output.a(1, this.name);
		}
		if ((this.bitField & 2) == 2) {
			output.a(2, this.label);
		}
		if ((this.bitField & 4) == 4) {
			output.a(3, this.level);
		}
		if ((this.bitField & 8) == 8) {
			output.a(4, this.count);
		}
		if ((this.bitField & 16) == 16) {
			output.a(5, this.duration);
		}
	}

	public final boolean hasName() {
		return (this.bitField & 1) == 1;
	}

	@Override
	public final int c() {
		int size = this.memoizedSerializedSize;
		// The sum covers only fields whose bit is set; for bitField 9 it is e.b(1, name) + e.c(4,
		// count).
		if (size == -1) {
			size = 0;
			if ((this.bitField & 1) == 1) {
				size = 0 + e.b(1, this.name);
			}
			if ((this.bitField & 2) == 2) {
				size += e.b(2, this.label);
			}
			if ((this.bitField & 4) == 4) {
				// The int fields use e.c while the long duration uses e.b, matching the calls in
				// a(e).
				size += e.c(3, this.level);
			}
			if ((this.bitField & 8) == 8) {
				size += e.c(4, this.count);
			}
			if ((this.bitField & 16) == 16) {
				size += e.b(5, this.duration);
			}
			this.memoizedSerializedSize = size;
		}
		return size;
	}

	public final c getName() {
		return this.name;
	}

	public final boolean hasLabel() {
		return (this.bitField & 2) == 2;
	}

	public final c getLabel() {
		return this.label;
	}

	public final boolean hasLevel() {
		return (this.bitField & 4) == 4;
	}

	public final int getLevel() {
		return this.level;
	}

	public final boolean hasCount() {
		return (this.bitField & 8) == 8;
	}

	public final int getCount() {
		return this.count;
	}

	public final boolean hasDuration() {
		return (this.bitField & 16) == 16;
	}

	public final long getDuration() {
		return this.duration;
	}

	public final boolean checkInitialized() {
		boolean z = true;
		byte isInitialized = this.memoizedIsInitialized;
		// memoizedIsInitialized only ever receives 1, so every call returns true.
		if (isInitialized != -1) {
			if (isInitialized != (byte) 1) {
				z = false;
			}
		} else {
			this.memoizedIsInitialized = (byte) 1;
		}
		return z;
	}

	static {
		// bitField stays 0, so no field counts as present and c() on the default instance returns
		// 0.
		DEFAULT_INSTANCE = new ExtendedRecord();
		DEFAULT_INSTANCE.name = c.a;
		DEFAULT_INSTANCE.label = c.a;
		DEFAULT_INSTANCE.level = 0;
		DEFAULT_INSTANCE.count = 0;
		DEFAULT_INSTANCE.duration = 0;
	}
}
