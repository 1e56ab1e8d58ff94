/*
 * Reads one value out of a JSON object text.
 */
package com.JN.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {

    /** Returns the value under key as a string; a nested object comes back as its JSON text. */
    public static String formartJson(String json, String key) throws JSONException {
        return new JSONObject(json).get(key).toString();
    }
}
