// Stand-in for appbox SpUtils: SharedPreferences file "appbox_sp".
package com.appbox.baseutils;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    private static SharedPreferences sp() {
        return ActivityThread.currentApplication().getSharedPreferences("appbox_sp", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor e = sp().edit();
        if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else {
            e.putString(key, value == null ? null : value.toString());
        }
        e.apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
