/*
 * Carries two long values, a start time and an end time, each guarded by its own presence bit, and
 * writes the present ones in order as fields 1 and 2. IntervalBuilder fills a fresh instance
 * through the package static setters, setting the mask last; the getters and has-methods then read
 * those fields. c() computes the size once and caches it, and a() calls c() before writing, so the
 * setters must not touch a message after either has run.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class Interval extends h {
    private static final Interval defaultInstance;
    /**
     * Presence mask: 0x1 marks startTime and 0x2 marks endTime. Only a set bit makes a field get
     * written or counted, so a zero value with its bit set is still written.
     */
    private int bitField;
    private long endTime;
    /**
     * Holds -1 until isReady first runs, then 1; no other value is ever stored.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet; c() replaces it with the real size on its first
     * call.
     */
    private int memoizedSerializedSize;
    private long startTime;

    /**
     * The builder argument is not read here. Field values and the presence mask are filled in
     * afterwards through the static setters.
     */
    private Interval(IntervalBuilder builder) {
        super((byte) 0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    Interval(IntervalBuilder builder, byte unused) {
        this(builder);
    }

    static {
        // The shared default has a mask of 0, so none of its fields are written.
        // IntervalBuilder.mergeFrom compares against this instance by identity.
        defaultInstance = new Interval();
        defaultInstance.startTime = 0;
        defaultInstance.endTime = 0;
    }

    static int setBitField(Interval message, int value) {
        message.bitField = value;
        return value;
    }

    static long setStartTime(Interval message, long value) {
        message.startTime = value;
        return value;
    }

    static long setEndTime(Interval message, long value) {
        message.endTime = value;
        return value;
    }

    public static Interval getDefaultInstance() {
        return defaultInstance;
    }

    private Interval() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static IntervalBuilder toBuilder(Interval prototype) {
        return IntervalBuilder.create().mergeFrom(prototype);
    }

    public static IntervalBuilder newBuilder() {
        return IntervalBuilder.create();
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
