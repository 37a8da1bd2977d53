package com.google.protobuf.jpush;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Replacement for the push SDK's renamed protobuf-lite runtime: the error for bytes that are not a
 * valid message; it is protobuf-javalite's own InvalidProtocolBufferException.
 */
public class j extends com.google.protobuf.InvalidProtocolBufferException {

    public j(String description) {
        super(description);
    }

    /** The parse error that {@link d} carried out of a builder's merge. */
    static j of(UncheckedIOException wrapped) {
        IOException cause = wrapped.getCause();
        if (cause instanceof j) {
            return (j) cause;
        }
        j error = new j(cause.getMessage());
        error.initCause(cause);
        return error;
    }
}
