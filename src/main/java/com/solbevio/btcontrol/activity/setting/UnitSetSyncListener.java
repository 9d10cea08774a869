package com.solbevio.btcontrol.activity.setting;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.listener.BroadcastListener;

import java.lang.reflect.Type;

/**
 * Answer to UnitSetActivity's upload of the chosen units. The units are already saved on the
 * phone, so a success only gets logged; a failure shows the server's message.
 */
class UnitSetSyncListener implements BroadcastListener {

    private static final String TAG = UnitSetSyncListener.class.getSimpleName();

    private final UnitSetActivity activity;

    UnitSetSyncListener(UnitSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, Type type) {
        LogUtil.i(TAG, "units synced");
    }

    @Override
    public void onFailure(final String error, int code) {
        LogUtil.i(TAG, "units not synced: " + code + " " + error);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showMessage(error);
            }
        });
    }
}
