package com.google.protobuf.jpush;

import java.io.UncheckedIOException;

/**
 * Replacement for the push SDK's renamed protobuf-lite runtime: the base of the builders, with the
 * merge from a byte range.
 */
public abstract class b implements l {

    /** Merges the fields read from the stream into this builder. */
    public abstract b a(d input, g extensionRegistry);

    /** A copy of this builder. */
    public abstract b d();

    /** Merges a message read from {@code len} bytes of {@code data} at {@code off}. */
    public b a(byte[] data, int off, int len) throws j {
        try {
            d input = d.newInstance(data, off, len);
            a(input, g.getEmptyRegistry());
            input.checkLastTagWas(0);
            return this;
        } catch (UncheckedIOException ex) {
            throw j.of(ex);
        }
    }
}
