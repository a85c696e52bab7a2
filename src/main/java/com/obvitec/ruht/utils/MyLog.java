package com.obvitec.ruht.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyLog {

    private static final String TAG = "ruht";

    // Callers pass Throwable.getMessage(), which may be null; android.util.Log rejects a null message.
    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Logs a JSON text indented; text that is not JSON is logged as it is.
     */
    public static void json(String json) {
        String msg = String.valueOf(json);
        try {
            String s = msg.trim();
            if (s.startsWith("{")) {
                msg = new JSONObject(s).toString(4);
            } else if (s.startsWith("[")) {
                msg = new JSONArray(s).toString(4);
            }
        } catch (JSONException e) {
            // not JSON: logged unchanged
        }
        Log.i(TAG, msg);
    }
}
