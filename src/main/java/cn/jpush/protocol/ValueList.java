/*
 * Holds a protocol buffer message made of one repeated 64-bit field, values, as field 1, with no
 * presence mask. ValueListBuilder supplies an unmodifiable list through setValues. a(e) writes
 * each element as its own field-1 entry, and c() sums their sizes and caches the total.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ValueList extends h {
	private static final ValueList DEFAULT_INSTANCE;
	/**
	 * Never null on built or default instances, which both the write and size loops require;
	 * buildPartial and the static initializer ensure this.
	 */
	private List<Long> values;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	private ValueList() {
	}

	private ValueList(ValueListBuilder builder) {
		super((byte) 0);
	}

	/**
	 * Package-visible entry point for ValueListBuilder; the byte parameter only selects this
	 * overload.
	 */
	ValueList(ValueListBuilder builder, byte ignored) {
		this(builder);
	}

	// Package-level field writers; each stores the value and returns it.
	static List<Long> setValues(ValueList message, List<Long> value) {
		message.values = value;
		return value;
	}

	static List<Long> getValues(ValueList message) {
		return message.values;
	}

	public static ValueList getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ValueListBuilder newBuilder(ValueList prototype) {
		return new ValueListBuilder().a(prototype);
	}

	public static ValueListBuilder createBuilder() {
		return new ValueListBuilder();
	}

	@Override
	public final void a(e output) throws IOException {
		c();
		// Writes one entry per element in list order; an empty list writes nothing.
		for (int i = 0; i < this.values.size(); i++) {
			output.a(1, this.values.get(i).longValue());
		}
	}

	public final boolean checkInitialized() {
		boolean z = true;
		byte isInitialized = this.memoizedIsInitialized;
		// memoizedIsInitialized is only ever set to 1, so every call returns true.
		if (isInitialized != -1) {
			if (isInitialized != (byte) 1) {
				z = false;
			}
		} else {
			this.memoizedIsInitialized = (byte) 1;
		}
		return z;
	}

	@Override
	public final int c() {
		int size = this.memoizedSerializedSize;
		if (size == -1) {
			int dataSize = 0;
			for (int i = 0; i < this.values.size(); i++) {
				dataSize += e.a(this.values.get(i).longValue());
			}
			// Each element adds e.a of its value plus one tag byte. For example, three values add
			// e.a(v0) + e.a(v1) + e.a(v2) + 3.
			size = ((0 + dataSize) + (this.values.size() * 1)) + 0;
			this.memoizedSerializedSize = size;
		}
		return size;
	}

	static {
		DEFAULT_INSTANCE = new ValueList();
		DEFAULT_INSTANCE.values = Collections.emptyList();
	}
}
