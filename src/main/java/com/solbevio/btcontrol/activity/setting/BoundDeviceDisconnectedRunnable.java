package com.solbevio.btcontrol.activity.setting;

/**
 * The scale's link went down during BoundDeviceActivity's search (on the UI thread): the bind
 * question for the scale found last is closed and the search takes the next scale it finds.
 */
class BoundDeviceDisconnectedRunnable implements Runnable {

    private final BoundDeviceActivity activity;

    BoundDeviceDisconnectedRunnable(BoundDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.guideDialog != null && activity.guideDialog.isShowing()) {
            activity.guideDialog.dismiss();
        }
        activity.mac = "";
        activity.resetPending = true;
    }
}
