/*
 * Holds a protocol buffer message with five optional fields: a 64-bit timestamp (1), deviceId (2)
 * and sessionId (3) of type c, a 32-bit errorCode (4) and a payload (5) of type c.
 * SessionReportBuilder creates instances through the package constructor and static writers, then
 * copies its presence mask into bitField. Every has-method, a(e) and c() read the same mask, so a
 * field is visible, written and counted only when its bit is set. The encoded size is computed
 * lazily in c() and then cached, and a(e) fills that cache before writing.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class SessionReport extends h {
	private static final SessionReport DEFAULT_INSTANCE;
	/**
	 * Bit 1 is timestamp, 2 deviceId, 4 sessionId, 8 errorCode and 16 payload. For example, 31
	 * marks all five fields present.
	 */
	private int bitField;
	private long timestamp;
	private c deviceId;
	private c sessionId;
	private int errorCode;
	private c payload;
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 until c() first runs; after that the cached total is returned without reading the fields
	 * again.
	 */
	private int memoizedSerializedSize = -1;

	private SessionReport() {
	}

	private SessionReport(SessionReportBuilder builder) {
		super((byte) 0);
	}

	/**
	 * Package-visible entry point for SessionReportBuilder; the byte parameter only selects this
	 * overload.
	 */
	SessionReport(SessionReportBuilder builder, byte ignored) {
		this(builder);
	}

	// Package-level field writers; each stores the value and returns it.
	static long setTimestamp(SessionReport message, long value) {
		message.timestamp = value;
		return value;
	}

	static c setDeviceId(SessionReport message, c value) {
		message.deviceId = value;
		return value;
	}

	static c setSessionId(SessionReport message, c value) {
		message.sessionId = value;
		return value;
	}

	static int setErrorCode(SessionReport message, int value) {
		message.errorCode = value;
		return value;
	}

	static c setPayload(SessionReport message, c value) {
		message.payload = value;
		return value;
	}

	static int setBitField(SessionReport message, int value) {
		message.bitField = value;
		return value;
	}

	public static SessionReport getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static SessionReportBuilder newBuilder(SessionReport prototype) {
		return new SessionReportBuilder().a(prototype);
	}

	public static SessionReportBuilder createBuilder() {
		return new SessionReportBuilder();
	}

	@Override
	public final void a(e output) throws IOException {
		// Fills the size cache first; its return value is ignored.
		c();
		// Fields are written in ascending field order and only when their bit is set, so an absent
		// errorCode is omitted even though it holds 0.
		if ((this.bitField & 1) == 1) {
			output.a(1, this.timestamp);
		}
		if ((this.bitField & 2) == 2) {
			output.a(2, this.deviceId);
		}
		if ((this.bitField & 4) == 4) {
			output.a(3, this.sessionId);
		}
		if ((this.bitField & 8) == 8) {
			output.a(4, this.errorCode);
		}
		if ((this.bitField & 16) == 16) {
			output.a(5, this.payload);
		}
	}

	public final boolean hasTimestamp() {
		return (this.bitField & 1) == 1;
	}

	@Override
	public final int c() {
		int size = this.memoizedSerializedSize;
		if (size == -1) {
			size = 0;
			if ((this.bitField & 1) == 1) {
				size = 0 + e.b(1, this.timestamp);
			}
			if ((this.bitField & 2) == 2) {
				size += e.b(2, this.deviceId);
			}
			if ((this.bitField & 4) == 4) {
				size += e.b(3, this.sessionId);
			}
			if ((this.bitField & 8) == 8) {
				// errorCode is the only int field and uses e.c, while timestamp and the c fields
				// use e.b, mirroring the calls in a(e).
				size += e.c(4, this.errorCode);
			}
			if ((this.bitField & 16) == 16) {
				size += e.b(5, this.payload);
			}
			// The cache is written only once, so changing a field afterwards through the static
			// writers would not update it.
			this.memoizedSerializedSize = size;
		}
		return size;
	}

	public final long getTimestamp() {
		return this.timestamp;
	}

	public final boolean hasDeviceId() {
		return (this.bitField & 2) == 2;
	}

	public final c getDeviceId() {
		return this.deviceId;
	}

	public final boolean hasSessionId() {
		return (this.bitField & 4) == 4;
	}

	public final c getSessionId() {
		return this.sessionId;
	}

	public final boolean hasErrorCode() {
		return (this.bitField & 8) == 8;
	}

	public final int getErrorCode() {
		return this.errorCode;
	}

	public final boolean hasPayload() {
		return (this.bitField & 16) == 16;
	}

	public final c getPayload() {
		return this.payload;
	}

	public final boolean checkInitialized() {
		boolean z = true;
		byte isInitialized = this.memoizedIsInitialized;
		// memoizedIsInitialized is only ever set to 1, so the method always returns true.
		if (isInitialized != -1) {
			if (isInitialized != (byte) 1) {
				z = false;
			}
		} else {
			this.memoizedIsInitialized = (byte) 1;
		}
		return z;
	}

	static {
		// All fields hold defaults and bitField is 0, so every has-method returns false and c()
		// returns 0.
		DEFAULT_INSTANCE = new SessionReport();
		DEFAULT_INSTANCE.timestamp = 0;
		DEFAULT_INSTANCE.deviceId = c.a;
		DEFAULT_INSTANCE.sessionId = c.a;
		DEFAULT_INSTANCE.errorCode = 0;
		DEFAULT_INSTANCE.payload = c.a;
	}
}
