/*
 * Shares one Gson instance for turning objects into JSON and parsing JSON back into them.
 */
package com.brasato.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class GsonUtils {
    /**
     * Gson instances are thread-safe, so every call can share this one.
     */
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String getJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null for null or malformed JSON instead of throwing.
     */
    public static Object parseJson(String json, Type type) {
        try {
            // Taking a Type lets callers parse generic types such as lists; the caller must cast
            // the result.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            Log.e("GsonUtils", "parseJson", e);
            return null;
        }
    }
}
