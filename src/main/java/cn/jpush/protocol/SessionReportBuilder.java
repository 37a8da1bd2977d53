package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for SessionReport. Apart from the constructor its methods are native, so only the field
 * defaults are visible in Java.
 */
public final class SessionReportBuilder extends i {
	private int bitField;
	private long timestamp;
	private c deviceId;
	private c sessionId;
	private int errorCode;
	private c payload;

	/**
	 * Starts from the same values as SessionReport's default instance: zero for the numbers and
	 * c.a for the three c fields.
	 */
	SessionReportBuilder() {
		this.timestamp = 0;
		this.deviceId = c.a;
		this.sessionId = c.a;
		this.errorCode = 0;
		this.payload = c.a;
	}

	static {
		// Runs once at class load, before any instance exists to call the native methods below.
		fixHelper.fixfunc(new int[] { 2227, 2228, 2229, 2230, 2231, 2232, 2233, 2234, 2235, 2236, 2237, 2238, 2239,
				2240, 2241, 2242 });
	}

	private native SessionReportBuilder f();

	private native SessionReportBuilder c(d input, g extensionRegistry);

	@Override
	public final native i c();

	@Override
	public final native Object clone();

	public final native SessionReportBuilder a(SessionReport other);

	public final native SessionReport a();

	public final native SessionReport b();

	public final native SessionReportBuilder a(long value);

	public final native SessionReportBuilder a(c value);

	public final native SessionReportBuilder b(c value);

	public final native SessionReportBuilder a(int value);

	public final native SessionReportBuilder c(c value);

	@Override
	public final native b d();

	@Override
	public final native b a(d input, g extensionRegistry);

	@Override
	public final native l b(d input, g extensionRegistry);
}
