package com.solbevio.btcontrol.fragment.dynamic;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.manager.ScaleListener;

/**
 * A change of the scale link, on the UI thread: the list's tip shows the link's state in words,
 * with the closed icon while the link is closed and the connecting icon otherwise.
 */
class ConnectStateRunnable implements Runnable {

    private final DynamicFragment fragment;
    private final int state;

    ConnectStateRunnable(DynamicFragment fragment, int state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.tipText = fragment.getConnectionStateText();
        fragment.tipIconRes = state == ScaleListener.STATE_CLOSED ? R.mipmap.ble_noconnect : R.mipmap.ble_connecting_2;
        if (fragment.dataAdapter != null) {
            fragment.dataAdapter.updateTip(fragment.tipText, fragment.tipIconRes);
        }
    }
}
