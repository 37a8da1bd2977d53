/*
 * Builds BatchRecord objects: fields are filled by setters, by merging another BatchRecord through
 * a(BatchRecord), or by parsing a tagged stream in readFrom, and each scalar write also sets its
 * presence bit. buildPartial, which build simply returns, copies the state into a new BatchRecord
 * and snapshots the values list into an unmodifiable copy, so later builder changes never reach
 * earlier messages. The values list starts as a shared empty list, and ensureMutable swaps in an
 * ArrayList before any append.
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

public final class BatchRecordBuilder extends i {
	private int bitField;
	private long timestamp;
	private int code;
	/**
	 * Either Collections.emptyList() or an ArrayList owned by this builder; ensureMutable must run
	 * before anything is added.
	 */
	private List<Long> values;

	BatchRecordBuilder() {
		this.timestamp = 0;
		this.code = 0;
		this.values = Collections.emptyList();
	}

	static {
		fixHelper.fixfunc(new int[] { 2497, 2498, 2499, 2500, 2501, 2502, 2503, 2504, 2505, 2506, 2507, 2508, 2509,
				2510, 2511 });
	}

	private BatchRecordBuilder copy() {
		BatchRecordBuilder copy = new BatchRecordBuilder();
		copy.bitField = this.bitField;
		copy.timestamp = this.timestamp;
		copy.code = this.code;
		// The list is copied, so the clone and the original can grow independently; the scalar
		// fields are primitives and need no copying.
		if (this.values != null)
			copy.values = new ArrayList<Long>(this.values);
		return copy;
	}

	/**
	 * Must be called before every add, because the initial emptyList rejects additions and a list
	 * of any other type might be shared. A null list becomes a fresh, empty ArrayList.
	 */
	private void ensureMutable() {
		if (this.values == null)
			this.values = new ArrayList<Long>();
		else if (!(this.values instanceof ArrayList))
			this.values = new ArrayList<Long>(this.values);
	}

	private BatchRecordBuilder readFrom(d input, g extensionRegistry) {
		for (;;) {
			int tag = input.readTag();
			// Tags follow the protocol buffer wire format, which puts the field number shifted
			// left by three and the wire type in the low bits: 8 is field 1, 16 is field 2 and 24
			// is field 3, all varints. Tag 0 marks the end of input.
			switch (tag) {
			case 0:
				return this;
			case 8:
				this.bitField |= 0x1;
				this.timestamp = input.readInt64();
				break;
			case 16:
				this.bitField |= 0x2;
				this.code = input.readInt32();
				break;
			// Repeated values arrive with one tag each and are appended in order; any other
			// encoding of field 3 is not matched here and falls to skipField.
			case 24:
				ensureMutable();
				this.values.add(input.readInt64());
				break;
			default:
				// Unknown fields are skipped; if skipField returns false, parsing stops and
				// whatever was read so far is kept.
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

	public final BatchRecordBuilder a(BatchRecord other) {
		// Merging the default instance is a no-op, checked by identity.
		if (other == BatchRecord.getDefaultInstance())
			return this;
		if (other.hasTimestamp()) {
			this.bitField |= 0x1;
			this.timestamp = other.getTimestamp();
		}
		if (other.hasCode()) {
			this.bitField |= 0x2;
			this.code = other.getCode();
		}
		// Values are appended, not replaced, while the scalars above are overwritten only when set
		// in other. For example, builder values [1] merged with other values [2, 3] give [1, 2,
		// 3].
		if (!BatchRecord.getValues(other).isEmpty()) {
			ensureMutable();
			this.values.addAll(BatchRecord.getValues(other));
		}
		return this;
	}

	public final BatchRecord build() {
		return buildPartial();
	}

	public final BatchRecord buildPartial() {
		BatchRecord result = new BatchRecord(this, (byte) 0);
		BatchRecord.setTimestamp(result, this.timestamp);
		BatchRecord.setCode(result, this.code);
		// A null list is treated as empty, so the built message never holds null, which
		// BatchRecord's size and write loops depend on.
		List<Long> values = this.values == null ? Collections.<Long>emptyList() : this.values;
		BatchRecord.setValues(result, Collections.unmodifiableList(new ArrayList<Long>(values)));
		// The presence bits are copied last and unchanged; a field whose bit is clear still
		// carries its value (0 or empty) but is not serialized.
		BatchRecord.setBitField(result, this.bitField);
		return result;
	}

	public final BatchRecordBuilder setTimestamp(long value) {
		this.bitField |= 0x1;
		this.timestamp = value;
		return this;
	}

	public final BatchRecordBuilder setCode(int value) {
		this.bitField |= 0x2;
		this.code = value;
		return this;
	}

	public final BatchRecordBuilder addAllValues(Iterable<? extends Long> values) {
		ensureMutable();
		for (Long value : values) {
			// A null element aborts with NullPointerException, but the elements already added from
			// the iterable stay in the list.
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
