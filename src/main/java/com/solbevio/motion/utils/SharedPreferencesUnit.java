package com.solbevio.motion.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solbevio.code.code.util.PrefsUtil;

/**
 * Plain key-value settings of the sport module (voice prompt, shop click count ...), in the app's
 * settings file PrefsUtil.SP_NAME so they agree with the values Account writes there.
 */
public class SharedPreferencesUnit {

    private static volatile SharedPreferencesUnit instance;
    private final SharedPreferences sp;

    private SharedPreferencesUnit(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sp = app.getSharedPreferences(PrefsUtil.SP_NAME, Context.MODE_PRIVATE);
    }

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

    /** The stored string, or null when the key was never written. */
    public String get(String key) {
        return sp.getString(key, null);
    }

    /** The stored flag, or false when the key was never written. */
    public boolean getboolean(String key) {
        return sp.getBoolean(key, false);
    }
}
