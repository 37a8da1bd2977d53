package com.google.protobuf.jpush;

import java.io.IOException;

/**
 * Replacement for the push SDK's renamed protobuf-lite runtime: the base of every generated
 * message. Subclasses write themselves with {@link #a(e)} and size themselves with {@link #c()};
 * the bytes come out through com.google.protobuf.CodedOutputStream (protobuf-javalite).
 */
public abstract class h {

    protected h() {
    }

    protected h(byte unused) {
    }

    /** Writes this message's fields to the stream. */
    public abstract void a(e output) throws IOException;

    /** Serialized size in bytes. */
    public abstract int c();

    /** The message's wire bytes. */
    public byte[] toByteArray() {
        byte[] out = new byte[c()];
        e output = e.newInstance(out);
        try {
            a(output);
            output.checkNoSpaceLeft();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        return out;
    }
}
