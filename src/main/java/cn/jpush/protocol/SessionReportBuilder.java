/*
 * Accumulates the five SessionReport fields from setters, from merging another SessionReport, or
 * from decoding a tagged stream, and sets the field's presence bit on every write. buildPartial
 * moves the values and the mask into a new SessionReport, and build simply returns buildPartial's
 * result. The c-typed fields start at c.a and their setters reject null, so they stay non-null
 * inside the builder. copy backs the c(), clone() and d() overrides.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class SessionReportBuilder extends i {
	/**
	 * 0x1 is timestamp, 0x2 deviceId, 0x4 sessionId, 0x8 errorCode and 0x10 payload; the mask is
	 * handed to the built message unchanged.
	 */
	private int bitField;
	private long timestamp;
	private c deviceId;
	private c sessionId;
	private int errorCode;
	private c payload;

	SessionReportBuilder() {
		this.timestamp = 0;
		this.deviceId = c.a;
		this.sessionId = c.a;
		this.errorCode = 0;
		this.payload = c.a;
	}

	static {
		fixHelper.fixfunc(new int[] { 2227, 2228, 2229, 2230, 2231, 2232, 2233, 2234, 2235, 2236, 2237, 2238, 2239,
				2240, 2241, 2242 });
	}

	private SessionReportBuilder copy() {
		SessionReportBuilder copy = new SessionReportBuilder();
		copy.bitField = this.bitField;
		copy.timestamp = this.timestamp;
		// The c references are shared, not duplicated; a later setter call on either builder
		// replaces its own reference without affecting the other.
		copy.deviceId = this.deviceId;
		copy.sessionId = this.sessionId;
		copy.errorCode = this.errorCode;
		copy.payload = this.payload;
		return copy;
	}

	private SessionReportBuilder readFrom(d input, g extensionRegistry) {
		for (;;) {
			int tag = input.readTag();
			// Each tag is the field number times eight plus the wire type: 8 and 32 are fields 1
			// and 4 as varints, while 18, 26 and 42 are fields 2, 3 and 5 as length-delimited
			// data. Tag 0 signals the end.
			switch (tag) {
			case 0:
				return this;
			case 8:
				this.bitField |= 0x1;
				this.timestamp = input.readInt64();
				break;
			case 18:
				this.bitField |= 0x2;
				this.deviceId = input.readBytes();
				break;
			case 26:
				this.bitField |= 0x4;
				this.sessionId = input.readBytes();
				break;
			case 32:
				this.bitField |= 0x8;
				this.errorCode = input.readInt32();
				break;
			case 42:
				this.bitField |= 0x10;
				this.payload = input.readBytes();
				break;
			default:
				// Unrecognised tags are skipped; a false result from skipField stops parsing and
				// keeps everything read up to that point.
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

	public final SessionReportBuilder a(SessionReport other) {
		// Identity comparison; merging the shared default leaves the builder untouched.
		if (other == SessionReport.getDefaultInstance())
			return this;
		// Fields present in other overwrite the builder's values and OR in their bits, while
		// absent ones keep the builder's state. For example, a builder holding a timestamp (0x1)
		// merged with an other that has errorCode 7 (0x8) ends with bitField 0x9 and errorCode 7.
		if (other.hasTimestamp()) {
			this.bitField |= 0x1;
			this.timestamp = other.getTimestamp();
		}
		if (other.hasDeviceId()) {
			this.bitField |= 0x2;
			this.deviceId = other.getDeviceId();
		}
		if (other.hasSessionId()) {
			this.bitField |= 0x4;
			this.sessionId = other.getSessionId();
		}
		if (other.hasErrorCode()) {
			this.bitField |= 0x8;
			this.errorCode = other.getErrorCode();
		}
		if (other.hasPayload()) {
			this.bitField |= 0x10;
			this.payload = other.getPayload();
		}
		return this;
	}

	public final SessionReport build() {
		return buildPartial();
	}

	public final SessionReport buildPartial() {
		SessionReport result = new SessionReport(this, (byte) 0);
		SessionReport.setTimestamp(result, this.timestamp);
		// A null c field falls back to c.a, the same default the constructor sets.
		SessionReport.setDeviceId(result, this.deviceId != null ? this.deviceId : com.google.protobuf.jpush.c.a);
		SessionReport.setSessionId(result, this.sessionId != null ? this.sessionId : com.google.protobuf.jpush.c.a);
		SessionReport.setErrorCode(result, this.errorCode);
		SessionReport.setPayload(result, this.payload != null ? this.payload : com.google.protobuf.jpush.c.a);
		// The mask is copied last and unmodified, so explicitly set defaults such as
		// setErrorCode(0) are still serialized.
		SessionReport.setBitField(result, this.bitField);
		return result;
	}

	public final SessionReportBuilder setTimestamp(long value) {
		this.bitField |= 0x1;
		this.timestamp = value;
		return this;
	}

	public final SessionReportBuilder setDeviceId(c value) {
		// Checked before bitField changes, so a rejected null leaves both the presence bit and the
		// value as they were.
		if (value == null)
			throw new NullPointerException();
		this.bitField |= 0x2;
		this.deviceId = value;
		return this;
	}

	public final SessionReportBuilder setSessionId(c value) {
		if (value == null)
			throw new NullPointerException();
		this.bitField |= 0x4;
		this.sessionId = value;
		return this;
	}

	public final SessionReportBuilder setErrorCode(int value) {
		this.bitField |= 0x8;
		this.errorCode = value;
		return this;
	}

	public final SessionReportBuilder setPayload(c value) {
		if (value == null)
			throw new NullPointerException();
		this.bitField |= 0x10;
		this.payload = value;
		return this;
	}

	@Override
	public final b d() {
		return copy();
	}

	@Override
	public final b a(d input, g extensionRegistry) {
		// Both parse overrides share readFrom and return this same builder after changing it in
		// place.
		return readFrom(input, extensionRegistry);
	}

	@Override
	public final l b(d input, g extensionRegistry) {
		return readFrom(input, extensionRegistry);
	}
}
