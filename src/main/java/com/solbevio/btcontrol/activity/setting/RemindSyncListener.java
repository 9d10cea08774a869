package com.solbevio.btcontrol.activity.setting;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.listener.BroadcastListener;

import java.lang.reflect.Type;

/**
 * Answer to RemindWeightActivity's upload of the reminder list. The reminders and their alarms are
 * already kept on the phone, so a success only gets logged; a failure shows the server's message.
 */
class RemindSyncListener implements BroadcastListener {

    private static final String TAG = RemindSyncListener.class.getSimpleName();

    private final RemindWeightActivity activity;

    RemindSyncListener(RemindWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, Type type) {
        LogUtil.i(TAG, "reminders synced");
    }

    @Override
    public void onFailure(final String error, int code) {
        LogUtil.i(TAG, "reminders not synced: " + code + " " + error);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showMessage(error);
            }
        });
    }
}
