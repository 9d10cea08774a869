package com.solbevio.code.manager;

import android.content.Context;
import android.util.Log;

import com.solbevio.btlib.model.DeviceType;
import com.solbevio.btlib.model.ScanParamBean;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.protocal.enumProcessResult;
import com.solbevio.btlib.protocal.solbevioBroadcastFrame;
import com.solbevio.btlib.util.CsBtUtil_v11;

/**
 * The bound scale's Bluetooth link for the older weighing and binding screens, over the app's
 * Bluetooth engine (CsBtUtil_v11): scanning for broadcasting scales, connecting to scales that
 * keep a link, and handing readings and state changes to the one ScaleListener set. Setting a
 * listener takes the engine's scale and Bluetooth callbacks over until another one is set.
 *
 * getConnectState numbers the link: 1 waiting (nothing yet), 2 closed, 4 connecting, 5 connected,
 * 6 measuring, 7 reading locked.
 */
public class BleManager {

    private static final String TAG = "BleManager";
    private static final int STATE_WAITING = 1;

    private static volatile BleManager instance;

    private final Context context;
    private final CsBtUtil_v11 engine;
    private volatile ScaleListener listener;
    private volatile int connectState = STATE_WAITING;

    private final CsBtUtil_v11.OnScaleListener scaleCallback = new CsBtUtil_v11.OnScaleListener() {
        @Override
        public void broadcastScaleData(solbevioBroadcastFrame frame) {
            ScaleListener l = listener;
            if (l != null && frame != null) {
                l.onBroadcastFrame(frame);
            }
        }

        @Override
        public void scaleData(CsFatScale fatScale, enumProcessResult result) {
            ScaleListener l = listener;
            if (l == null) {
                return;
            }
            if (result != enumProcessResult.Received_Scale_Data) {
                return;
            }
            if (fatScale != null) {
                l.onScaleData(fatScale);
            } else {
                l.onScaleError("the scale sent a reading without values", -1);
            }
        }
    };

    private final CsBtUtil_v11.OnBluetoothListener bluetoothCallback = new CsBtUtil_v11.OnBluetoothListener() {
        @Override
        public void bluetoothStateChange(int state) {
            connectState = state;
            ScaleListener l = listener;
            if (l != null) {
                l.onConnectState(state);
            }
        }

        @Override
        public void BluetoothTurnOff() {
            connectState = ScaleListener.STATE_CLOSED;
            ScaleListener l = listener;
            if (l != null) {
                l.onBleClosed();
            }
            bleSwitched();
        }

        @Override
        public void BluetoothTurnOn() {
            connectState = STATE_WAITING;
            bleSwitched();
        }

        @Override
        public void LocationModeChanged() {
            Log.i(TAG, "location mode changed; scanning needs it on");
        }
    };

    private BleManager(Context context) {
        this.context = context;
        this.engine = CsBtUtil_v11.getInstance();
    }

    public static BleManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    private void bleSwitched() {
        ScaleListener l = listener;
        if (l != null) {
            l.onBleStateChanged();
        }
    }

    /** The one listener that gets readings and state changes; null stops handing them on. */
    public void setScaleListener(ScaleListener scaleListener) {
        this.listener = scaleListener;
        engine.setScaleListener(scaleListener == null ? null : scaleCallback);
        engine.setBluetoothListener(scaleListener == null ? null : bluetoothCallback);
    }

    /** Stops handing readings to this listener, unless another one has been set since. */
    public void releaseScaleListener(ScaleListener scaleListener) {
        if (scaleListener != null && listener == scaleListener) {
            setScaleListener(null);
        }
    }

    /** Starts following Bluetooth being switched on and off (pair with unregister). */
    public void register(Context host) {
        engine.registerReceiver(host != null ? host : context);
    }

    public void unregister(Context host) {
        engine.unregisterReceiver(host != null ? host : context);
    }

    public boolean isBluetoothEnabled() {
        return engine.isBluetoothEnable();
    }

    /** A scale is bound to this phone. */
    public boolean isDeviceBound() {
        return DataManager.getInstance(context).isDeviceBound();
    }

    /** Looks for body fat scales. */
    public void startScan() {
        engine.startSearching(new ScanParamBean(DeviceType.SCALE));
    }

    public void stopScan() {
        engine.stopSearching();
    }

    /**
     * Connects to the scale and keeps reconnecting until stop or disconnect. procotalType is the
     * name of its protocol as the bound scale keeps it (e.g. "OKOKCloud"); an unknown one is not
     * connected to.
     */
    public void connect(String mac, String procotalType) {
        CsBtUtil_v11.Protocal_Type type;
        try {
            type = CsBtUtil_v11.Protocal_Type.valueOf(procotalType);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.w(TAG, "unknown protocol " + procotalType + " of " + mac);
            return;
        }
        engine.autoConnect(mac, type);
    }

    /** Stops scanning and reconnecting; a link that is up stays up. */
    public void stop() {
        engine.stopSearching();
        engine.stopAutoConnect();
    }

    /** Closes the link for good. */
    public void disconnect() {
        engine.disconnectGATT();
    }

    public int getConnectState() {
        return connectState;
    }
}
