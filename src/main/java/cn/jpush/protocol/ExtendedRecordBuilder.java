package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for ExtendedRecord. Apart from the constructor, its methods are native.
 */
public final class ExtendedRecordBuilder extends i {
	private int bitField;
	private c name;
	private c label;
	private int level;
	private int count;
	private long duration;

	ExtendedRecordBuilder() {
		// Defaults match ExtendedRecord's default instance: c.a for name and label, and zero for
		// the numbers.
		this.name = c.a;
		this.label = c.a;
		this.level = 0;
		this.count = 0;
		this.duration = 0;
	}

	static {
		// Runs once at class load, before any instance can call the native methods.
		fixHelper.fixfunc(new int[] { 2454, 2455, 2456, 2457, 2458, 2459, 2460, 2461, 2462, 2463, 2464, 2465, 2466,
				2467, 2468 });
	}

	private native ExtendedRecordBuilder f();

	private native ExtendedRecordBuilder c(d input, g extensionRegistry);

	@Override
	public final native i c();

	@Override
	public final native Object clone();

	public final native ExtendedRecordBuilder a(ExtendedRecord other);

	public final native ExtendedRecord a();

	public final native ExtendedRecord b();

	public final native ExtendedRecordBuilder a(c value);

	public final native ExtendedRecordBuilder b(c value);

	public final native ExtendedRecordBuilder a(int value);

	public final native ExtendedRecordBuilder b(int value);

	@Override
	public final native b d();

	@Override
	public final native b a(d input, g extensionRegistry);

	@Override
	public final native l b(d input, g extensionRegistry);
}
