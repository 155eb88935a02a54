/*
 * Reads and writes strings in one private SharedPreferences file. save uses apply, which writes to
 * disk in the background, and read returns null for a key that was never saved.
 */
package com.lorsalin.maf.mcpe.util;

import android.content.Context;

/**
 * Keeps strings in the app's one SharedPreferences file.
 */
public class PreferencesHelper {
    private static final String FILE = "app_preferences";

    public static void save(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String read(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null);
    }
}
