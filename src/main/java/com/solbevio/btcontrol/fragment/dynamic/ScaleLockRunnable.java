package com.solbevio.btcontrol.fragment.dynamic;

/**
 * The connected scale locked its reading (on the UI thread): the reading is saved once
 * (DynamicFragment.saveMeasurement); later locked frames of the same weighing are ignored until a
 * frame without the lock flag sets lockPending again.
 */
class ScaleLockRunnable implements Runnable {

    private final DynamicFragment fragment;

    ScaleLockRunnable(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null || !fragment.lockPending || fragment.currentData == null) {
            return;
        }
        fragment.lockPending = false;
        fragment.saveMeasurement(fragment.currentData);
    }
}
