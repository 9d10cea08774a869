// Local stand-in for the LS skip-rope SDK (com.pelvitec): only what the app calls.
package com.pelvitec.ble.device.skip.ls;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvitec.ble.base.Contract;
import com.pelvitec.ble.data.model.skip.SkipDataHistory;
import com.pelvitec.ble.data.model.skip.SkipStateInfo;
import com.pelvitec.ble.data.state.ConnectionState;
import com.pelvitec.kernel.exception.ResponseException;

import java.util.List;

/**
 * An LS skip rope. Connecting is a plain Bluetooth GATT connection: the state goes CONNECTING,
 * then READY once the rope's services are discovered, and DISCONNECTED when the link drops or
 * retries run out. The rope's command set is not part of this stand-in, so every read and write
 * answers onError (on the main looper).
 */
public class SkipDevice {
    private final String mac;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MutableLiveData<ConnectionState> state = new MutableLiveData<>(ConnectionState.Companion.getDISCONNECTED());
    private BluetoothGatt gatt;

    public SkipDevice(String mac) {
        this.mac = mac;
    }

    public LiveData<ConnectionState> getConnectState() {
        return state;
    }

    /** A queued connection or disconnection: retry() sets how often a failed connect is tried again. */
    public final class Request {
        private final BluetoothDevice device;
        private int retries;

        Request(BluetoothDevice device) {
            this.device = device;
        }

        public Request retry(int times) {
            retries = Math.max(0, times);
            return this;
        }

        public void enqueue() {
            main.post(() -> {
                if (device == null) close();
                else open(device, retries);
            });
        }
    }

    public Request connect(BluetoothDevice device) {
        return new Request(device);
    }

    public Request disconnect() {
        return new Request(null);
    }

    @SuppressLint("MissingPermission")
    private void open(BluetoothDevice device, int retriesLeft) {
        close();
        state.setValue(ConnectionState.Companion.getCONNECTING());
        Context context = null;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException ignored) {
            // Without an application context no connection can be made.
        }
        if (context == null) {
            state.setValue(ConnectionState.Companion.getDISCONNECTED());
            return;
        }
        gatt = device.connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    g.discoverServices();
                } else {
                    g.close();
                    main.post(() -> {
                        if (gatt != g) return;
                        gatt = null;
                        if (retriesLeft > 0 && state.getValue() == ConnectionState.Companion.getCONNECTING()) open(device, retriesLeft - 1);
                        else state.setValue(ConnectionState.Companion.getDISCONNECTED());
                    });
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                main.post(() -> state.setValue(status == BluetoothGatt.GATT_SUCCESS
                        ? ConnectionState.Companion.getREADY() : ConnectionState.Companion.getDISCONNECTED()));
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void close() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        state.setValue(ConnectionState.Companion.getDISCONNECTED());
    }

    private ResponseException unsupported(String what) {
        return new ResponseException(ResponseException.ERROR_DEFAULT, what + ": the rope's command set is not available (" + mac + ")");
    }

    private void fail(Contract.WriteCallback cb, String what) {
        main.post(() -> cb.onError(unsupported(what)));
    }

    private <T> void fail(Contract.ReadCallback<T> cb, String what) {
        main.post(() -> cb.onError(unsupported(what)));
    }

    public void getAuthCode(byte type, Contract.ReadCallback<Long> callback) {
        fail(callback, "auth code");
    }

    public void login(int key, Contract.WriteCallback callback) {
        fail(callback, "login");
    }

    public void setGameStart(int mode, int value, int arg1, int arg2, Contract.WriteCallback callback) {
        fail(callback, "start");
    }

    public void setGameStop(Contract.WriteCallback callback) {
        fail(callback, "stop");
    }

    public void getPower(Contract.ReadCallback<Integer> callback) {
        fail(callback, "battery");
    }

    public void getSkipRopeInfo(Contract.ReadCallback<SkipStateInfo> callback) {
        fail(callback, "live state");
    }

    public void getHistory(int weightKg, Contract.ReadCallback<List<SkipDataHistory>> callback) {
        fail(callback, "history");
    }

    public void setDataClear(Contract.WriteCallback callback) {
        fail(callback, "clear history");
    }

    public void setRtcTime(Contract.WriteCallback callback) {
        fail(callback, "clock");
    }
}
