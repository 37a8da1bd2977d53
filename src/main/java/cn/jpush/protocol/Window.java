/*
 * Holds an optional start time and end time, written as fields 1 and 2 when their bits are set.
 * WindowBuilder creates each instance through the package constructor and fills it with the static
 * setters, setting the mask last. c() caches the size the first time it runs and a() calls it
 * before writing, so the setters must not be used on a message once it has been sized.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class Window extends h {
    private static final Window defaultInstance;
    /**
     * 0x1 marks startTime and 0x2 marks endTime. A zero value with its bit set still counts as
     * present and is written.
     */
    private int bitField;
    private long endTime;
    /**
     * Only -1 and 1 are ever stored; the first call to isReady turns -1 into 1.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private long startTime;

    /**
     * The builder argument is ignored here. Values and the presence mask arrive later through the
     * static setters.
     */
    private Window(WindowBuilder builder) {
        super((byte) 0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    Window(WindowBuilder windowBuilder, byte unused) {
        this(windowBuilder);
    }

    static {
        // The default has no bits set, so it writes no fields and c() returns 0 for it.
        // WindowBuilder.mergeFrom compares against it by identity.
        defaultInstance = new Window();
        defaultInstance.startTime = 0;
        defaultInstance.endTime = 0;
    }

    static int setBitField(Window message, int value) {
        message.bitField = value;
        return value;
    }

    static long setStartTime(Window message, long value) {
        message.startTime = value;
        return value;
    }

    static long setEndTime(Window message, long value) {
        message.endTime = value;
        return value;
    }

    public static Window getDefaultInstance() {
        return defaultInstance;
    }

    private Window() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static WindowBuilder toBuilder(Window prototype) {
        return WindowBuilder.create().mergeFrom(prototype);
    }

    public static WindowBuilder newBuilder() {
        return WindowBuilder.create();
    }

    @Override
    public final void a(e output) throws IOException {
        c();
        if ((this.bitField & 1) == 1) {
            output.a(1, this.startTime);
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, this.endTime);
        }
    }

    public final boolean hasStartTime() {
        return (this.bitField & 1) == 1;
    }

    @Override
    public final int c() {
        // -1 marks a size not yet computed. Any other value, including 0 for a message with no
        // fields set, is returned straight away.
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if ((this.bitField & 1) == 1) {
            serializedSize = 0 + e.b(1, this.startTime);
        }
        if ((this.bitField & 2) == 2) {
            serializedSize += e.b(2, this.endTime);
        }
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean hasEndTime() {
        return (this.bitField & 2) == 2;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final boolean isReady() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (initialized != (byte) 1) {
            return false;
        } else {
            return true;
        }
    }
}
