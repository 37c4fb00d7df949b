package com.selleza.majama.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selleza.majama.ArrowPay;

/**
 * Static access to the app's one preferences file. A missing string reads as "" and a missing
 * int as 0.
 */
public class SharedPrefs {

    private static final String PREFS_NAME = "majama_prefs";

    /**
     * Fetched on every call; every key lives in the one private file majama_prefs.
     */
    private static SharedPreferences getPrefs() {
        return ArrowPay.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getPrefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background; a read right after already sees the new value.
        getPrefs().edit().putString(key, value).apply();
    }

    public static int getInteger(String key) {
        // A stored 0 reads the same as a missing key.
        return getPrefs().getInt(key, 0);
    }

    public static void putInteger(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    /**
     * Stores the user's points under "total_points", the key that HomeActivity reads back.
     */
    public static void setPoints(int points) {
        putInteger("total_points", points);
    }
}
