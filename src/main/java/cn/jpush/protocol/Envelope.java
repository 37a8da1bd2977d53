/*
 * Holds an immutable message pairing a Header and a Body, filled by EnvelopeBuilder through the
 * package-private static setters. parseFrom is the byte-array entry point and runs a fresh builder
 * over the whole input. The presence bits decide what a() writes and what c() counts, so an
 * Envelope with no bits set writes nothing and has size 0. Getters return the stored sub-messages
 * whether or not their bit is set; the default instance holds the Header and Body default
 * instances.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;
import com.google.protobuf.jpush.j;

import java.io.IOException;

/**
 * Wrapper message carrying a Header on wire field 1 and a Body on field 2, with presence in bits 1
 * and 2. Its builder type is EnvelopeBuilder.
 */
public final class Envelope extends h {
    private static final Envelope DEFAULT_INSTANCE = new Envelope();
    private int bitField0;
    private Header header;
    private Body payload;
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.header = Header.getDefaultInstance();
        DEFAULT_INSTANCE.payload = Body.getDefaultInstance();
    }

    private Envelope() {
    }

    private Envelope(EnvelopeBuilder builder) {
        super((byte) 0);
    }

    Envelope(EnvelopeBuilder builder, byte unused) {
        this(builder);
    }

    static int setBitField(Envelope message, int bitField0) {
        message.bitField0 = bitField0;
        return bitField0;
    }

    static Body setPayload(Envelope message, Body payload) {
        message.payload = payload;
        return payload;
    }

    static Header setHeader(Envelope message, Header header) {
        message.header = header;
        return header;
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The whole array is read from offset 0. A null array throws NullPointerException when
     * data.length is evaluated, before any parsing starts.
     */
    public static Envelope parseFrom(byte[] data) throws j {
        return EnvelopeBuilder.buildParsed((EnvelopeBuilder) EnvelopeBuilder.create().a(data, 0, data.length));
    }

    public static EnvelopeBuilder newBuilder() {
        return EnvelopeBuilder.create();
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    public final Header getHeader() {
        return this.header;
    }

    public final boolean hasPayload() {
        return (this.bitField0 & 2) == 2;
    }

    public final Body getPayload() {
        return this.payload;
    }

    /**
     * memoizedIsInitialized is only ever set to 1 here, so this returns true on every call,
     * whatever the sub-messages hold.
     */
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized != (byte) 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(e output) throws IOException {
        // c() runs before writing, so the cached size is fixed from the fields as they stand now;
        // the static setters must not run after this point, or the cache no longer matches the
        // fields.
        c();
        if ((this.bitField0 & 1) == 1) {
            output.a(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            output.a(2, this.payload);
        }
    }

    /** Computes the serialized size once and caches it. */
    @Override
    public final int c() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // The sum is cached even when it is 0, because only -1 means not computed, so an empty
        // Envelope is measured just once.
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + e.b(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            size += e.b(2, this.payload);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
