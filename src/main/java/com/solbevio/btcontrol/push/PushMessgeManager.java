package com.solbevio.btcontrol.push;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the payload of a tapped push notification (its JSON "data") from the start screen until
 * the home screen has handled it. The payload is kept in the app's preferences, so it survives the
 * process being restarted in between.
 */
public class PushMessgeManager {

    private static final String PREFS = "push_message";
    private static final String KEY_PAYLOAD = "push_payload_data";

    private static PushMessgeManager sInstance;

    private final SharedPreferences prefs;

    public static synchronized PushMessgeManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushMessgeManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private PushMessgeManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setPushPayloadData(String payload) {
        prefs.edit().putString(KEY_PAYLOAD, payload).apply();
    }

    public String getPushPayloadData() {
        return prefs.getString(KEY_PAYLOAD, null);
    }

    public void clearPushPayloadData() {
        prefs.edit().remove(KEY_PAYLOAD).apply();
    }
}
