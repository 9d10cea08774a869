/*
 * Turns Bluetooth LE advertisements and GATT traffic into device readings for the registered
 * listeners, through one shared instance. While scanning, each advertisement goes through
 * onAdvertisement, is matched by the ScanParamBean's device type, name prefixes and
 * manufacturer-data bytes, and is handed to the matching broadcast listener. autoConnect stores
 * the target and calls connect; gattCallback then discovers services, setUpConnection picks the
 * parser, the write channels and the notifications to enable, and state 5 is reported once the
 * last notification is on. Notifications and reads pass through onNotification to the parser and
 * on to a listener. Connection fields are shared between GATT callback threads and the main-thread
 * handler under this object's monitor, and every callback first checks that its client is still
 * the current gatt.
 */
package com.solbevio.btlib.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btlib.BleAplication;
import com.solbevio.btlib.blood.BloodBltFrame;
import com.solbevio.btlib.blood.BloodFrame;
import com.solbevio.btlib.blood.BloodMbbFrame;
import com.solbevio.btlib.blood.BloodStraightFrame;
import com.solbevio.btlib.blood.BlsWithStraightFrame;
import com.solbevio.btlib.blood.Commands;
import com.solbevio.btlib.blood.OnBloodListener;
import com.solbevio.btlib.blood.model.ConnectBleServiceInfo;
import com.solbevio.btlib.jumprope.JumpRopeFrame;
import com.solbevio.btlib.jumprope.JumpRopeStraightFrame;
import com.solbevio.btlib.lefu.LeFuHengQiCloudV3Manager;
import com.solbevio.btlib.lefu.LeFuScaleManager;
import com.solbevio.btlib.model.BtGattAttr;
import com.solbevio.btlib.model.DeviceType;
import com.solbevio.btlib.model.ScanParamBean;
import com.solbevio.btlib.model.device.CsDevice;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.nutrition.NutritionFrame;
import com.solbevio.btlib.nutrition.OnNutritionListener;
import com.solbevio.btlib.protocal.AliXiaozhiBroadcastFrame;
import com.solbevio.btlib.protocal.enumProcessResult;
import com.solbevio.btlib.protocal.iStraightFrame;
import com.solbevio.btlib.protocal.solbevioBroadcastFrame;
import com.solbevio.btlib.protocal.straightFrameFactory;
import com.solbevio.btlib.scanner.CsLeScanner;
import com.solbevio.btlib.temperature.OnTempListener;
import com.solbevio.btlib.temperature.TempFrame;
import com.solbevio.btlib.temperature.TempStraightFrame;
import com.solbevio.btlib.watercup.OnWaterCupListener;
import com.solbevio.btlib.watercup.WaterCupFrame;
import com.solbevio.btlib.watercup.WaterCupStraightFrame;
import com.solbevio.btlib.xsdevice.XSBleAdvParser;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * The app's Bluetooth LE manager for its own devices (body-fat and nutrition scales, blood
 * pressure and glucose meters, thermometers, water cups, jump ropes). One instance per process.
 * <p>
 * Scanning (startSearching) turns advertisements into the broadcast frames of the device family
 * the ScanParamBean names and hands them to that family's listener. autoConnect opens a GATT
 * connection, keeps reopening it until stopAutoConnect or disconnectGATT, switches the device's
 * notifications on and then feeds every notification to the protocol's iStraightFrame
 * (straightFrameFactory), handing the parsed result on to the listener.
 * <p>
 * States passed to OnBluetoothListener.bluetoothStateChange: 0 Bluetooth off, 1 Bluetooth on,
 * 2 connection closed, 4 connecting, 5 connected and ready, 6 measuring (readings coming in),
 * 7 reading locked (final value received), 10 location mode changed (the engines report 0, 1
 * and 10 from BluetoothTurnOff, BluetoothTurnOn and LocationModeChanged).
 */
public class CsBtUtil_v11 {

    private static final String TAG = "CsBtUtil_v11";

    /**
     * Only 2, 4 and 5 are always stored by notifyState; 6 and 7 are stored only while one of 5, 6
     * or 7 is already the state, so a late reading cannot mark a closed connection as measuring.
     */
    private static final int STATE_CLOSE = 2;
    private static final int STATE_CONNECTING = 4;
    private static final int STATE_CONNECTED = 5;
    private static final int STATE_MEASURING = 6;
    private static final int STATE_LOCKED = 7;

    /**
     * Pause between a failed or dropped attempt and the next connect, used by scheduleReconnect
     * only while autoConnect is true.
     */
    private static final long RECONNECT_DELAY_MS = 2000;
    /**
     * If no successful STATE_CONNECTED callback cancels connectTimeout within this time after
     * connectGatt, the attempt counts as lost and goes the same way as a drop.
     */
    private static final long CONNECT_TIMEOUT_MS = 15000;

    /** The protocols the app's devices speak; ScaleInfo and the device beans keep them by name. */
    public enum Protocal_Type {
        /**
         * The constants are stored as toString() text in frames and devices (procotalType,
         * setCurProType), so renaming one changes the text listeners receive.
         */
        OKOK, JD, OKOKCloud, OKOKCloudV3, OKOKCloudV4, LEFU, LEFUCloudV3, ALIBABA, LEXIN, XS, XS_SUB_1,
        BiolandBpm, BiolandBsl, BeneCheck, BltWbp, MaiBoBo, SLJKTemp, WATER_CUP, JUMP_PRO
    }

    /** What a queued TaskData asks of CharacteristicUtil: CSDownData writes its bytes to the device. */
    public enum Synchronization_Task_Key {
        /**
         * CharacteristicUtil.next sends only tasks carrying this key; a task with any other key is
         * taken off the queue without a write.
         */
        CSDownData
    }

    /** The two MaiBoBo blood pressure meter generations (BloodMbbFrame decodes by it). */
    public enum MaiBoBo_Connect_Type {
        TYPE_9000, TYPE_88A
    }

