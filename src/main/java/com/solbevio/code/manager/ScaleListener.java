package com.solbevio.code.manager;

import android.util.Log;

import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.protocal.solbevioBroadcastFrame;

/**
 * What BleManager reports about the bound scale: readings of a connected scale and frames a
 * broadcasting scale sends while scanning, and the state of the link. Every state change arrives
 * at onConnectState, which hands it on to the finer callbacks (onStateChanged, onConnected,
 * onDisconnected); a listener overrides the ones it shows. Bluetooth being switched on or off
 * arrives at onBleStateChanged (after onBleClosed when it was switched off), a failed reading at
 * onScaleError.
 */
public interface ScaleListener {

    String TAG = "ScaleListener";

    /** State of the link as BleManager numbers it. */
    int STATE_CLOSED = 2;
    int STATE_CONNECTING = 4;
    int STATE_CONNECTED = 5;

    /** A reading of the connected scale. */
    void onScaleData(CsFatScale scale);

    /** A frame of a scale that broadcasts its readings. */
    void onBroadcastFrame(solbevioBroadcastFrame frame);

    default void onConnectState(int state) {
        onStateChanged(state);
        if (state == STATE_CONNECTED) {
            onConnected();
        } else if (state == STATE_CLOSED) {
            onDisconnected();
        }
    }

    default void onStateChanged(int state) {
        Log.d(TAG, "link state " + state + " not shown by " + getClass().getSimpleName());
    }

    default void onConnected() {
        Log.d(TAG, "scale connected; not shown by " + getClass().getSimpleName());
    }

    default void onDisconnected() {
        Log.d(TAG, "scale disconnected; not shown by " + getClass().getSimpleName());
    }

    /** Bluetooth was switched off; onBleStateChanged follows. */
    default void onBleClosed() {
        Log.d(TAG, "Bluetooth switched off; not shown by " + getClass().getSimpleName());
    }

    default void onBleStateChanged() {
        Log.d(TAG, "Bluetooth switched; not shown by " + getClass().getSimpleName());
    }

    default void onScaleError(String error, int errorCode) {
        Log.w(TAG, "scale error " + errorCode + ": " + error);
    }
}
