package com.google.protobuf.jpush;

/**
 * Replacement for the push SDK's renamed protobuf-lite runtime: what every message builder does,
 * merge fields read from a {@link d}.
 */
public interface l {

    l b(d input, g extensionRegistry);
}
