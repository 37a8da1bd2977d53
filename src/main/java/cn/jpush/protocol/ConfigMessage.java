/*
 * Holds a message with an int field 1 and a field 2 of type c, each marked present by its own bit
 * in bitField. ConfigMessageBuilder creates an instance through the byte-tagged constructor and
 * then fills it with the static setters. c() computes and caches the encoded size of the set
 * fields only, and a(e) writes those same fields in field-number order. The shared default
 * instance has no presence bits set, so its getters return 0 and c.a.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;

public final class ConfigMessage extends h {
    private static final ConfigMessage defaultInstance = new ConfigMessage();
    /**
     * Bit 1 marks interval as set and bit 2 marks payload. The getters return the stored value
     * even when the bit is clear.
     */
    private int bitField;
    private int interval;
    private c payload;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means not yet computed. The cache is never cleared, so every package setter must run
     * before the first call to c() or a(e).
     */
    private int memoizedSerializedSize = -1;

    static {
        // Only defaultInstance gets these values. Its bitField stays 0, so hasInterval and
        // hasPayload are false for it.
        defaultInstance.interval = 0;
        defaultInstance.payload = c.a;
    }

    private ConfigMessage() {
    }

    private ConfigMessage(ConfigMessageBuilder builder) {
        super((byte) 0);
    }

    /**
     * Package-visible entry point for ConfigMessageBuilder; the byte parameter only selects this
     * overload.
     */
    ConfigMessage(ConfigMessageBuilder builder, byte ignored) {
        this(builder);
    }

    // Package-level field writers; each stores the value and returns it.
    static int setInterval(ConfigMessage message, int value) {
        message.interval = value;
        return value;
    }

    static c setPayload(ConfigMessage message, c value) {
        message.payload = value;
        return value;
    }

    static int setBitField(ConfigMessage message, int value) {
        message.bitField = value;
        return value;
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasInterval() {
        return (this.bitField & 1) == 1;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final boolean hasPayload() {
        return (this.bitField & 2) == 2;
    }

    public final c getPayload() {
        return this.payload;
    }

    // Computes the serialized size once and caches it
    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            // Unset fields add nothing, so a message with bitField 0 sizes to 0.
            size = 0 + e.c(1, this.interval);
        }
        if ((this.bitField & 2) == 2) {
            size += e.b(2, this.payload);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    // Writes each set field to the output stream
    @Override
    public final void a(e output) throws IOException {
        // Fills the size cache before any field is written.
        c();
        if ((this.bitField & 1) == 1) {
            output.a(1, this.interval);
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, this.payload);
        }
    }

    public static ConfigMessageBuilder newBuilder() {
        return new ConfigMessageBuilder();
    }

    public static ConfigMessageBuilder toBuilder(ConfigMessage prototype) {
        // Passing the default instance yields an empty builder, because the merge returns early
        // for it.
        return new ConfigMessageBuilder().a(prototype);
    }
}
