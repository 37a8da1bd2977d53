/*
 * Collects 64-bit values for a ValueList by appending them, from addAllValues, from merging
 * another ValueList, or from readFrom decoding a tagged stream. The list starts as a shared empty
 * list, and ensureMutable swaps in an owned ArrayList before any add. buildPartial snapshots the
 * list into an unmodifiable copy, so later appends never reach a message already built.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueListBuilder extends i {
	private int bitField;
	private List<Long> values;

	ValueListBuilder() {
		this.values = Collections.emptyList();
	}

	static {
		fixHelper.fixfunc(new int[] { 2183, 2184, 2185, 2186, 2187, 2188, 2189, 2190, 2191, 2192, 2193, 2194, 2195 });
	}

	private ValueListBuilder copy() {
		ValueListBuilder copy = new ValueListBuilder();
		copy.bitField = this.bitField;
		// The copy gets its own ArrayList, so appending to one builder leaves the other unchanged.
		if (this.values != null)
			copy.values = new ArrayList<Long>(this.values);
		return copy;
	}

	/**
	 * Must run before each add, because the initial emptyList rejects additions; a null list
	 * becomes a new empty ArrayList.
	 */
	private void ensureMutable() {
		if (this.values == null)
			this.values = new ArrayList<Long>();
		else if (!(this.values instanceof ArrayList))
			this.values = new ArrayList<Long>(this.values);
	}

	private ValueListBuilder readFrom(d input, g extensionRegistry) {
		for (;;) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			// Tag 8 is field 1 as a varint; each occurrence appends one value in stream order.
			case 8:
				ensureMutable();
				this.values.add(input.readInt64());
				break;
			default:
				// Unknown tags are skipped; a false skipField result ends parsing and keeps the
				// values read so far.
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

	public final ValueListBuilder a(ValueList other) {
		if (other == ValueList.getDefaultInstance())
			return this;
		// Appends and never replaces: a builder holding [4] merged with [5, 6] becomes [4, 5, 6].
		if (!ValueList.getValues(other).isEmpty()) {
			ensureMutable();
			this.values.addAll(ValueList.getValues(other));
		}
		return this;
	}

	public final ValueList build() {
		return buildPartial();
	}

	public final ValueList buildPartial() {
		ValueList result = new ValueList(this, (byte) 0);
		// Null is treated as empty, so the built message never holds a null list.
		List<Long> values = this.values == null ? Collections.<Long>emptyList() : this.values;
		ValueList.setValues(result, Collections.unmodifiableList(new ArrayList<Long>(values)));
		return result;
	}

	public final ValueListBuilder addAllValues(Iterable<? extends Long> values) {
		ensureMutable();
		for (Long value : values) {
			// A null element throws, but the elements before it have already been appended.
			if (value == null)
				throw new NullPointerException();
			this.values.add(value);
		}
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
