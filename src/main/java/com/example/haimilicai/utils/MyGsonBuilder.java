/*
 * Creates a Gson that reads numeric fields leniently. One deserializer per type handles Integer,
 * Double and Float, and each is registered for both the boxed and the primitive form because Gson
 * looks up adapters by exact type. Each deserializer first reads the element as a string and
 * returns 0 when that string is empty; otherwise it parses the value as a double and returns 0 if
 * parsing throws.
 */
package com.example.haimilicai.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MyGsonBuilder {

    public Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.registerTypeAdapter(Integer.class, new IntegerDeserializer());
        gsonBuilder.registerTypeAdapter(int.class, new IntegerDeserializer());

        gsonBuilder.registerTypeAdapter(Double.class, new DoubleDeserializer());
        gsonBuilder.registerTypeAdapter(double.class, new DoubleDeserializer());

        gsonBuilder.registerTypeAdapter(Float.class, new FloatDeserializer());
        gsonBuilder.registerTypeAdapter(float.class, new FloatDeserializer());

        return gsonBuilder.create();
    }

    private class IntegerDeserializer implements JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // empty or malformed values are read as 0
            if (json.getAsString().isEmpty()) {
                return 0;
            }
            try {
                // The value is parsed as a double and then cast, so fractions are truncated toward
                // zero: "12.9" gives 12 and "-3.7" gives -3. Values beyond the int range saturate
                // at Integer.MAX_VALUE or MIN_VALUE.
                return Integer.valueOf((int) json.getAsDouble());
            } catch (Exception e) {
                return 0;
            }
        }
    }

    private class DoubleDeserializer implements JsonDeserializer<Double> {

        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // empty or malformed values are read as 0
            if (json.getAsString().isEmpty()) {
                return 0.0;
            }
            try {
                return json.getAsDouble();
            } catch (Exception e) {
                return 0.0;
            }
        }
    }

    private class FloatDeserializer implements JsonDeserializer<Float> {

        @Override
        public Float deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // empty or malformed values are read as 0
            if (json.getAsString().isEmpty()) {
                return 0f;
            }
            try {
                // The double is narrowed to float, so "0.1" becomes the nearest float value.
                // getAsString above sits outside the try, so an element it cannot read, such as an
                // object or array, throws out of deserialize instead of giving 0.
                return Float.valueOf((float) json.getAsDouble());
            } catch (Exception e) {
                return 0f;
            }
        }
    }
}
