package com.google.protobuf.jpush;

/**
 * Replacement for the push SDK's renamed protobuf-lite runtime: the base class of the generated
 * builders.
 */
public abstract class i extends b {

    /** A copy of this builder. */
    public abstract i c();
}
