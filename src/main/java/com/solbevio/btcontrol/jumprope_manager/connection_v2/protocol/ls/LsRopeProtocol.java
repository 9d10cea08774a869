package com.solbevio.btcontrol.jumprope_manager.connection_v2.protocol.ls;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.pelvitec.auth.Authorization;
import com.pelvitec.ble.base.Contract;
import com.pelvitec.ble.data.model.skip.SkipStateInfo;
import com.pelvitec.ble.data.state.ConnectionState;
import com.pelvitec.ble.device.BleDevicesPool;
import com.pelvitec.ble.device.skip.ls.SkipDevice;
import com.pelvitec.ble.helper.Scanner;
import com.pelvitec.kernel.exception.ResponseException;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.RopeConnectionManager;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.RopeTripAlgorithm;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.SpeedCaloryAlgorithm;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.BoundRopeEntity;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.RopeSearchResult;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.RopeSkipData;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.protocol.RopeProtocol;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.motion.model.RopeMode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * LS skipping ropes (advertising as "COD-S7..."), driven through the LS rope SDK: a search scans
 * for LS ropes; connecting finds the bound rope by its MAC, opens the link and logs in with the
 * key made from the rope's auth code and serial number. During a session the rope's count and
 * seconds are read twice a second; speed, kcal and interruptions are worked out from the readings
 * (SpeedCaloryAlgorithm, RopeTripAlgorithm). All SDK calls run on the main thread.
 */
public class LsRopeProtocol implements RopeProtocol {

    private static final String TAG = "LsRopeProtocol";
    /** Advertised name prefix of LS ropes (see RopeDataEngine). */
    private static final String LS_ROPE_NAME = "COD-S7";
    /** LS ropes advertise no product id. */
    private static final int NO_PRODUCT_ID = 0;
    private static final long SEARCH_TIMEOUT_MS = 30_000;
    private static final long READ_INTERVAL_MS = 500;
    private static final int CONNECT_RETRIES = 2;
    /** Game modes of the LS rope: free skipping, count down a time, count down a number of jumps. */
    private static final int GAME_FREE = 0;
    private static final int GAME_TIME = 1;
    private static final int GAME_COUNT = 2;
    private static final float DEFAULT_WEIGHT = 60f;

    private static LsRopeProtocol sInstance;

    private final Context mCtx;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<RopeConnectionManager.RopeDataCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private final Map<String, SkipDevice> mDevices = new HashMap<>();
    private final Map<String, Observer<ConnectionState>> mStateObservers = new HashMap<>();
    private final SpeedCaloryAlgorithm mSpeedCalory = new SpeedCaloryAlgorithm();
    private RopeTripAlgorithm mTrip;

    private ScanCallback mSearchScan;
    private RopeConnectionManager.RopeSearchCallback mSearchCallback;

    /** The rope of the running session, null without one; reading stops while paused. */
    private String mSessionMac;
    private boolean mPaused;
    /** For a calorie target: the kcal at which the session ends, 0 for none. */
    private float mCalorieTarget;

    public static LsRopeProtocol getInstance(Context ctx) {
        synchronized (LsRopeProtocol.class) {
            if (sInstance == null) {
                sInstance = new LsRopeProtocol(ctx);
            }
        }
        return sInstance;
    }

    private LsRopeProtocol(Context ctx) {
        mCtx = ctx.getApplicationContext();
    }

