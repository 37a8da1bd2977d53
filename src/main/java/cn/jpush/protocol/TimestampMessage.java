/*
 * Holds a protocol buffer message with a single optional 64-bit timestamp as field 1.
 * TimestampMessageBuilder creates instances and hands over the timestamp and the presence mask.
 * a(e) writes the field and c() counts it only when bit 1 of bitField is set, and c() caches the
 * size after its first computation.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class TimestampMessage extends h {
	private static final TimestampMessage DEFAULT_INSTANCE;
	/**
	 * Only bit 1 is used, marking the timestamp as present.
	 */
	private int bitField;
	private long timestamp;
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means not yet computed; it is filled once by c().
	 */
	private int memoizedSerializedSize = -1;

	private TimestampMessage() {
	}

	private TimestampMessage(TimestampMessageBuilder builder) {
		super((byte) 0);
	}

	/**
	 * Package-visible entry point for TimestampMessageBuilder; the byte parameter only selects this
	 * overload.
	 */
	TimestampMessage(TimestampMessageBuilder builder, byte ignored) {
		this(builder);
	}

	// Package-level field writers; each stores the value and returns it.
	static long setTimestamp(TimestampMessage message, long value) {
		message.timestamp = value;
		return value;
	}

	static int setBitField(TimestampMessage message, int value) {
		message.bitField = value;
		return value;
	}

	public static TimestampMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static TimestampMessageBuilder newBuilder(TimestampMessage prototype) {
		return new TimestampMessageBuilder().a(prototype);
	}

	public static TimestampMessageBuilder createBuilder() {
		return new TimestampMessageBuilder();
	}

	@Override
	public final void a(e output) throws IOException {
		// Fills the cached size first; the result is unused here.
		c();
		if ((this.bitField & 1) == 1) {
			output.a(1, this.timestamp);
		}
	}

	public final boolean hasTimestamp() {
		return (this.bitField & 1) == 1;
	}

	@Override
	public final int c() {
		int size = this.memoizedSerializedSize;
		if (size == -1) {
			size = 0;
			// With no timestamp the size stays 0.
			if ((this.bitField & 1) == 1) {
				size = 0 + e.b(1, this.timestamp);
			}
			this.memoizedSerializedSize = size;
		}
		return size;
	}

	public final long getTimestamp() {
		return this.timestamp;
	}

	public final boolean checkInitialized() {
		boolean z = true;
		byte isInitialized = this.memoizedIsInitialized;
		// Only 1 is ever stored in memoizedIsInitialized, so this always returns true.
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
		// The default keeps bitField at 0, so hasTimestamp is false even though getTimestamp
		// returns 0.
		DEFAULT_INSTANCE = new TimestampMessage();
		DEFAULT_INSTANCE.timestamp = 0;
	}
}
