/*
 * Holds a protocol buffer message with an optional timestamp (field 1) and two optional fields of
 * type c, deviceId (field 2) and sessionId (field 3). Instances come from ClientInfoBuilder, which
 * fills the fields through the package writers and copies over its presence mask. a(e) and c()
 * each check the same three bits of bitField, so an unset field is neither written nor counted.
 * The computed size is cached after the first c() call.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class ClientInfo extends h {
	private static final ClientInfo DEFAULT_INSTANCE;
	/**
	 * Bit 1 is timestamp, bit 2 is deviceId and bit 4 is sessionId; for example, 5 means timestamp
	 * and sessionId are present.
	 */
	private int bitField;
	private long timestamp;
	private c deviceId;
	private c sessionId;
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 until c() first runs; the cached size is never recalculated, so no writer should change a
	 * field after that.
	 */
	private int memoizedSerializedSize = -1;

	private ClientInfo() {
	}

	private ClientInfo(ClientInfoBuilder builder) {
		super((byte) 0);
	}

	/**
	 * Package-visible entry point for ClientInfoBuilder; the byte parameter only selects this
	 * overload.
	 */
	ClientInfo(ClientInfoBuilder builder, byte ignored) {
		this(builder);
	}

	// Package-level field writers; each stores the value and returns it.
	static long setTimestamp(ClientInfo message, long value) {
		message.timestamp = value;
		return value;
	}

	static c setDeviceId(ClientInfo message, c value) {
		message.deviceId = value;
		return value;
	}

	static c setSessionId(ClientInfo message, c value) {
		message.sessionId = value;
		return value;
	}

	static int setBitField(ClientInfo message, int value) {
		message.bitField = value;
		return value;
	}

	public static ClientInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ClientInfoBuilder newBuilder(ClientInfo prototype) {
		return new ClientInfoBuilder().a(prototype);
	}

	public static ClientInfoBuilder createBuilder() {
		return new ClientInfoBuilder();
	}

	@Override
	public final void a(e output) throws IOException {
		// Called for its side effect of filling memoizedSerializedSize before writing; the
		// returned size is not used here.
		c();
		if ((this.bitField & 1) == 1) {
			output.a(1, this.timestamp);
		}
		if ((this.bitField & 2) == 2) {
			output.a(2, this.deviceId);
		}
		if ((this.bitField & 4) == 4) {
			output.a(3, this.sessionId);
		}
	}

	public final boolean hasTimestamp() {
		return (this.bitField & 1) == 1;
	}

	@Override
	public final int c() {
		int size = this.memoizedSerializedSize;
		if (size == -1) {
			// With bitField 0 the size stays 0, which is what the default instance reports.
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

	public final boolean checkInitialized() {
		boolean z = true;
		byte isInitialized = this.memoizedIsInitialized;
		// Only 1 is ever stored in memoizedIsInitialized, so every call returns true.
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
		// All three fields hold their defaults and bitField stays 0, so every has-method on the
		// default instance returns false.
		DEFAULT_INSTANCE = new ClientInfo();
		DEFAULT_INSTANCE.timestamp = 0;
		DEFAULT_INSTANCE.deviceId = c.a;
		DEFAULT_INSTANCE.sessionId = c.a;
	}
}
