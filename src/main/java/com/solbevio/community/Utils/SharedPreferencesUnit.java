package com.solbevio.community.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solbevio.code.code.util.PrefsUtil;

/**
 * Plain key-value settings (wifi scale protocol type, server ip/port, follow flags ...), kept in
 * the app's settings file PrefsUtil.SP_NAME.
 */
public class SharedPreferencesUnit {

    private static volatile SharedPreferencesUnit instance;
    private final SharedPreferences sp;

    private SharedPreferencesUnit(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sp = app.getSharedPreferences(PrefsUtil.SP_NAME, Context.MODE_PRIVATE);
    }

    /** One instance for the app; it keeps only the application context. */
    public static SharedPreferencesUnit getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPreferencesUnit.class) {
                if (instance == null) {
                    instance = new SharedPreferencesUnit(context);
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** The stored string, or "" when the key was never written. */
    public String get(String key) {
        return sp.getString(key, "");
    }

    /** The stored int, or 0 when the key was never written. */
    public int getInt(String key) {
        return sp.getInt(key, 0);
    }
}
