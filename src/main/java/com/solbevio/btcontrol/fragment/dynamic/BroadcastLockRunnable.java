package com.solbevio.btcontrol.fragment.dynamic;

import com.solbevio.mode.RoleDataInfo;

/**
 * A broadcasting scale sent its final weight (on the UI thread): the weight is saved once
 * (DynamicFragment.saveWeight); further final frames are ignored until a frame of a new weighing
 * sets scaleReady again.
 */
class BroadcastLockRunnable implements Runnable {

    private final DynamicFragment fragment;

    BroadcastLockRunnable(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RoleDataInfo data = fragment.currentData;
        if (fragment.getActivity() == null || !fragment.scaleReady || data == null) {
            return;
        }
        fragment.scaleReady = false;
        fragment.saveWeight(data.getWeight(), data.getScaleWeight(), data.getScaleProperty());
    }
}
