/*
 * Parses a JSON string into an instance of the given class, creating a new Gson on each call.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        Gson gson=new Gson();
        return gson.fromJson(jsonString, clazz);
    }
}
