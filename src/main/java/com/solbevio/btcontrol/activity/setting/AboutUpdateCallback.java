/*
 * The server's answer to the about screen's update check becomes screen work: onSuccess maps the
 * payload to a JsonAppUpdateInfo and opens MandatoryUpgradeActivity with it, while onFailure hands
 * the error text to the screen's showMessage. Both callbacks route their screen work through
 * runOnUiThread, so they can be called from any thread.
 */
package com.solbevio.btcontrol.activity.setting;

import android.content.Intent;

import com.solbevio.btcontrol.activity.MandatoryUpgradeActivity;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.model.json.JsonAppUpdateInfo;

import java.lang.reflect.Type;

/**
 * Answer to AboutOkOkActivity's update check: a release from the server opens the upgrade screen
 * with it (version, date, required or not); a failure shows the server's message.
 */
class AboutUpdateCallback implements BroadcastListener {

    private final AboutOkOkActivity activity;

    AboutUpdateCallback(AboutOkOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, Type type) {
        // A null payload gives null without calling the mapper, and with no info no screen is
        // opened.
        final JsonAppUpdateInfo info = data == null ? null : JsonMapper.fromJson(data, JsonAppUpdateInfo.class);
        if (info == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The screen may have started closing between the answer and this run; in that
                // case no upgrade screen is started from it.
                if (activity.isFinishing()) {
                    return;
                }
                Intent intent = new Intent(activity, MandatoryUpgradeActivity.class);
                intent.putExtra("JsonAppUpdateInfo", info);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void onFailure(final String error, int code) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showMessage(error);
            }
        });
    }
}
