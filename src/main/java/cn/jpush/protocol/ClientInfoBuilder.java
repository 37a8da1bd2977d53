package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for ClientInfo. Apart from the constructor, its methods are native.
 */
public final class ClientInfoBuilder extends i {
	private int bitField;
	private long timestamp;
	private c deviceId;
	private c sessionId;

	ClientInfoBuilder() {
		this.timestamp = 0;
		this.deviceId = c.a;
		// Defaults match ClientInfo's default instance: zero timestamp and c.a for both c fields.
		this.sessionId = c.a;
	}

	static {
		// Runs once at class load, before any instance can call the native methods.
		fixHelper.fixfunc(new int[] { 2321, 2322, 2323, 2324, 2325, 2326, 2327, 2328, 2329, 2330, 2331, 2332, 2333,
				2334 });
	}

	private native ClientInfoBuilder f();

	private native ClientInfoBuilder c(d input, g extensionRegistry);

	@Override
	public final native i c();

	@Override
	public final native Object clone();

	public final native ClientInfoBuilder a(ClientInfo other);

	public final native ClientInfo a();

	public final native ClientInfo b();

	public final native ClientInfoBuilder a(long value);

	public final native ClientInfoBuilder a(c value);

	public final native ClientInfoBuilder b(c value);

	@Override
	public final native b d();

	@Override
	public final native b a(d input, g extensionRegistry);

	@Override
	public final native l b(d input, g extensionRegistry);
}
