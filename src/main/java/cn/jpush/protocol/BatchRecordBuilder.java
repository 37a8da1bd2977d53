package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.Collections;
import java.util.List;

/**
 * Builder for BatchRecord. Apart from the constructor, its methods are native.
 */
public final class BatchRecordBuilder extends i {
	private int bitField;
	private long timestamp;
	private int code;
	private List<Long> values;

	BatchRecordBuilder() {
		this.timestamp = 0;
		this.code = 0;
		// Shared immutable empty list matching the default instance. It cannot be added to in
		// place.
		this.values = Collections.emptyList();
	}

	static {
		// Runs once at class load, before any instance can call the native methods.
		fixHelper.fixfunc(new int[] { 2497, 2498, 2499, 2500, 2501, 2502, 2503, 2504, 2505, 2506, 2507, 2508, 2509,
				2510, 2511 });
	}

	private native BatchRecordBuilder f();

	private native void g();

	private native BatchRecordBuilder c(d input, g extensionRegistry);

	@Override
	public final native i c();

	@Override
	public final native Object clone();

	public final native BatchRecordBuilder a(BatchRecord other);

	public final native BatchRecord a();

	public final native BatchRecord b();

	public final native BatchRecordBuilder a(long value);

	public final native BatchRecordBuilder a(int value);

	public final native BatchRecordBuilder a(Iterable<? extends Long> values);

	@Override
	public final native b d();

	@Override
	public final native b a(d input, g extensionRegistry);

	@Override
	public final native l b(d input, g extensionRegistry);
}
