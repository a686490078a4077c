// Stand-in for the ad SDK's SharedPreferencesHelper: its own SharedPreferences file.
package com.liquid.adx.sdk.tracker.report.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
    private static SharedPreferencesHelper instance;
    private final SharedPreferences sp;

    private SharedPreferencesHelper(Context context) {
        sp = context.getSharedPreferences("liquid_adx", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
