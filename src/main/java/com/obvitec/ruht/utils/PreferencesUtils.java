/*
 * Reads and writes booleans, strings and ints under string keys, each call opening the same
 * private file through getSP. Writes go through apply, so the caller does not wait for the disk,
 * and a read right after a put already sees the new value.
 */
package com.obvitec.ruht.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in one SharedPreferences file.
 */
public class PreferencesUtils {

    private static final String SP_NAME = "config";

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBooleanFromSPMap(Context context, String key) {
        // A key never stored reads as false.
        return getBooleanFromSPMap(context, key, false);
    }

    public static boolean getBooleanFromSPMap(Context context, String key, boolean defValue) {
        return getSP(context).getBoolean(key, defValue);
    }

    public static void putBooleanToSPMap(Context context, String key, boolean value) {
        getSP(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns null when the key was never stored.
     */
    public static String getValueFromSPMap(Context context, String key) {
        return getSP(context).getString(key, null);
    }

    public static void putValueToSPMap(Context context, String key, String value) {
        getSP(context).edit().putString(key, value).apply();
    }

    public static int getIntFromSPMap(Context context, String key) {
        // A key never stored reads as 0, the same as a stored 0, so the two cannot be told apart.
        return getSP(context).getInt(key, 0);
    }

    public static void putIntToSPMap(Context context, String key, int value) {
        getSP(context).edit().putInt(key, value).apply();
    }
}