    @Override
    public void addDataCallback(RopeConnectionManager.RopeDataCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    // ------------------------------------------------------------------ search

    /** Reports every LS rope seen until stopSearch or 30 s have passed, each MAC once. */
    @SuppressLint("MissingPermission")
    public void startSearch(RopeConnectionManager.RopeSearchCallback callback) {
        mMain.post(() -> {
            stopScan();
            mSearchCallback = callback;
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
            if (scanner == null) {
                LogUtil.i(TAG, "startSearch: Bluetooth is off");
                return;
            }
            final Map<String, Boolean> seen = new HashMap<>();
            mSearchScan = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    BluetoothDevice device = result.getDevice();
                    String name = result.getScanRecord() != null && result.getScanRecord().getDeviceName() != null
                            ? result.getScanRecord().getDeviceName() : device.getName();
                    if (name == null || !name.startsWith(LS_ROPE_NAME) || seen.containsKey(device.getAddress())) {
                        return;
                    }
                    seen.put(device.getAddress(), Boolean.TRUE);
                    RopeConnectionManager.RopeSearchCallback cb = mSearchCallback;
                    if (cb != null) {
                        cb.onDeviceFound(new RopeSearchResult(name, device.getAddress(), NO_PRODUCT_ID, result.getRssi()));
                    }
                }

                @Override
                public void onScanFailed(int errorCode) {
                    LogUtil.i(TAG, "search failed: " + errorCode);
                }
            };
            try {
                scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), mSearchScan);
                mMain.postDelayed(mSearchTimeout, SEARCH_TIMEOUT_MS);
            } catch (RuntimeException e) {
                LogUtil.i(TAG, "startSearch: " + e);
                mSearchScan = null;
            }
        });
    }

    public void stopSearch() {
        mMain.post(() -> {
            mSearchCallback = null;
            stopScan();
        });
    }

    private final Runnable mSearchTimeout = this::stopScan;

    @SuppressLint("MissingPermission")
    private void stopScan() {
        mMain.removeCallbacks(mSearchTimeout);
        ScanCallback scan = mSearchScan;
        mSearchScan = null;
        if (scan == null) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null && adapter.getBluetoothLeScanner() != null) {
                adapter.getBluetoothLeScanner().stopScan(scan);
            }
        } catch (RuntimeException e) {
            LogUtil.i(TAG, "stopScan: " + e);
        }
    }

    // ------------------------------------------------------------------ connection

    @Override
    public void connect(BoundRopeEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getMac())) {
            return;
        }
        final String mac = entity.getMac();
        final String sn = entity.getSn();
        mMain.post(() -> Scanner.INSTANCE.scanMac(mac, new Scanner.LsScanCallback() {
            @Override
            public void onFound(BluetoothDevice device, int rssi) {
                Scanner.INSTANCE.cancel();
                SkipDevice skipDevice = BleDevicesPool.INSTANCE.getDeviceInstance(device.getAddress(), SkipDevice.class);
                mDevices.put(mac, skipDevice);
                watchState(mac, sn, skipDevice);
                skipDevice.connect(device).retry(CONNECT_RETRIES).enqueue();
            }

            @Override
            public void onError(int error) {
                LogUtil.i(TAG, "rope " + mac + " not found: " + error);
                notifyConnection(mac, false);
            }
        }));
    }

    /** Logs in whenever the link becomes ready, and reports a dropped link. */
    private void watchState(final String mac, final String sn, final SkipDevice skipDevice) {
        Observer<ConnectionState> old = mStateObservers.remove(mac);
        if (old != null) {
            skipDevice.getConnectState().removeObserver(old);
        }
        Observer<ConnectionState> observer = state -> {
            if (state == ConnectionState.Companion.getREADY()) {
                login(mac, sn, skipDevice);
            } else if (state == ConnectionState.Companion.getDISCONNECTED()) {
                if (TextUtils.equals(mac, mSessionMac)) {
                    endSession();
                }
                notifyConnection(mac, false);
            }
        };
        mStateObservers.put(mac, observer);
        skipDevice.getConnectState().observeForever(observer);
    }

    private void login(final String mac, final String sn, final SkipDevice skipDevice) {
        skipDevice.getAuthCode((byte) 1, new Contract.ReadCallback<Long>() {
            @Override
            public void onRead(Long code) {
                int key;
                try {
                    key = Authorization.getAuthKey(mCtx, mac, sn, code);
                } catch (Exception e) {
                    LogUtil.i(TAG, "auth key of " + mac + ": " + e);
                    skipDevice.disconnect().enqueue();
                    return;
                }
                skipDevice.login(key, new Contract.WriteCallback() {
                    @Override
                    public void onSuccess() {
                        notifyConnection(mac, true);
                        readBattery(mac, skipDevice);
                    }

                    @Override
                    public void onError(ResponseException e) {
                        LogUtil.i(TAG, "login " + mac + ": " + e.getMessage());
                        skipDevice.disconnect().enqueue();
                    }
                });
            }

            @Override
            public void onError(ResponseException e) {
                LogUtil.i(TAG, "auth code " + mac + ": " + e.getMessage());
                skipDevice.disconnect().enqueue();
            }
        });
    }

    @Override
    public void disconnect(String mac) {
        mMain.post(() -> {
            if (TextUtils.equals(mac, mSessionMac)) {
                endSession();
            }
            SkipDevice skipDevice = mDevices.get(mac);
            if (skipDevice != null) {
                skipDevice.disconnect().enqueue();
            }
        });
    }

    @Override
    public void getBattery(String mac, String name) {
        mMain.post(() -> {
            SkipDevice skipDevice = mDevices.get(mac);
            if (skipDevice != null) {
                readBattery(mac, skipDevice);
            }
        });
    }

    private void readBattery(final String mac, SkipDevice skipDevice) {
        skipDevice.getPower(new Contract.ReadCallback<Integer>() {
            @Override
            public void onRead(Integer power) {
                for (RopeConnectionManager.RopeDataCallback cb : mCallbacks) {
                    cb.onBatteryLevel(mac, power != null ? power : 0);
                }
            }

            @Override
            public void onError(ResponseException e) {
                LogUtil.i(TAG, "battery " + mac + ": " + e.getMessage());
            }
        });
    }

    private void notifyConnection(String mac, boolean connected) {
        for (RopeConnectionManager.RopeDataCallback cb : mCallbacks) {
            cb.onConnectionChanged(mac, connected);
        }
    }

    // ------------------------------------------------------------------ session

    @Override
    public void startRope(final String mac, String name, final RopeMode mode, final long modeData, final float userWeight) {
        mMain.post(() -> {
            final SkipDevice skipDevice = mDevices.get(mac);
            if (skipDevice == null) {
                LogUtil.i(TAG, "startRope: " + mac + " not connected");
                return;
            }
            int game = GAME_FREE;
            int value = 0;
            mCalorieTarget = 0;
            if (mode == RopeMode.Time) {
                game = GAME_TIME;
                value = (int) modeData;
            } else if (mode == RopeMode.Count) {
                game = GAME_COUNT;
                value = (int) modeData;
            } else if (mode == RopeMode.Calories) {
                // The rope has no calorie game: it skips freely and the app ends it at the target.
                mCalorieTarget = modeData;
            }
            skipDevice.setGameStart(game, value, 0, 0, new Contract.WriteCallback() {
                @Override
                public void onSuccess() {
                    if (mTrip == null) {
                        mTrip = new RopeTripAlgorithm();
                    }
                    mTrip.stop();
                    mTrip.reset();
                    mSpeedCalory.reset(userWeight > 0 ? userWeight : DEFAULT_WEIGHT);
                    mSessionMac = mac;
                    mPaused = false;
                    mMain.removeCallbacks(mReader);
                    mMain.post(mReader);
                }

                @Override
                public void onError(ResponseException e) {
                    LogUtil.i(TAG, "startRope " + mac + ": " + e.getMessage());
                }
            });
        });
    }

    @Override
    public void stopRope(final String mac, String name) {
        mMain.post(() -> {
            SkipDevice skipDevice = mDevices.get(mac);
            if (TextUtils.equals(mac, mSessionMac)) {
                endSession();
            }
            if (skipDevice != null) {
                skipDevice.setGameStop(new Contract.WriteCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.i(TAG, "rope " + mac + " stopped");
                    }

                    @Override
                    public void onError(ResponseException e) {
                        LogUtil.i(TAG, "stopRope " + mac + ": " + e.getMessage());
                    }
                });
            }
        });
    }

    /** LS ropes can't pause a game: the app stops taking readings until resume. */
    @Override
    public void pause(String mac, String name) {
        mMain.post(() -> {
            if (TextUtils.equals(mac, mSessionMac)) {
                mPaused = true;
                mMain.removeCallbacks(mReader);
            }
        });
    }

    @Override
    public void resume(String mac, String name) {
        mMain.post(() -> {
            if (TextUtils.equals(mac, mSessionMac) && mPaused) {
                mPaused = false;
                mMain.post(mReader);
            }
        });
    }

    @Override
    public boolean isSupprotPause(String mac, String name) {
        return false;
    }

    private void endSession() {
        mSessionMac = null;
        mPaused = false;
        mMain.removeCallbacks(mReader);
        if (mTrip != null) {
            mTrip.stop();
        }
    }

    /** Reads the session's count and seconds, works out the rest and reports it; repeats while it runs. */
    private final Runnable mReader = new Runnable() {
        @Override
        public void run() {
            final String mac = mSessionMac;
            final SkipDevice skipDevice = mac != null ? mDevices.get(mac) : null;
            if (skipDevice == null || mPaused) {
                return;
            }
            skipDevice.getSkipRopeInfo(new Contract.ReadCallback<SkipStateInfo>() {
                @Override
                public void onRead(SkipStateInfo info) {
                    if (info == null || !TextUtils.equals(mac, mSessionMac)) {
                        return;
                    }
                    RopeSkipData data = new RopeSkipData(info.getSkipCount(), info.getSkipDuration());
                    mTrip.calTrip(data);
                    mSpeedCalory.calSpeedAndColory(data);
                    for (RopeConnectionManager.RopeDataCallback cb : mCallbacks) {
                        cb.onRopeSkipData(mac, data);
                    }
                    if (mCalorieTarget > 0 && data.getCalories() >= mCalorieTarget) {
                        stopRope(mac, null);
                    }
                }

                @Override
                public void onError(ResponseException e) {
                    LogUtil.i(TAG, "read " + mac + ": " + e.getMessage());
                }
            });
            if (TextUtils.equals(mac, mSessionMac) && !mPaused) {
                mMain.postDelayed(this, READ_INTERVAL_MS);
            }
        }
    };
}
