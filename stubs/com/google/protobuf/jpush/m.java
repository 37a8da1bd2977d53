package com.google.protobuf.jpush;

/**
 * Replacement for the push SDK's renamed protobuf-lite runtime: thrown for a message that lacks a
 * required field.
 */
public class m extends RuntimeException {

    public m() {
        super("Message was missing required fields.");
    }
}