    /** Units of the nutrition scale (bits 6..3 of its property byte). */
    public enum Nutrition_Unit {
        g, ml_water, ml_milk, oz, floz_water, floz_milk, lb, lboz, kg, jin
    }

    /** Decimals of a scale reading (bits 2..1 of the property byte). */
    public enum Weight_Digit {
        ZERO, ONE, TWO, TRHEE
    }

    /**
     * bluetoothStateChange is called from notifyState, which on the connect and close paths runs
     * with this manager's monitor held, so an implementation should return quickly and not wait on
     * other Bluetooth calls.
     */
    public interface OnBluetoothListener {
        void bluetoothStateChange(int state);

        /**
         * Reached from the system broadcast after scanning has stopped and the GATT client was
         * closed without a state 2 report.
         */
        void BluetoothTurnOff();

        void BluetoothTurnOn();

        /**
         * Called for both the location mode and the location providers broadcasts.
         */
        void LocationModeChanged();
    }

    /** Outcome of one write (writerCharacteristic2). */
    public interface AsynBLETaskCallback {
        /**
         * value is what characteristic.getValue() holds when the confirmation arrives.
         */
        void success(Object value);

        /**
         * Also called when the connection is closed while this write is still waiting for its
         * confirmation.
         */
        void failed();
    }

    /** Body-fat scale data: advertised frames while scanning, parsed readings while connected. */
    public interface OnScaleListener {
        /**
         * Called once per advertisement the scanner reports, so one scale shows up many times
         * while it advertises.
         */
        void broadcastScaleData(solbevioBroadcastFrame frame);

        /** A notification of the connected scale; fatScale is null for results without a reading. */
        void scaleData(CsFatScale fatScale, enumProcessResult result);
    }

    /** The name (or name prefix) of the blood pressure / glucose meter or thermometer to look for. */
    public String deviceName = "";
    /** BeneCheck: set once the reading of a measurement was handed on, so repeats are dropped. */
    public boolean isFinish;

    /**
     * volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile CsBtUtil_v11 instance;

    /**
     * Runs reconnect and connectTimeout on the main thread; both take this object's monitor before
     * touching connection state.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CsLeScanner scanner;
    /**
     * Set by registerReceiver; context() falls back to the application's static context while it
     * is null.
     */
    private Context appContext;

    private OnBluetoothListener bluetoothListener;
    private OnBloodListener bloodListener;
    private OnTempListener tempListener;
    private OnNutritionListener nutritionListener;
    private OnWaterCupListener waterCupListener;
    private OnScaleListener scaleListener;

    /**
     * Scanning reports scales until a bean naming another family is set.
     */
    private ScanParamBean scanParamBean = new ScanParamBean(DeviceType.SCALE);

    /**
     * Null means no connection attempt is open; each GATT callback compares its client with this
     * field to drop events from clients already closed.
     */
    private BluetoothGatt gatt;
    /**
     * targetMac and targetType stay set after a drop so reconnect can open the same device again.
     */
    private String targetMac;
    private Protocal_Type targetType;
    private boolean autoConnect;
    private int state = STATE_CLOSE;
    /**
     * Chosen in setUpConnection and cleared in connect; while null, onNotification ignores
     * incoming values.
     */
    private iStraightFrame straightFrame;
    /**
     * Made per connection in setUpConnection and closed by closeGatt, so queued writes never
     * outlive their connection.
     */
    private CharacteristicUtil characteristicUtil;
    private BluetoothGattCharacteristic writeCharacteristic2;
    /**
     * The callback of the one writerCharacteristic2 write awaiting confirmation; closeGatt fails
     * it if the connection ends first.
     */
    private AsynBLETaskCallback pendingCallback;
    /**
     * Characteristics still waiting for their notification descriptor write; each
     * onDescriptorWrite takes the next one.
     */
    private final LinkedList<BluetoothGattCharacteristic> notifyQueue = new LinkedList<>();

    private BroadcastReceiver stateReceiver;
    /**
     * Counts registerReceiver calls not yet matched by unregisterReceiver; the receiver is removed
     * when it reaches zero.
     */
    private int receiverUsers;

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two racing
     * threads from each creating one.
     */
    public static CsBtUtil_v11 getInstance() {
        if (instance == null) {
            synchronized (CsBtUtil_v11.class) {
                if (instance == null) {
                    instance = new CsBtUtil_v11();
                }
            }
        }
        return instance;
    }

    private CsBtUtil_v11() {
        // Every scan result is forwarded by address to onAdvertisement, which decides by the
        // current scanParamBean what to do with it.
        scanner = new CsLeScanner(new CsLeScanner.OnScanListener() {
            @Override
            public void onScan(BluetoothDevice device, String name, int rssi, byte[] scanRecord) {
                onAdvertisement(device.getAddress(), name, rssi, scanRecord);
            }
        });
    }

    // ---------------------------------------------------------------- listeners

    public void setBluetoothListener(OnBluetoothListener listener) {
        // Call sites such as notifyState and onAdvertisement copy a listener field into a local
        // before the null check, so a setter running meanwhile cannot null it between check and
        // call.
        this.bluetoothListener = listener;
    }

    public void setBloodListener(OnBloodListener listener) {
        this.bloodListener = listener;
    }

    public void setTempListener(OnTempListener listener) {
        this.tempListener = listener;
    }

    public void setNutritionListener(OnNutritionListener listener) {
        this.nutritionListener = listener;
    }

    public void setWaterCupListener(OnWaterCupListener listener) {
        this.waterCupListener = listener;
    }

    public void setScaleListener(OnScaleListener listener) {
        this.scaleListener = listener;
    }

    // ---------------------------------------------------------------- adapter and receivers

