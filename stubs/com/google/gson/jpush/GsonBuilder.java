package com.google.gson.jpush;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.jpush.annotations.Expose;

/**
 * Replacement for the push SDK's renamed gson: configures a {@link Gson}; hands on to
 * com.google.code.gson's GsonBuilder.
 */
public final class GsonBuilder {

    private final com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();

    /** Leaves out every field that lacks {@link Expose}. */
    public GsonBuilder a() {
        builder.setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                return field.getAnnotation(Expose.class) == null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> type) {
                return false;
            }
        });
        return this;
    }

    public Gson create() {
        return new Gson(builder.create());
    }
}
