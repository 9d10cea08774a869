package com.solbevio.btcontrol.activity.setting;

import android.text.TextUtils;

import com.solbevio.btlib.protocal.solbevioBroadcastFrame;
import com.solbevio.view.dialog.GuideDialog;

/**
 * A scale found by BoundDeviceActivity's search (on the UI thread): while no scale is waiting for
 * an answer, its address, version, type, product and protocol are kept and the bind question is
 * shown; frames that arrive while the question is open are ignored.
 */
class BoundDeviceFrameRunnable implements Runnable {

    private final BoundDeviceActivity activity;
    private final solbevioBroadcastFrame frame;

    BoundDeviceFrameRunnable(BoundDeviceActivity activity, solbevioBroadcastFrame frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!activity.resetPending || TextUtils.isEmpty(frame.mac)) {
            return;
        }
        activity.resetPending = false;
        activity.mac = frame.mac;
        activity.version = frame.version;
        activity.typeId = frame.deviceType;
        activity.productId = frame.productId;
        activity.procotalType = frame.procotalType;
        if (activity.guideDialog == null) {
            activity.guideDialog = new GuideDialog(activity, activity);
        }
        activity.guideDialog.show();
    }
}
