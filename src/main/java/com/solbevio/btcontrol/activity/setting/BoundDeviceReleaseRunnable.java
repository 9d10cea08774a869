package com.solbevio.btcontrol.activity.setting;

/**
 * Posted when BoundDeviceActivity is destroyed: the bind question is closed, the guide pages are
 * let go, and the scale events stop coming to the screen (unless another screen has taken them).
 */
class BoundDeviceReleaseRunnable implements Runnable {

    private final BoundDeviceActivity activity;

    BoundDeviceReleaseRunnable(BoundDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.guideDialog != null && activity.guideDialog.isShowing()) {
            activity.guideDialog.dismiss();
        }
        activity.guideDialog = null;
        if (activity.pages != null) {
            activity.pages.clear();
        }
        if (activity.deviceManager != null) {
            activity.deviceManager.releaseScaleListener(activity);
        }
    }
}
