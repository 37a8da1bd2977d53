package com.google.protobuf.jpush;

import com.google.protobuf.ByteString;

/**
 * Replacement for the push SDK's renamed protobuf-lite runtime: an immutable byte string, the value
 * of a bytes field. It holds a protobuf-javalite ByteString.
 */
public final class c {

    /** The empty string, the default of every bytes field. */
    public static final c a = new c(ByteString.EMPTY);

    final ByteString bytes;

    c(ByteString bytes) {
        this.bytes = bytes;
    }

    public static c copyFrom(byte[] data) {
        return new c(ByteString.copyFrom(data));
    }

    public static c copyFromUtf8(String text) {
        return new c(ByteString.copyFromUtf8(text));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public String toStringUtf8() {
        return bytes.toStringUtf8();
    }

    public int size() {
        return bytes.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && bytes.equals(((c) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
