package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for TimestampMessage. Apart from the constructor, its methods are native.
 */
public final class TimestampMessageBuilder extends i {
	private int bitField;
	private long timestamp;

	TimestampMessageBuilder() {
		// Same starting value as the default instance.
		this.timestamp = 0;
	}

	static {
		// Runs once at class load, before any instance can call the native methods.
		fixHelper.fixfunc(new int[] { 2418, 2419, 2420, 2421, 2422, 2423, 2424, 2425, 2426, 2427, 2428, 2429 });
	}

	private native TimestampMessageBuilder f();

	private native TimestampMessageBuilder c(d input, g extensionRegistry);

	@Override
	public final native i c();

	@Override
	public final native Object clone();

	public final native TimestampMessageBuilder a(TimestampMessage other);

	public final native TimestampMessage a();

	public final native TimestampMessage b();

	public final native TimestampMessageBuilder a(long value);

	@Override
	public final native b d();

	@Override
	public final native b a(d input, g extensionRegistry);

	@Override
	public final native l b(d input, g extensionRegistry);
}
