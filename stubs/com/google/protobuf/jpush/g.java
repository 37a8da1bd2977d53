package com.google.protobuf.jpush;

/**
 * Replacement for the push SDK's renamed protobuf-lite runtime: the extension registry. The
 * messages declare no extensions, so the one empty registry is all there is.
 */
public final class g {

    private static final g EMPTY = new g();

    private g() {
    }

    public static g getEmptyRegistry() {
        return EMPTY;
    }
}
