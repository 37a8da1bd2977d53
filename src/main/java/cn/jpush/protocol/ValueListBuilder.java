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
 * Builder for ValueList. Apart from the constructor, its methods are native.
 */
public final class ValueListBuilder extends i {
	private int bitField;
	private List<Long> values;

	ValueListBuilder() {
		// Starts from the shared immutable empty list, matching the default instance.
		this.values = Collections.emptyList();
	}

	static {
		// Runs once at class load, before any instance can call the native methods.
		fixHelper.fixfunc(new int[] { 2183, 2184, 2185, 2186, 2187, 2188, 2189, 2190, 2191, 2192, 2193, 2194, 2195 });
	}

	private native ValueListBuilder f();

	private native void g();

	private native ValueListBuilder c(d input, g extensionRegistry);

	@Override
	public final native i c();

	@Override
	public final native Object clone();

	public final native ValueListBuilder a(ValueList other);

	public final native ValueList a();

	public final native ValueList b();

	public final native ValueListBuilder a(Iterable<? extends Long> values);

	@Override
	public final native b d();

	@Override
	public final native b a(d input, g extensionRegistry);

	@Override
	public final native l b(d input, g extensionRegistry);
}
