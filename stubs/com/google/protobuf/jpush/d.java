package com.google.protobuf.jpush;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Replacement for the push SDK's renamed protobuf-lite runtime: reads message fields, through
 * protobuf-javalite's CodedInputStream. The builders' merges declare no checked exception, so a
 * read error leaves as an UncheckedIOException; {@link b#a(byte[], int, int)} turns it back into a
 * {@link j}.
 */
public final class d {

    private final CodedInputStream in;

    private d(CodedInputStream in) {
        this.in = in;
    }

    public static d newInstance(byte[] data, int off, int len) {
        return new d(CodedInputStream.newInstance(data, off, len));
    }

    /** The next field's tag, or 0 at the end of the input or of the current message. */
    public int readTag() {
        try {
            return in.readTag();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public int readInt32() {
        try {
            return in.readInt32();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public long readInt64() {
        try {
            return in.readInt64();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public int readUInt32() {
        try {
            return in.readUInt32();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public c readBytes() {
        try {
            return new c(in.readBytes());
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /** Reads a length-delimited nested message into {@code builder}. */
    public void readMessage(b builder, g extensionRegistry) {
        try {
            int oldLimit = in.pushLimit(in.readRawVarint32());
            builder.a(this, extensionRegistry);
            in.checkLastTagWas(0);
            in.popLimit(oldLimit);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /** Skips the field of {@code tag}; false when the tag ends a group. */
    public boolean skipField(int tag) {
        try {
            return in.skipField(tag);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public void checkLastTagWas(int tag) {
        try {
            in.checkLastTagWas(tag);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
