/*
 * Holds a protocol buffer message with three fields: an optional 64-bit timestamp (field 1), an
 * optional 32-bit code (field 2) and a repeated list of 64-bit values (field 3).
 * BatchRecordBuilder creates instances through the package constructor and the static writers,
 * then stores its presence bits in bitField. Serialization in a(e) and sizing in c() both consult
 * bitField, so a scalar is emitted only when its bit is set, while every list element is always
 * emitted. The encoded size is computed once and then cached.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class BatchRecord extends h {
	private static final BatchRecord DEFAULT_INSTANCE;
	/**
	 * Presence mask: bit 1 is timestamp and bit 2 is code; the list has no bit and is judged by
	 * its size alone. For example, 3 means both scalars are present.
	 */
	private int bitField;
	private long timestamp;
	private int code;
	private List<Long> values;
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means not yet computed; c() stores the total on its first call and never resets it, so
	 * fields must be set before the first c() call.
	 */
	private int memoizedSerializedSize = -1;

	private BatchRecord() {
	}

	private BatchRecord(BatchRecordBuilder builder) {
		super((byte) 0);
	}

	/**
	 * Package-visible entry point for BatchRecordBuilder; the byte parameter only selects this
	 * overload.
	 */
	BatchRecord(BatchRecordBuilder builder, byte ignored) {
		this(builder);
	}

	// Package-level field writers; each stores the value and returns it.
	static long setTimestamp(BatchRecord message, long value) {
		message.timestamp = value;
		return value;
	}

	static int setCode(BatchRecord message, int value) {
		message.code = value;
		return value;
	}

	static List<Long> setValues(BatchRecord message, List<Long> value) {
		message.values = value;
		return value;
	}

	static List<Long> getValues(BatchRecord message) {
		return message.values;
	}

	static int setBitField(BatchRecord message, int value) {
		message.bitField = value;
		return value;
	}

	public static BatchRecord getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static BatchRecordBuilder newBuilder(BatchRecord prototype) {
		return new BatchRecordBuilder().a(prototype);
	}

	public static BatchRecordBuilder createBuilder() {
		return new BatchRecordBuilder();
	}

	@Override
	public final void a(e output) throws IOException {
		// Called only to fill memoizedSerializedSize before writing; the returned size is not used
		// here.
		c();
		// An absent timestamp is skipped entirely, even though the field still holds 0.
		if ((this.bitField & 1) == 1) {
			output.a(1, this.timestamp);
		}
		if ((this.bitField & 2) == 2) {
			output.a(2, this.code);
		}
		// Each element goes out as its own field-3 entry, in list order; an empty list writes
		// nothing.
		for (int i = 0; i < this.values.size(); i++) {
			output.a(3, this.values.get(i).longValue());
		}
	}

	public final boolean hasTimestamp() {
		return (this.bitField & 1) == 1;
	}

	@Override
	public final int c() {
		int size = this.memoizedSerializedSize;
		if (size == -1) {
			int i = 0;
			if ((this.bitField & 1) == 1) {
				i = 0 + e.b(1, this.timestamp);
			}
			if ((this.bitField & 2) == 2) {
				i += e.c(2, this.code);
			}
			int dataSize = 0;
			for (int i2 = 0; i2 < this.values.size(); i2++) {
				dataSize += e.a(this.values.get(i2).longValue());
			}
			// Each list element contributes the size of its value plus one byte for its tag,
			// because the field-3 varint tag fits in a single byte. For example, two values add
			// e.a(v0) + e.a(v1) + 2.
			size = ((i + dataSize) + (this.values.size() * 1)) + 0;
			this.memoizedSerializedSize = size;
		}
		return size;
	}

	public final long getTimestamp() {
		return this.timestamp;
	}

	public final boolean hasCode() {
		return (this.bitField & 2) == 2;
	}

	public final int getCode() {
		return this.code;
	}

	public final boolean checkInitialized() {
		boolean z = true;
		byte isInitialized = this.memoizedIsInitialized;
		// memoizedIsInitialized is only ever written with 1, so every call returns true; the first
		// call just records that.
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
		// The default instance keeps bitField at 0 with zero and empty values, so it reports no
		// field present; builders compare against it by identity to skip merging.
		DEFAULT_INSTANCE = new BatchRecord();
		DEFAULT_INSTANCE.timestamp = 0;
		DEFAULT_INSTANCE.code = 0;
		DEFAULT_INSTANCE.values = Collections.emptyList();
	}
}