    public boolean isBluetoothEnable() {
        // getDefaultAdapter returns null on hardware without Bluetooth, which reads as not enabled
        // here.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Starts reporting Bluetooth on/off and location mode changes to the OnBluetoothListener.
     * Calls are counted; the receiver goes when every caller has unregistered.
     */
    public synchronized void registerReceiver(Context context) {
        if (context == null) {
            return;
        }
        // The application context is kept so the receiver outlives the activity that registered
        // it.
        appContext = context.getApplicationContext();
        receiverUsers++;
        // Later callers only raise the count; one receiver serves them all.
        if (stateReceiver != null) {
            return;
        }
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onSystemBroadcast(intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(LocationManager.MODE_CHANGED_ACTION);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // One receiver listens for adapter on/off and for both location broadcasts.
        appContext.registerReceiver(stateReceiver, filter);
    }

    public synchronized void unregisterReceiver(Context context) {
        // Extra unregister calls do not push the count below zero, so a later register still
        // starts from one.
        if (receiverUsers > 0) {
            receiverUsers--;
        }
        // appContext is checked because it is only set by a registerReceiver call with a non-null
        // context.
        if (receiverUsers == 0 && stateReceiver != null && appContext != null) {
            try {
                appContext.unregisterReceiver(stateReceiver);
            } catch (IllegalArgumentException e) {
                LogUtil.w(TAG, "receiver was not registered");
            }
            stateReceiver = null;
        }
    }

    private void onSystemBroadcast(Intent intent) {
        String action = intent.getAction();
        OnBluetoothListener l = bluetoothListener;
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // Intermediate states such as turning on or off fall through both branches and are
            // ignored.
            int s = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (s == BluetoothAdapter.STATE_OFF) {
                LogUtil.i(TAG, "Bluetooth off");
                scanner.stop();
                // closeGatt neither reports state 2 nor posts a reconnect; the listener learns of
                // the loss from BluetoothTurnOff.
                closeGatt();
                if (l != null) {
                    l.BluetoothTurnOff();
                }
            } else if (s == BluetoothAdapter.STATE_ON) {
                LogUtil.i(TAG, "Bluetooth on");
                if (l != null) {
                    l.BluetoothTurnOn();
                }
            }
        } else if (LocationManager.MODE_CHANGED_ACTION.equals(action)
                || LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
            if (l != null) {
                l.LocationModeChanged();
            }
        }
    }

    private Context context() {
        // Prefers the context from registerReceiver; connect treats a null result as a failed
        // attempt and retries later.
        return appContext != null ? appContext : BleAplication.getContexts();
    }

    // ---------------------------------------------------------------- scanning

    public void setScanParamBean(ScanParamBean scanParamBean) {
        // A null bean keeps the family already set, so startSearching(null) repeats the last
        // search.
        if (scanParamBean != null) {
            this.scanParamBean = scanParamBean;
        }
    }

    /** Scans for the family scanParamBean names (a null bean keeps the last one). */
    public void startSearching(ScanParamBean scanParamBean) {
        setScanParamBean(scanParamBean);
        LogUtil.i(TAG, "startSearching " + this.scanParamBean.getDeviceType() + " name:" + deviceName);
        // scanner.start reports whether scanning began; a refusal is only logged and nothing is
        // retried.
        if (!scanner.start()) {
            LogUtil.w(TAG, "scan not started");
        }
    }

    public void stopSearching() {
        scanner.stop();
    }

    private void onAdvertisement(String mac, String name, int rssi, byte[] record) {
        // The manufacturer data is cut out once here and shared by every family's matcher.
        byte[] md = manufacturerData(record);
        switch (scanParamBean.getDeviceType()) {
            case SCALE:
                onScaleAdvertisement(mac, name, rssi, record, md);
                break;
            case BLOOD:
                onBloodAdvertisement(mac, name);
                break;
            case TEMP:
                onTempAdvertisement(mac, name, md);
                break;
            case WATER_CUP:
                // Water cups are found by name prefix only.
                if (name != null && name.startsWith(WaterCupFrame.deviceName)) {
                    WaterCupFrame frame = new WaterCupFrame();
                    fillDevice(frame, mac, name, rssi, md, Protocal_Type.WATER_CUP);
                    OnWaterCupListener l = waterCupListener;
                    if (l != null) {
                        l.broadcastWaterCupData(frame);
                    }
                }
                break;
            case PROPER:
                if (isRopeName(name)) {
                    JumpRopeFrame frame = new JumpRopeFrame();
                    fillDevice(frame, mac, name, rssi, md, Protocal_Type.JUMP_PRO);
                    // Jump ropes are handed to the water cup listener as well, as CsDevice
                    // objects.
                    OnWaterCupListener l = waterCupListener;
                    if (l != null) {
                        l.broadcastWaterCupData(frame);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void onScaleAdvertisement(String mac, String name, int rssi, byte[] record, byte[] md) {
        // The branches below are tried in order and the first match wins, so name tests take
        // priority over the byte tests further down.
        solbevioBroadcastFrame frame = null;
        String n = name == null ? "" : name;
        if (n.contains(LeFuHengQiCloudV3Manager.scaleName) || n.contains(LeFuHengQiCloudV3Manager.scaleName1)) {
            frame = LeFuHengQiCloudV3Manager.INSTANCE.analysisBroadcastFrame(record);
            frame.procotalType = Protocal_Type.LEFUCloudV3.toString();
        } else if (LeFuScaleManager.INSTANCE.isBelongToLeFuScale1(n)) {
            if (record != null) {
                frame = LeFuScaleManager.INSTANCE.analysisBroadcastFrame(record);
            }
            if (frame != null) {
                frame.procotalType = Protocal_Type.LEFU.toString();
            }
        } else if (XSBleAdvParser.isXSBleDevice(mac, md)) {
            XSBleAdvParser.XsAdVInfo info = XSBleAdvParser.parseXSAdv(md);
            // Protocol version 1 from the advertisement picks XS_SUB_1, any other version XS.
            frame = new solbevioBroadcastFrame(mac, info.getProtoVersion() == 1 ? Protocal_Type.XS_SUB_1 : Protocal_Type.XS);
            frame.productId = info.getProductId();
            frame.version = info.getProtoVersion();
            frame.deviceType = 1;
        } else if (md != null && md.length >= 4 && (AliXiaozhiBroadcastFrame.AL_BTNAME.equals(n)
                || (md[1] == (byte) 0xA8 && md[2] == 0x01 && md[3] == 0x02))) {
            frame = new AliXiaozhiBroadcastFrame(mac, Protocal_Type.ALIBABA, md, n);
            frame.deviceType = 1;
        } else if (md != null && md.length > 4 && (md[0] == (byte) 0xB0
                || (md[0] == (byte) 0xCA && md[4] == 0x02) || (md[1] == (byte) 0xA5 && md[2] == (byte) 0xFE))) {
            try {
                NutritionFrame nf = new NutritionFrame(md, mac);
                OnNutritionListener l = nutritionListener;
                if (l != null) {
                    l.broadcastNutritionData(nf);
                }
            } catch (FrameFormatIllegalException | RuntimeException e) {
                LogUtil.w(TAG, "nutrition frame: " + e.getMessage());
            }
            // Nutrition frames are not scale frames and never reach the scale listener.
            return;
        } else if (md != null && md.length > 0 && (md[0] == (byte) 0xCA || md[0] == (byte) 0xC0)) {
            try {
                frame = new solbevioBroadcastFrame(md, mac);
                // The protocol is decided from the same bytes and the name once the frame has
                // parsed.
                frame.procotalType = okokProtocol(md, n).toString();
            } catch (FrameFormatIllegalException e) {
                LogUtil.w(TAG, "scale frame: " + e.getMessage());
                // A frame that fails to parse is dropped without reaching the listener.
                return;
            }
        }
        if (frame == null) {
            return;
        }
        // Parsers that take no address, or leave it empty, get the advertiser's address filled in.
        if (TextUtils.isEmpty(frame.mac)) {
            frame.mac = mac;
        }
        // bleName keeps the original name, which may be null, not the empty string used for
        // matching.
        frame.bleName = name;
        frame.rssi = rssi;
        OnScaleListener l = scaleListener;
        if (l != null) {
            l.broadcastScaleData(frame);
        }
    }

    /**
     * Which OKOK protocol a 0xCA/0xC0 advertiser speaks: encrypted frames are the cloud scales
     * (byte 1 the generation: 3 V3, 4 V4), the JD and LEXIN scales are told by name, the rest
     * are OKOK.
     */
    private static Protocal_Type okokProtocol(byte[] md, String name) {
        // Example: bytes C0 03 … give OKOKCloudV3, C0 04 … give OKOKCloudV4, and C0 with any other
        // second byte gives OKOKCloud.
        if (md[0] == (byte) 0xC0) {
            if (md[1] == 3) {
                return Protocal_Type.OKOKCloudV3;
            }
            if (md[1] == 4) {
                return Protocal_Type.OKOKCloudV4;
            }
            return Protocal_Type.OKOKCloud;
        }
        // Locale.US keeps the upper-casing independent of the phone's language before the prefix
        // tests.
        String upper = name.toUpperCase(Locale.US);
        if (upper.startsWith("JD")) {
            return Protocal_Type.JD;
        }
        // For example a name "ls-202" upper-cases to "LS-202" and is LEXIN; a name that starts
        // with "JD" has already returned JD above.
        if (upper.contains("LEXIN") || upper.startsWith("LS")) {
            return Protocal_Type.LEXIN;
        }
        return Protocal_Type.OKOK;
    }

    private void onBloodAdvertisement(String mac, String name) {
        // Unlike thermometers, meters are reported only when deviceName is set and the advertised
        // name starts with it.
        if (name == null || TextUtils.isEmpty(deviceName) || !name.startsWith(deviceName)) {
            return;
        }
        Protocal_Type type = bloodProtocol(name);
        // A name that passes the deviceName test but matches no known prefix is still ignored.
        if (type == null) {
            return;
        }
        // Only the address and protocol are filled; the reading itself comes later over the
        // connection.
        BloodFrame frame = new BloodFrame();
        frame.setMac(mac);
        frame.setProcotalType(type.toString());
        OnBloodListener l = bloodListener;
        if (l != null) {
            l.broadcastBloodData(frame);
        }
    }

    /** The protocol of a blood pressure / glucose meter by its advertised name. */
    private static Protocal_Type bloodProtocol(String name) {
        // Prefixes are tested in order and the first match decides; a null return means the name
        // matches none.
        if (name.startsWith("Bioland-BPM")) {
            return Protocal_Type.BiolandBpm;
        }
        if (name.startsWith("Bioland-BGM")) {
            return Protocal_Type.BiolandBsl;
        }
        if (name.startsWith("BeneCheck")) {
            return Protocal_Type.BeneCheck;
        }
        if (name.startsWith("BLT_WBP")) {
            return Protocal_Type.BltWbp;
        }
        if (name.startsWith("BP0542") || name.startsWith("MBB")) {
            return Protocal_Type.MaiBoBo;
        }
        return null;
    }

    private void onTempAdvertisement(String mac, String name, byte[] md) {
        // Thermometer advertisements need at least 5 bytes and 0x65 as their first byte before the
        // name is looked at.
        if (md == null || md.length < 5 || md[0] != 0x65) {
            return;
        }
        // With deviceName empty, any advertiser that passes the byte test is accepted.
        if (!TextUtils.isEmpty(deviceName) && (name == null || !name.startsWith(deviceName))) {
            return;
        }
        try {
            TempFrame frame = new TempFrame(md, mac, name);
            OnTempListener l = tempListener;
            if (l != null) {
                l.broadcastTempData(frame);
            }
        } catch (FrameFormatIllegalException e) {
            LogUtil.w(TAG, "temp frame: " + e.getMessage());
        }
    }

    /**
     * A null name never matches, so nameless advertisers are skipped.
     */
    private static boolean isRopeName(String name) {
        if (name == null) {
            return false;
        }
        return name.startsWith(JumpRopeFrame.deviceName2) || name.startsWith(JumpRopeFrame.deviceName3)
                || name.startsWith(JumpRopeFrame.deviceName4) || name.startsWith(JumpRopeFrame.deviceName5)
                || name.startsWith(JumpRopeFrame.deviceName6) || name.startsWith(JumpRopeFrame.deviceName8)
                || name.startsWith(JumpRopeFrame.deviceName9);
    }

    /** Fills a sighted cup or rope; the product id is the first two manufacturer-data bytes. */
    private static void fillDevice(CsDevice device, String mac, String name, int rssi, byte[] md, Protocal_Type type) {
        device.setBtMac(mac);
        device.setBtName(name);
        device.setRssi(rssi);
        device.setCurProType(type.toString());
        // With fewer than 2 bytes the product id is left as it was.
        if (md != null && md.length >= 2) {
            device.setProduct_id(BytesUtil.bytesToInt(BytesUtil.subBytes(md, 0, 2)));
        }
    }

    /** The data of the first manufacturer-specific structure (type 0xFF) of a scan record. */
    private static byte[] manufacturerData(byte[] record) {
        // Walks the length-prefixed structures of the scan record: each length byte counts the
        // type byte plus the data, so the data is len - 1 bytes starting two after the length
        // byte.
        if (record == null) {
            return null;
        }
        int i = 0;
        while (i < record.length) {
            int len = record[i] & 0xFF;
            // A zero length ends the data part, and a structure running past the end of the record
            // stops the walk, giving null.
            if (len == 0 || i + 1 + len > record.length) {
                break;
            }
            if ((record[i + 1] & 0xFF) == 0xFF) {
                // Example: for 02 xx yy 03 FF aa bb, the first structure has length 2 and is
                // skipped (i becomes 3); the second has type 0xFF, so the 2 bytes aa bb are
                // returned.
                return BytesUtil.subBytes(record, i + 2, len - 1);
            }
            i += len + 1;
        }
        return null;
    }

    // ---------------------------------------------------------------- connecting

    /**
     * Connects to the device and keeps reconnecting after drops and failures until
     * stopAutoConnect or disconnectGATT. Asking again for the device already connected or being
     * connected changes nothing.
     */
    public synchronized void autoConnect(String mac, Protocal_Type type) {
        if (mac == null || type == null) {
            return;
        }
        // A repeat request for the same address (any case) and type leaves the running attempt
        // alone and re-reports state 5 if it is already connected; while still connecting nothing
        // is reported.
        if (gatt != null && mac.equalsIgnoreCase(targetMac) && type == targetType) {
            autoConnect = true;
            if (state == STATE_CONNECTED) {
                notifyState(STATE_CONNECTED);
            }
            return;
        }
        // Any other connection is dropped first, without a state 2 report, before the new target
        // is stored.
        closeGatt();
        targetMac = mac;
        targetType = type;
        autoConnect = true;
        connect();
    }

    /** Stops reconnecting; a connection that is up stays up. */
    public synchronized void stopAutoConnect() {
        // A running connection keeps going, but the next drop will not be followed by a reconnect.
        autoConnect = false;
        handler.removeCallbacks(reconnect);
        // An attempt still under way is abandoned and reported as closed.
        if (gatt != null && !isConnected()) {
            closeGatt();
            notifyState(STATE_CLOSE);
        }
    }

    /** Closes the connection for good (no reconnect) and reports state 2. */
    public synchronized void disconnectGATT() {
        autoConnect = false;
        handler.removeCallbacks(reconnect);
        // State 2 is reported only when a client was actually open.
        boolean wasOpen = gatt != null;
        closeGatt();
        if (wasOpen) {
            notifyState(STATE_CLOSE);
        }
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public boolean isConnected() {
        // States 6 and 7 are readings on a live connection, so they count as connected.
        return state == STATE_CONNECTED || state == STATE_MEASURING || state == STATE_LOCKED;
    }

    /** The write queue of the current connection, or null while not connected. */
    public CharacteristicUtil getmCharacteristicUtil() {
        // Callers get null rather than a queue whose connection is not ready.
        return isConnected() ? characteristicUtil : null;
    }

    /**
     * Writes data to the device's second writable characteristic (the command channel of devices
     * that have one, the main one otherwise) and reports the device's confirmation.
     */
    public void writerCharacteristic2(byte[] data, AsynBLETaskCallback callback) {
        BluetoothGatt g;
        BluetoothGattCharacteristic c;
        // The client and channel are read under the lock, and the write itself runs outside it.
        synchronized (this) {
            g = gatt;
            c = writeCharacteristic2;
        }
        // A missing connection or channel fails the callback at once instead of leaving it
        // waiting.
        if (g == null || c == null || data == null || !isConnected()) {
            if (callback != null) {
                callback.failed();
            }
            return;
        }
        // The value is set on the shared characteristic object, which a later write replaces.
        c.setValue(data);
        synchronized (this) {
            // Stored before the write is started, so a confirmation arriving quickly on the GATT
            // thread already finds it.
            pendingCallback = callback;
        }
        boolean ok;
        try {
            ok = g.writeCharacteristic(c);
        } catch (SecurityException e) {
            ok = false;
        }
        LogUtil.i(TAG, "writerCharacteristic2 " + BytesUtil.bytesToHexString(data) + " -> " + ok);
        // A refused write produces no onCharacteristicWrite, so the callback is failed here and
        // the pending slot freed.
        if (!ok) {
            synchronized (this) {
                pendingCallback = null;
            }
            if (callback != null) {
                callback.failed();
            }
        }
    }

    /**
     * Runs on the main thread after RECONNECT_DELAY_MS and checks again, since the target may have
     * been stopped or already reconnected meanwhile.
     */
    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            synchronized (CsBtUtil_v11.this) {
                if (autoConnect && gatt == null && targetMac != null) {
                    connect();
                }
            }
        }
    };

    /**
     * Fires only if the client is still open but not connected, and then handles the attempt like
     * a drop, which also schedules the next try.
     */
    private final Runnable connectTimeout = new Runnable() {
        @Override
        public void run() {
            synchronized (CsBtUtil_v11.this) {
                if (gatt != null && !isConnected()) {
                    LogUtil.w(TAG, "connect timeout " + targetMac);
                    connectionLost();
                }
            }
        }
    };

    /**
     * Must be called with the monitor held and targetMac set; every failure path schedules a retry
     * instead of reporting.
     */
    private void connect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Context ctx = context();
        // checkBluetoothAddress accepts only upper-case hex, hence the conversion before the test
        // and before getRemoteDevice.
        if (adapter == null || !adapter.isEnabled() || ctx == null
                || !BluetoothAdapter.checkBluetoothAddress(targetMac.toUpperCase(Locale.US))) {
            LogUtil.w(TAG, "cannot connect " + targetMac);
            scheduleReconnect();
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(targetMac.toUpperCase(Locale.US));
        LogUtil.i(TAG, "connect " + targetMac + " " + targetType);
        // Cleared so notifications arriving before setup are ignored rather than fed to the
        // previous connection's parser.
        straightFrame = null;
        try {
            // A direct connection (autoConnect false) over the LE transport; retries are handled
            // by this class through scheduleReconnect.
            gatt = device.connectGatt(ctx, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            LogUtil.e(TAG, "connectGatt: " + e.getMessage());
            gatt = null;
        }
        if (gatt == null) {
            scheduleReconnect();
            return;
        }
        notifyState(STATE_CONNECTING);
        // Starts the timeout that onConnectionStateChange cancels on a successful connect.
        handler.postDelayed(connectTimeout, CONNECT_TIMEOUT_MS);
    }

    private void scheduleReconnect() {
        // At most one reconnect is ever pending, because a previous one is removed before posting.
        handler.removeCallbacks(reconnect);
        if (autoConnect) {
            handler.postDelayed(reconnect, RECONNECT_DELAY_MS);
        }
    }

    /** Closes the GATT client and forgets the connection's state, without reporting. */
    private synchronized void closeGatt() {
        // Also cancels the connect timeout so it cannot later close a new connection.
        handler.removeCallbacks(connectTimeout);
        if (characteristicUtil != null) {
            characteristicUtil.close();
            characteristicUtil = null;
        }
        writeCharacteristic2 = null;
        notifyQueue.clear();
        // The pending callback is taken first and failed only after the client is closed and state
        // reset, so it sees the connection as gone.
        AsynBLETaskCallback cb = pendingCallback;
        pendingCallback = null;
        if (gatt != null) {
            try {
                // disconnect is followed by close so the client's resources are freed and no
                // further callbacks reach gattCallback.
                gatt.disconnect();
                gatt.close();
            } catch (SecurityException e) {
                LogUtil.w(TAG, "close: " + e.getMessage());
            }
            gatt = null;
        }
        // Stored directly instead of through notifyState, which is why closing here reports
        // nothing.
        state = STATE_CLOSE;
        if (cb != null) {
            cb.failed();
        }
    }

    /**
     * The common path for drops, failed discovery and timeouts: close, report 2, and retry if
     * autoConnect is still on.
     */
    private synchronized void connectionLost() {
        closeGatt();
        notifyState(STATE_CLOSE);
        scheduleReconnect();
    }

    private void notifyState(int newState) {
        // Example: notifyState(6) while state is 2 leaves state at 2 but still calls the listener
        // with 6.
        if (newState == STATE_CLOSE || newState == STATE_CONNECTING || newState == STATE_CONNECTED) {
            state = newState;
        } else if (isConnected()) {
            state = newState;
        }
        OnBluetoothListener l = bluetoothListener;
        if (l != null) {
            l.bluetoothStateChange(newState);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            LogUtil.i(TAG, "onConnectionStateChange status:" + status + " newState:" + newState);
            synchronized (CsBtUtil_v11.this) {
                // Callbacks from a client closed earlier are ignored by comparing it with the
                // current gatt.
                if (g != gatt) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    handler.removeCallbacks(connectTimeout);
                    // Service discovery starts only after a successful connect; if it cannot
                    // start, the attempt counts as lost.
                    if (!g.discoverServices()) {
                        connectionLost();
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                    connectionLost();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            synchronized (CsBtUtil_v11.this) {
                if (g != gatt) {
                    return;
                }
                // Failed discovery counts as a lost connection, so a retry follows while
                // autoConnect is on.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    connectionLost();
                    return;
                }
                setUpConnection(g);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            synchronized (CsBtUtil_v11.this) {
                if (g != gatt) {
                    return;
                }
                // The sequenced types enable notifications through GattSingleEnableUtil, so this
                // queue is not advanced for them.
                if (usesSequencedSetUp(targetType)) {
                    // GattSingleEnableUtil paces itself.
                    return;
                }
                // Each finished descriptor write starts the next one, so only one GATT operation
                // is in flight.
                enableNextNotification(g);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // Every confirmation is first offered to the writerCharacteristic2 callback; only when
            // none claims it does it go to the write queue.
            boolean ok = status == BluetoothGatt.GATT_SUCCESS;
            syncTaskUtil.onWriteResult(ok);
            AsynBLETaskCallback cb = null;
            CharacteristicUtil util;
            synchronized (CsBtUtil_v11.this) {
                if (g != gatt) {
                    return;
                }
                // Matched by object identity; when there is only one writable characteristic both
                // channels are the same object and a pending callback claims the confirmation
                // first.
                if (characteristic == writeCharacteristic2 && pendingCallback != null) {
                    cb = pendingCallback;
                    pendingCallback = null;
                }
                util = characteristicUtil;
            }
            // Callbacks run outside the lock so they can start new writes without holding the
            // monitor.
            if (cb != null) {
                if (ok) {
                    cb.success(characteristic.getValue());
                } else {
                    cb.failed();
                }
            } else if (util != null) {
                util.onWriteFinished(ok);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Read without the lock; onNotification snapshots the parser and address under it.
            if (g != gatt) {
                return;
            }
            onNotification(characteristic.getValue());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // Read results go through the same parser as notifications; failed reads are dropped.
            if (g == gatt && status == BluetoothGatt.GATT_SUCCESS) {
                onNotification(characteristic.getValue());
            }
        }
    };

    private static boolean usesSequencedSetUp(Protocal_Type type) {
        // These three types run the separate one-at-a-time enable and initial-write sequence
        // instead of notifyQueue.
        return type == Protocal_Type.OKOKCloudV3 || type == Protocal_Type.OKOKCloudV4 || type == Protocal_Type.LEFUCloudV3;
    }

    /** After service discovery: picks the frame parser, the write channel and the notifications. */
    private void setUpConnection(final BluetoothGatt g) {
        final Protocal_Type type = targetType;
        // The parser is chosen before any notification is enabled, so early notifications find it.
        straightFrame = frameFor(type);
        List<BluetoothGattCharacteristic> notify = new ArrayList<>();
        List<BluetoothGattCharacteristic> write = new ArrayList<>();
        for (BluetoothGattService service : g.getServices()) {
            // Generic services are skipped so only vendor characteristics are gathered.
            if (isStandardService(service)) {
                continue;
            }
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                int p = c.getProperties();
                // A characteristic with both notify and write properties lands in both lists.
                if ((p & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    notify.add(c);
                }
                if ((p & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    write.add(c);
                }
            }
        }
        // Example: two writable characteristics give the queue the first and writerCharacteristic2
        // the second; with one both use it, and with none the channel is null, so every
        // writerCharacteristic2 call fails.
        BluetoothGattCharacteristic main = write.isEmpty() ? null : write.get(0);
        characteristicUtil = new CharacteristicUtil(g, main);
        writeCharacteristic2 = write.size() > 1 ? write.get(1) : main;
        LogUtil.i(TAG, "services ready: notify " + notify.size() + ", write " + write.size());

        OnBloodListener blood = bloodListener;
        // Blood parsers are initialised with the client and listener; two of them enable their own
        // notifications and report state 5 at once, skipping the queue.
        if (straightFrame instanceof BloodStraightFrame) {
            ((BloodStraightFrame) straightFrame).init(g, type, blood);
        } else if (straightFrame instanceof BlsWithStraightFrame) {
            ((BlsWithStraightFrame) straightFrame).init(blood);
        } else if (straightFrame instanceof BloodBltFrame) {
            ((BloodBltFrame) straightFrame).init(g, blood);
            // The service and notify characteristic come from BtGattAttr constants rather than
            // from the discovered lists.
            ConnectBleServiceInfo info = new ConnectBleServiceInfo(BtGattAttr.BLOOD_BLT_GATT_SERVICE_UUID,
                    BtGattAttr.BLOOD_BLT_CHARACTERISTIC_NOTIFY, BtGattAttr.BLOOD_BLT_CHARACTERISTIC_NOTIFY,
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            Commands.bltNotify(g, g.getServices(), info);
            notifyState(STATE_CONNECTED);
            return;
        } else if (straightFrame instanceof BloodMbbFrame) {
            ((BloodMbbFrame) straightFrame).init(g, blood);
            Commands.maiBoBoNotify(g);
            notifyState(STATE_CONNECTED);
            ((BloodMbbFrame) straightFrame).start();
            // This parser is started only after state 5 is reported.
            return;
        }

        // The boolean given to each GattEnableBean is true when the characteristic only indicates.
        if (usesSequencedSetUp(type)) {
            GattSingleEnableUtil.init();
            for (BluetoothGattCharacteristic c : notify) {
                GattSingleEnableUtil.getGattEnableList().add(new GattEnableBean(c.getService().getUuid().toString(),
                        c.getUuid().toString(),
                        (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0));
            }
            // Readiness is reported only after enabling and then the initial writes complete,
            // through startInitialWrites.
            GattSingleEnableUtil.setOnEnableCompleteCallBack(new GattSingleEnableUtil.OnEnableCompleteCallBack() {
                @Override
                public void onCompleted() {
                    startInitialWrites(g, type);
                }
            });
            GattSingleEnableUtil.toCheck(type, g);
            return;
        }
        // Cleared first so characteristics left from an earlier pass are not enabled on this
        // client.
        notifyQueue.clear();
        notifyQueue.addAll(notify);
        enableNextNotification(g);
    }

    /** Cloud V3/V4 and LEFU scales get the time before anything else, one write a second. */
    private void startInitialWrites(final BluetoothGatt g, final Protocal_Type type) {
        synchronized (this) {
            // The enable sequence may finish after the connection was replaced, and then nothing
            // is written.
            if (g != gatt) {
                return;
            }
            // Uses the same service and characteristic order as setUpConnection, so this is the
            // characteristic behind the write queue.
            BluetoothGattCharacteristic main = firstWritable(g);
            DataSingleEnableUtil.init();
            if (main != null) {
                // The time command depends on the type; without a writable characteristic the list
                // stays empty and only the completion callback follows.
                byte[] time = type == Protocal_Type.LEFUCloudV3
                        ? LeFuHengQiCloudV3Manager.INSTANCE.getSendTimeCmd()
                        : CreateWriteDataUtil.getSyncTime();
                DataSingleEnableUtil.getDataWriteBeanList().add(new DataWriteBean(main.getService().getUuid().toString(),
                        main.getUuid().toString(), time));
            }
            DataSingleEnableUtil.setOnDataWriteCompleteCallBack(new DataSingleEnableUtil.OnDataWriteCompleteCallBack() {
                @Override
                public void onWriteCompleted() {
                    synchronized (CsBtUtil_v11.this) {
                        // State 5 is reported only if this client is still current when the writes
                        // finish.
                        if (g == gatt) {
                            notifyState(STATE_CONNECTED);
                        }
                    }
                }
            });
            DataSingleEnableUtil.toCheck(g, type);
        }
    }

    private BluetoothGattCharacteristic firstWritable(BluetoothGatt g) {
        for (BluetoothGattService service : g.getServices()) {
            if (isStandardService(service)) {
                continue;
            }
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                if ((c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Switches on the next queued notification; the connection is ready when none is left. */
    private void enableNextNotification(BluetoothGatt g) {
        // Example: with three queued characteristics, three descriptor writes go out one per
        // callback, and the fourth call finds the queue empty and reports state 5.
        BluetoothGattCharacteristic c = notifyQueue.poll();
        if (c == null) {
            // Only an attempt still connecting becomes connected, so a close in between is not
            // undone.
            if (state == STATE_CONNECTING) {
                notifyState(STATE_CONNECTED);
            }
            return;
        }
        // Characteristics without the notify property are indications and get the indication value
        // instead.
        boolean indicate = (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
        boolean written = false;
        try {
            g.setCharacteristicNotification(c, true);
            // The client characteristic configuration descriptor is what switches the device side
            // on; without it only the local registration takes place.
            BluetoothGattDescriptor d = c.getDescriptor(java.util.UUID.fromString(BtGattAttr.CLIENT_CHARACTERISTIC_CONFIG));
            if (d != null) {
                d.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                written = g.writeDescriptor(d);
            }
        } catch (SecurityException e) {
            LogUtil.w(TAG, "enable notify: " + e.getMessage());
        }
        if (!written) {
            // No descriptor write in flight, so no callback will come: go on at once.
            enableNextNotification(g);
        }
    }

    private static boolean isStandardService(BluetoothGattService service) {
        // Services are matched by the prefix of their lower-case UUID text.
        String uuid = service.getUuid().toString();
        // Generic Access, Generic Attribute, Device Information, Battery.
        return uuid.startsWith("00001800-") || uuid.startsWith("00001801-")
                || uuid.startsWith("0000180a-") || uuid.startsWith("0000180f-");
    }

    private static iStraightFrame frameFor(Protocal_Type type) {
        switch (type) {
            case XS:
            case XS_SUB_1:
            case LEFU:
                // The XS scales go through their SDK (ThirdDeviceSdkManager); LEFU only broadcasts.
                return null;
            default:
                return straightFrameFactory.getInstance(type);
        }
    }

    // ---------------------------------------------------------------- notifications

    private void onNotification(byte[] value) {
        iStraightFrame frame;
        String mac;
        synchronized (this) {
            // Parser and address are read under the lock and used outside it, so a slow parser
            // does not block the connection code.
            frame = straightFrame;
            mac = targetMac;
        }
        if (frame == null || value == null) {
            return;
        }
        enumProcessResult result;
        try {
            // The parser keeps its last reading, which the getters below return after this call.
            result = frame.process(value, mac);
        } catch (FrameFormatIllegalException | RuntimeException e) {
            LogUtil.w(TAG, "bad frame " + BytesUtil.bytesToHexString(value) + ": " + e.getMessage());
            // Only thermometer parsers turn a bad frame into a listener error; others just log it.
            if (frame instanceof TempStraightFrame && tempListener != null) {
                tempListener.tempError();
            }
            return;
        }
        if (result == null) {
            // Blood pressure parsers hand their results to OnBloodListener themselves.
            return;
        }
        switch (result) {
            case Received_Scale_Data: {
                CsFatScale scale = frame.getFatScale();
                // History records go to the listener but do not change state; a live reading sets
                // 7 when its lock flag is 1 and 6 otherwise.
                if (scale != null && !scale.isHistoryData()) {
                    notifyState(scale.getLockFlag() == 1 ? STATE_LOCKED : STATE_MEASURING);
                }
                OnScaleListener l = scaleListener;
                if (l != null) {
                    l.scaleData(scale, result);
                }
                break;
            }
            case Received_User_Info:
            // Passed on unchanged with whatever reading the parser holds, which may be null.
            case Delete_LeFuHengQi_Could_V3_History: {
                OnScaleListener l = scaleListener;
                if (l != null) {
                    l.scaleData(frame.getFatScale(), result);
                }
                break;
            }
            case SLJKTemp_Data:
                // The result is trusted only if the parser type matches, so a wrong pairing is
                // ignored.
                if (frame instanceof TempStraightFrame && tempListener != null) {
                    TempStraightFrame t = (TempStraightFrame) frame;
                    tempListener.tempCurData(t.getPower(), t.getValue());
                }
                break;
            case WaterCup_Data:
                if (frame instanceof WaterCupStraightFrame && waterCupListener != null) {
                    waterCupListener.waterCupData(((WaterCupStraightFrame) frame).getWaterCupStraight());
                }
                break;
            case Jump_Rope_Data:
                // Rope readings go to the water cup listener as well.
                if (frame instanceof JumpRopeStraightFrame && waterCupListener != null) {
                    waterCupListener.waterCupData(((JumpRopeStraightFrame) frame).getJumpRoprStraight());
                }
                break;
            case BeneCheck_ata:
                // Once isFinish is set, later readings are dropped; nothing in this class sets it
                // back to false.
                if (frame instanceof BlsWithStraightFrame && bloodListener != null && !isFinish
                        && ((BlsWithStraightFrame) frame).getBsWithBean() != null) {
                    isFinish = true;
                    bloodListener.bsWithData(((BlsWithStraightFrame) frame).getBsWithBean());
                }
                break;
            default:
                break;
        }
    }
}
