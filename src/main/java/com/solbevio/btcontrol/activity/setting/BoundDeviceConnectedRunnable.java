package com.solbevio.btcontrol.activity.setting;

/**
 * The scale's link came up during BoundDeviceActivity's search (on the UI thread): while no scale
 * waits for the bind answer, the search is started afresh so the scale's frames reach the screen.
 */
class BoundDeviceConnectedRunnable implements Runnable {

    private final BoundDeviceActivity activity;

    BoundDeviceConnectedRunnable(BoundDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || !activity.resetPending || activity.deviceManager == null) {
            return;
        }
        // Stopped first so that a search still running is not doubled.
        activity.deviceManager.stopScan();
        activity.deviceManager.startScan();
    }
}
