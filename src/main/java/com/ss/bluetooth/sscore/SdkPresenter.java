/*
 * Singleton facade over a BLE scale SDK. init picks a BleScanner implementation, either from an
 * explicit scanType or from the phone's manufacturer and device level. It also registers a
 * Bluetooth state receiver and rebuilds the state context, command dispatcher and Protocol.
 * check_env checks permissions, location service and adapter state before scanning, connecting and
 * scanner initialization. Results come back through a CBType-keyed callback map, and several on*
 * methods fan a single registered handler out to many tag-keyed listeners. The current
 * BluetoothContext state decides what discovery and connect calls do, while isConnect gates
 * writes, replies and command dispatch.
 */
package com.ss.bluetooth.sscore;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import ble.BalancedBleScanner;
import ble.BleScanner;
import ble.DeviceClassifier;
import ble.DeviceLevel;
import ble.LowLatencyBleScanner;
import ble.OppoLegacyScanner;

import app.base.BaseCallback;
import app.bodyfat.LocationUtils;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsDeviceInfo;
import com.ss.bluetooth.sscore.operation.OperationManager;
import com.ss.bluetooth.ssenum.BluetoothStateEnum;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.ss.bluetooth.ssenum.cmd.SendCmd;
import com.xshq.sdk.Protocol;
import com.xshq.sdk.model.DeviceInfo;

import bluetooth.event.BluetoothStateReceiver;
import bluetooth.event.EventCenter;

import bluetooth.state.BluetoothContext;
import bluetooth.state.ConnectingState;
import bluetooth.state.DefaultCoreContext;
import bluetooth.state.StopScanState;

import command.Command;
import command.CommandDispatcher;

import parse.ParseDispatcher;

import scale.command.DownlinkCommand;

import scan.ScanDevice;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SdkPresenter {
    private static final String TAG = "SdkPresenter";
    /**
     * Created lazily by getInstance. onBluetoothStateChange registers through this field rather
     * than through this; both are the same object because the constructor is private.
     */
    private static SdkPresenter sdkPresenter;

    // 蓝牙适配器
    private BluetoothAdapter mBtAdapter;
    /**
     * Non-null means init has registered it, so later init calls skip registration and keep the
     * existing callback map. destroy unregisters it and sets it back to null.
     */
    private BluetoothStateReceiver bluetoothStateReceiver;
    /**
     * Set only by init. Permission checks, scanning, connecting and disconnecting all use it, so
     * it is null until init has run.
     */
    private Context context;
    /**
     * Holds one handler per CBType, so registering a second handler for a type replaces the first.
     * The constructor creates it, init recreates it when it first registers the receiver, and
     * getCallback creates it if it is null.
     */
    private Map<CBType, ICallback> callbacks;
    public Protocol protocol;
    /**
     * -1 means choose by phone in scanTypeByPhone. 0 selects the legacy scanner, 1 the balanced
     * scanner, and any other value the low-latency scanner. It keeps its value across later
     * init(ctx) calls.
     */
    private int scanType = -1;
    public String proStr="{\"time\":1731654623,\"memory\":[{\"bhWaterRate\":45.01413,\"bhBodyFatRate\":38.590343,\"bhWHR\":0.86914855,\"bhBodyFatKgTrunk\":12.236712,\"bhBodyFatKgLeftLeg\":4.1421313,\"bhBodyFatKgRightLeg\":4.1364393,\"bhBodyFatKgLeftArm\":1.9491452,\"bhBodyFatKgRightArm\":1.9372382,\"bhMuscleKgTrunk\":17.025345,\"bhMuscleKgLeftLeg\":6.1626954,\"bhMuscleKgRightLeg\":6.1380243,\"bhMuscleKgLeftArm\":1.8680732,\"bhMuscleKgRightArm\":1.8585125},{\"bhWaterRate\":45.50207,\"bhBodyFatRate\":37.95368,\"bhWHR\":0.86914855,\"bhBodyFatKgTrunk\":12.331279,\"bhBodyFatKgLeftLeg\":4.1768723,\"bhBodyFatKgRightLeg\":4.1703367,\"bhBodyFatKgLeftArm\":1.968787,\"bhBodyFatKgRightArm\":1.9584882,\"bhMuscleKgTrunk\":16.997618,\"bhMuscleKgLeftLeg\":6.1810727,\"bhMuscleKgRightLeg\":6.1554213,\"bhMuscleKgLeftArm\":1.8684107,\"bhMuscleKgRightArm\":1.8601661},{\"bhWaterRate\":44.98007,\"bhBodyFatRate\":38.63895,\"bhWHR\":0.86914855,\"bhBodyFatKgTrunk\":12.345392,\"bhBodyFatKgLeftLeg\":4.177336,\"bhBodyFatKgRightLeg\":4.1690135,\"bhBodyFatKgLeftArm\":1.9728063,\"bhBodyFatKgRightArm\":1.9600741,\"bhMuscleKgTrunk\":17.004944,\"bhMuscleKgLeftLeg\":6.1545706,\"bhMuscleKgRightLeg\":6.1221747,\"bhMuscleKgLeftArm\":1.8654112,\"bhMuscleKgRightArm\":1.8553009},{\"bhWaterRate\":44.941486,\"bhBodyFatRate\":38.698368,\"bhWHR\":0.86914855,\"bhBodyFatKgTrunk\":12.592106,\"bhBodyFatKgLeftLeg\":4.2271614,\"bhBodyFatKgRightLeg\":4.2190933,\"bhBodyFatKgLeftArm\":2.0123405,\"bhBodyFatKgRightArm\":1.9975853,\"bhMuscleKgTrunk\":17.135475,\"bhMuscleKgLeftLeg\":6.1102557,\"bhMuscleKgRightLeg\":6.0755143,\"bhMuscleKgLeftArm\":1.8856502,\"bhMuscleKgRightArm\":1.8744388},{\"bhWaterRate\":45.113586,\"bhBodyFatRate\":38.4695,\"bhWHR\":0.86914855,\"bhBodyFatKgTrunk\":12.51583,\"bhBodyFatKgLeftLeg\":4.2199183,\"bhBodyFatKgRightLeg\":4.210351,\"bhBodyFatKgLeftArm\":2.0382233,\"bhBodyFatKgRightArm\":2.031063,\"bhMuscleKgTrunk\":17.001072,\"bhMuscleKgLeftLeg\":6.1341114,\"bhMuscleKgRightLeg\":6.0989914,\"bhMuscleKgLeftArm\":1.8532448,\"bhMuscleKgRightArm\":1.8470783},{\"bhWaterRate\":45.113586,\"bhBodyFatRate\":38.4695,\"bhWHR\":0.86914855,\"bhBodyFatKgTrunk\":12.51583,\"bhBodyFatKgLeftLeg\":4.2199183,\"bhBodyFatKgRightLeg\":4.210351,\"bhBodyFatKgLeftArm\":2.0382233,\"bhBodyFatKgRightArm\":2.031063,\"bhMuscleKgTrunk\":17.001072,\"bhMuscleKgLeftLeg\":6.1341114,\"bhMuscleKgRightLeg\":6.0989914,\"bhMuscleKgLeftArm\":1.8532448,\"bhMuscleKgRightArm\":1.8470783},{\"bhWaterRate\":44.545475,\"bhBodyFatRate\":39.225,\"bhWHR\":0.86914855,\"bhBodyFatKgTrunk\":12.598008,\"bhBodyFatKgLeftLeg\":4.1023417,\"bhBodyFatKgRightLeg\":4.1023417,\"bhBodyFatKgLeftArm\":1.6651422,\"bhBodyFatKgRightArm\":1.6651422,\"bhMuscleKgTrunk\":16.578028,\"bhMuscleKgLeftLeg\":6.134039,\"bhMuscleKgRightLeg\":6.0980263,\"bhMuscleKgLeftArm\":1.8077278,\"bhMuscleKgRightArm\":1.8005314},{\"bhWaterRate\":44.545475,\"bhBodyFatRate\":39.225,\"bhWHR\":0.86914855,\"bhBodyFatKgTrunk\":12.598008,\"bhBodyFatKgLeftLeg\":4.1023417,\"bhBodyFatKgRightLeg\":4.1023417,\"bhBodyFatKgLeftArm\":1.6651422,\"bhBodyFatKgRightArm\":1.6651422,\"bhMuscleKgTrunk\":16.578028,\"bhMuscleKgLeftLeg\":6.134039,\"bhMuscleKgRightLeg\":6.0980263,\"bhMuscleKgLeftArm\":1.8077278,\"bhMuscleKgRightArm\":1.8005314},{\"bhWaterRate\":44.43431,\"bhBodyFatRate\":39.37283,\"bhWHR\":0.86914855,\"bhBodyFatKgTrunk\":12.788446,\"bhBodyFatKgLeftLeg\":4.3943014,\"bhBodyFatKgRightLeg\":4.3886213,\"bhBodyFatKgLeftArm\":2.0793571,\"bhBodyFatKgRightArm\":2.071701,\"bhMuscleKgTrunk\":16.5184,\"bhMuscleKgLeftLeg\":6.1166315,\"bhMuscleKgRightLeg\":6.0961266,\"bhMuscleKgLeftArm\":1.8165545,\"bhMuscleKgRightArm\":1.809772},{\"bhWaterRate\":44.43431,\"bhBodyFatRate\":39.37283,\"bhWHR\":0.86914855,\"bhBodyFatKgTrunk\":12.788446,\"bhBodyFatKgLeftLeg\":4.3943014,\"bhBodyFatKgRightLeg\":4.3886213,\"bhBodyFatKgLeftArm\":2.0793571,\"bhBodyFatKgRightArm\":2.071701,\"bhMuscleKgTrunk\":16.5184,\"bhMuscleKgLeftLeg\":6.1166315,\"bhMuscleKgRightLeg\":6.0961266,\"bhMuscleKgLeftArm\":1.8165545,\"bhMuscleKgRightArm\":1.809772}],\"infoMemory\":[{\"userId\":1,\"unit\":1,\"sex\":0,\"age\":30,\"height\":156,\"activityLevel\":2,\"algVersion\":\"bodyFatScaleAlg_2.1.19\",\"weight\":64.1,\"countryCode\":\"156\"},{\"userId\":1,\"unit\":1,\"sex\":0,\"age\":30,\"height\":156,\"activityLevel\":2,\"algVersion\":\"bodyFatScaleAlg_2.1.19\",\"weight\":65.6,\"countryCode\":\"156\"},{\"userId\":1,\"unit\":1,\"sex\":0,\"age\":30,\"height\":156,\"activityLevel\":2,\"algVersion\":\"bodyFatScaleAlg_2.1.19\",\"weight\":64.5,\"countryCode\":\"156\"},{\"userId\":1,\"unit\":1,\"sex\":0,\"age\":30,\"height\":156,\"activityLevel\":2,\"algVersion\":\"bodyFatScaleAlg_2.1.19\",\"weight\":65.5,\"countryCode\":\"156\"},{\"userId\":1,\"unit\":1,\"sex\":0,\"age\":30,\"height\":156,\"activityLevel\":2,\"algVersion\":\"bodyFatScaleAlg_2.1.19\",\"weight\":65.5,\"countryCode\":\"156\"},{\"userId\":1,\"unit\":1,\"sex\":0,\"age\":30,\"height\":156,\"activityLevel\":2,\"algVersion\":\"bodyFatScaleAlg_2.1.19\",\"weight\":65.5,\"countryCode\":\"156\"},{\"userId\":1,\"unit\":1,\"sex\":0,\"age\":30,\"height\":156,\"activityLevel\":2,\"algVersion\":\"bodyFatScaleAlg_2.1.19\",\"weight\":65.5,\"countryCode\":\"156\"},{\"userId\":1,\"unit\":1,\"sex\":0,\"age\":30,\"height\":156,\"activityLevel\":2,\"algVersion\":\"bodyFatScaleAlg_2.1.19\",\"weight\":65.5,\"countryCode\":\"156\"},{\"userId\":1,\"unit\":1,\"sex\":0,\"age\":30,\"height\":156,\"activityLevel\":2,\"algVersion\":\"bodyFatScaleAlg_2.1.19\",\"weight\":65.5,\"countryCode\":\"156\"},{\"userId\":1,\"unit\":1,\"sex\":0,\"age\":30,\"height\":156,\"activityLevel\":2,\"algVersion\":\"bodyFatScaleAlg_2.1.19\",\"weight\":65.5,\"countryCode\":\"156\"}],\"timeMemory\":[1731654549,1731654498,1731654443,1729844099,1729843820,1729843800,1729843759,1729843739,1729843706,1729843687]}";



    private BluetoothContext bluetoothContext;
    /**
     * Chosen in init by scanTypeBySelect or scanTypeByPhone. It is null before init and after
     * destroy.
     */
    private BleScanner bluetoothF;
    public CommandDispatcher commandManager;
    /**
     * Set true by connect requests and by a connected status. updateState sets it false for
     * disconnect, scanning and ready. It gates doSend, reply, sendCommand and addHardwareInfo.
     */
    private boolean isConnect;
    /**
     * Fan-out handler built on the first onBleDeviceFound call. It only receives results while
     * addFoundFromCalls has it registered as the deviceFound handler.
     */
    private ICallback<XsDeviceInfo> foundDeviceCallback;
    /**
     * Tag-keyed listener maps for Bluetooth state, scan results and connection status. Each map is
     * null until its on* method first runs, and destroy sets these maps back to null.
     */
    private Map<String, ICallback> bleCallbacks;
    private Map<String, ICallback> scanCallbacks;
    private Map<String, ICallback> connectCallbacks;
    private Map<String, ICallback> hardwareCallbacks;

    /**
     * Builds a stopped default state and a dispatcher, so getContext and getDevice work before
     * init. init replaces both again.
     */
    private SdkPresenter() {
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        callbacks = new HashMap<>();
        protocol = new Protocol();
        bluetoothContext = new StopScanState(new DefaultCoreContext());
        commandManager = new CommandDispatcher();
    }

    /**
     * Returns true when either the GPS or the network location provider is enabled. For example,
     * GPS off and network on gives true; both off gives false.
     */
    private boolean checkLocationServer(Context context) {
        boolean permission = true;
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) permission = true;
        else permission = false;

        return permission;
    }

    /**
     * The first call constructs the instance; every later call returns that same object.
     */
    public static SdkPresenter getInstance() {
        if (sdkPresenter == null) {
            sdkPresenter = new SdkPresenter();
        }
        return sdkPresenter;
    }

    /**
     * The first group gets the legacy scanner on LOW devices, the balanced scanner on BALANCED
     * devices, and the low-latency scanner otherwise. The second group does the same except that
     * higher levels also get the balanced scanner. The third and fourth groups, including UNKNOWN,
     * always get the low-latency scanner. GOOGLE and any unlisted value get the legacy scanner.
     */
    private void scanTypeByPhone() {
        switch (DeviceClassifier.getManufacturer()) {
            case OPPO:
            case HUAWEI:
            case XIAOMI:
                if (DeviceClassifier.getLevel() == DeviceLevel.LOW){
                    bluetoothF = new OppoLegacyScanner();
                } else if(DeviceClassifier.getLevel() == DeviceLevel.BALANCED){
                    bluetoothF = new BalancedBleScanner();
                } else {
                    bluetoothF = new LowLatencyBleScanner();
                }
                break;
            case SAMSUNG:
            case HONOR:
                if (DeviceClassifier.getLevel() == DeviceLevel.LOW){
                    bluetoothF = new OppoLegacyScanner();
                } else if(DeviceClassifier.getLevel() == DeviceLevel.BALANCED){
                    bluetoothF = new BalancedBleScanner();
                } else {
                    bluetoothF = new BalancedBleScanner();
                }
                break;
            case LENOVO:
            case ASUS:
            case MOTOROLA:
            case VIVO:
                bluetoothF = new LowLatencyBleScanner();
                break;
            case REALME:
            case ONEPLUS:
            case MEIZU:
            case REDMI:
            case UNKNOWN:
                bluetoothF = new LowLatencyBleScanner();
                break;
            case GOOGLE:
                bluetoothF = new OppoLegacyScanner();
                break;
            default:
                bluetoothF = new OppoLegacyScanner();
                break;
        }
    }

    /**
     * Maps scanType 0 to the legacy scanner and 1 to the balanced scanner. Any other value,
     * including -1, gives the low-latency scanner.
     */
    private void scanTypeBySelect() {
        if (scanType == 0) {
            bluetoothF = new OppoLegacyScanner();
        } else if (scanType == 1) {
            bluetoothF = new BalancedBleScanner();
        } else bluetoothF = new LowLatencyBleScanner();
    }

    /**
     * Replaces any handler already stored for this type.
     */
    public synchronized void addCallbackByType(CBType cbType, ICallback callback) {
        callbacks.put(cbType, callback);
    }

    /**
     * Registers the scan fan-out handler as the deviceFound handler. foundDeviceCallback stays
     * null until onBleDeviceFound has run once, so before that this registers null.
     */
    public void addFoundFromCalls() {
        // 加入监听
        this.addCallbackByType(CBType.deviceFound, foundDeviceCallback);
    }

    /**
     * When connected, stores the callback as the deviceHardware handler and asks the scanner to
     * read; the answer arrives later through that handler. When not connected, the callback gets
     * an empty string at once.
     */
    public void addHardwareInfo(ICallback<String> callback) {
        if (isConnect) {
            this.callbacks.put(CBType.deviceHardware, callback);
            // 发送
            bluetoothF.readHardwareInfo();
        } else {
            callback.onCall("");
        }
    }

    /**
     * Depends on init having chosen a scanner.
     */
    public String bleScanName() {
        return bluetoothF.toString();
    }

    /**
     * The returned int is whatever the current state's release produces.
     */
    public int bleStartDiscovery() {
        return this.bluetoothContext.release();
    }

    public void bleStopDiscovery() {
        if (bluetoothContext != null) {
            this.bluetoothContext.sendNext();
        }
    }

    /**
     * Marks the link connected before the scanner connects. It removes the deviceFound handler
     * first, so scan results stop reaching listeners.
     */
    public void broadcastConnect(DeviceInfo info, boolean ready) {
        isConnect = true;
        this.removeFoundFromCalls();
        bluetoothF.connect(context, info, ready);
    }

    /**
     * Only clears the scanner's state; isConnect keeps its value.
     */
    public void broadcastDisconnect() {
        bluetoothF.clearState();
    }

    /**
     * Returns true when any listed permission is NOT granted, stopping at the first one missing.
     * For example, CONNECT granted and SCAN missing gives true. With no permissions listed, it
     * returns false.
     */
    public boolean checkPermissions(Context context, String... permissions) {
        boolean denied = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                break;
            }
        }
        return denied;
    }

    /**
     * Checks run in order and the first failure is returned. On Android 12 (S) and later,
     * BLUETOOTH_CONNECT and BLUETOOTH_SCAN are required. Earlier versions need both location
     * permissions and an enabled location provider. All versions then need the adapter enabled.
     * After that, location service is checked again only for devices flagged by LocationUtils;
     * below S this second check cannot fail, because the earlier one has already passed.
     */
    public SSdkCode check_env() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (checkPermissions(context, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)) {
                return SSdkCode.APP_BLE_PERMISSION_DENIED;
            }
        } else {
            if (checkPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                return SSdkCode.APP_LOCATION_PERMISSION_DENIED;
            }
            if (!checkLocationServer(context)) {
                return SSdkCode.SYSTEM_LOCATION_OFF;
            }
        }
        if (!this.mBtAdapter.isEnabled()) {
            return SSdkCode.BLE_OFF;
        }
        if (!checkLocationServer(context) && LocationUtils.isHuaweiDevice()) {
            return SSdkCode.SYSTEM_LOCATION_OFF;
        }
        return SSdkCode.SUCCESS;
    }

    /**
     * 断开蓝牙连接
     */
    public void closeBLEConnection() {
        if (bluetoothF != null) {
            // Disconnects the device held by the current state, so this must run before the state
            // is cleared.
            bluetoothF.disconnect(bluetoothContext.getDevice(), context);
        }
    }

    /**
     * 连接
     */
    public void connect(String xsId, boolean reconnect, ICallback<SSdkCode> callback) {
        // Connects with overTime true.
        connect(xsId, reconnect, true, callback);
    }

    public void connectWithoutOverTime(String xsId, ICallback<SSdkCode> callback) {
        // Connects with reconnect true and overTime false.
        connect(xsId, true, false, callback);
    }

    public void createBLEConnection(DeviceInfo device) {
        check_env();
        // Sets isConnect before the scanner's callback-first connect overload runs; the
        // BaseCallback passed here has an empty onCall.
        isConnect = true;
        bluetoothF.connect(new BaseCallback(context) {
            @Override
            public void onCall(Object o) {

            }
        }, device);
    }

    /**
     * Clears the callbacks and the command queue first. Stops the scan only when init had
     * registered the receiver. Then disconnects using the still-populated state, and only after
     * that cancels, clears and exits the state. The listener maps are set to null, so the next on*
     * call builds a new map and re-registers its fan-out handler in the cleared callback map.
     */
    public void destroy() {

        if (callbacks!=null) callbacks.clear();
        commandManager.release();

        if (context != null && bluetoothStateReceiver != null) {
            context.unregisterReceiver(bluetoothStateReceiver);
            bluetoothStateReceiver = null;
            // Runs only after unregistering, and stops the scan only if check_env still succeeds.
            doStopScan();
        }

        closeBLEConnection();//断开连接
        if (bluetoothContext != null) {
            bluetoothContext.cancelPending();
            bluetoothContext.clearState();
            bluetoothContext.onStop();
        }
        OperationManager.instance.destroy();
        // From here on, scanner-based calls need init to run again.
        bluetoothF = null;
        foundDeviceCallback = null;
        bleCallbacks = null;
        scanCallbacks = null;
        connectCallbacks = null;
    }

    /**
     * The current command is failed before the link closes, and the state is cleared last so
     * closeBLEConnection can still read its device. isConnect is left unchanged here.
     */
    public void disconnect() {
        commandManager.release();
        bluetoothContext.setHardwareInfo("");
        bluetoothContext.cancelPending();
        bluetoothContext.failCurrentCommand();
        closeBLEConnection();
        bluetoothContext.clearState();
    }

    /**
     * Starts the scan and attaches the deviceFound handler only on SUCCESS. In every case it
     * returns the numeric check_env code.
     */
    public int doScan() {
        SSdkCode code = check_env();
        if (code == SSdkCode.SUCCESS) {
            EventCenter.log("启动扫描 ing");
            bluetoothF.startScan(context);
            this.addFoundFromCalls();
        }
        return code.getCode();
    }

    /**
     * Frames the command with Protocol and the current device's xsId, then writes it straight to
     * the scanner without going through the dispatcher queue. Nothing is sent when not connected.
     */
    public void doSend(Command cmd) {
        if (isConnect) {
            // 指令
            byte[] bytes = cmd.buildFuncBuffer(protocol, bluetoothContext.getDevice().getXsId());
            bluetoothF.write(bytes);
        }
    }

    /**
     * The same for a command of the sscore command queue (CommandManager).
     */
    public void doSend(com.ss.bluetooth.sscore.command.Command cmd) {
        // Like the other overloads, this writes only while connected and needs the state to hold a
        // device.
        if (isConnect) {
            bluetoothF.write(cmd.parse(protocol, bluetoothContext.getDevice().getXsId()));
        }
    }

    public void doSend(byte[] bytes) {
        // Writes the raw bytes unchanged, only while connected.
        if (isConnect) {
            // 指令
            bluetoothF.write(bytes);
        }
    }

    public void doStopScan() {
        // Skips stopping the scan when check_env fails.
        SSdkCode code = check_env();
        if (code == SSdkCode.SUCCESS) {
            bluetoothF.stopScan(context);
        }
    }

    public ICallback getCallback(CBType type) {
        // Returns null when no handler has been registered for the type.
        if (callbacks == null) callbacks = new HashMap<>();
        return callbacks.get(type);
    }

    public BluetoothContext getContext() {
        return bluetoothContext;
    }

    public DeviceInfo getDevice() {
        return this.bluetoothContext.getDevice();
    }

    public String getHardwareInfo() {
        return this.bluetoothContext.getHardwareInfo();
    }

    public Map<String, ScanDevice> getScanList() {
        return this.bluetoothF.getScanList();
    }

    public int getVersion() {
        return protocol.getLibVersion();
    }

    /**
     * Stores scanType before delegating, so this call and later init(ctx) calls use the selected
     * scanner.
     */
    public int init(Context ctx, int scanType) {
        this.scanType = scanType;
        return init(ctx);
    }

    /**
     * Removes the deviceStatus slot regardless of the argument, including the fan-out handler
     * installed by onBleConnectChange. connectCallbacks stays non-null, so later
     * onBleConnectChange calls do not reinstall that handler.
     */
    public void offBleConnectionChange(ICallback<DeviceStatus> callback) {
        this.offCallbackByType(CBType.deviceStatus);
    }

    public synchronized void offCallbackByType(CBType cbType) {
        callbacks.remove(cbType);
    }

    /**
     * 按 tag 注册连接状态回调
     */
    public void onBleConnectChange(String tag, ICallback<DeviceStatus> connectCallback) {
        if (connectCallbacks == null) {
            connectCallbacks = new HashMap<>();
            //添加监听
            addCallbackByType(CBType.deviceStatus, new ICallback<DeviceStatus>() {
                @Override
                public void onCall(DeviceStatus state) {
                    if (connectCallbacks != null) {
                        try {
                            Collection<ICallback> items = connectCallbacks.values();
                            for (ICallback callback : items) {
                                callback.onCall(state);
                            }
                        } catch (Exception e) {
                            EventCenter.log(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        connectCallbacks.put(tag, connectCallback);
    }

    /**
     * Follows the same pattern as onBleConnectChange, but the fan-out handler is only stored in
     * foundDeviceCallback. It becomes active when doScan calls addFoundFromCalls, and
     * broadcastConnect deactivates it.
     */
    public void onBleDeviceFound(String tag, ICallback<XsDeviceInfo> foundDeviceCallback) {
        if (scanCallbacks == null) {
            scanCallbacks = new HashMap<>();

            this.foundDeviceCallback = new ICallback<XsDeviceInfo>() {
                @Override
                public void onCall(XsDeviceInfo bluetoothDevice) {
                    // 调用callback
                    if (scanCallbacks != null) {
                        try {
                            Collection<ICallback> items = scanCallbacks.values();
                            for (ICallback callback : items) {
                                callback.onCall(bluetoothDevice);
                            }
                        } catch (Exception e) {
                            EventCenter.log(e.getMessage());
                            e.printStackTrace();
                        }

                    }
                }

            };

        }
        scanCallbacks.put(tag, foundDeviceCallback);
    }

    /**
     * 按 tag 注册蓝牙状态回调, 不再使用时调用 unBluetoothStateChange(tag) 注销
     */
    public void onBluetoothStateChange(String tag, ICallback<BluetoothStateEnum> connectCallback) {
        if (bleCallbacks == null) {
            bleCallbacks = new HashMap<>();
            //添加监听
            sdkPresenter.addCallbackByType(CBType.bleState, new ICallback<BluetoothStateEnum>() {
                @Override
                public void onCall(BluetoothStateEnum state) {
                    if (bleCallbacks != null) {
                        try {
                            Collection<ICallback> items = bleCallbacks.values();
                            for (ICallback callback : items) {
                                callback.onCall(state);
                            }
                        } catch (Exception e) {
                            EventCenter.log(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        bleCallbacks.put(tag, connectCallback);
    }

    /**
     * 解析并回调
     */
    public void parseCallback(CBType cbType, String value) {
        // Passes the value and the handler registered for cbType to ParseDispatcher; the handler
        // is null if none is registered.
        ParseDispatcher.instance.dispatchCallback(cbType, value, getCallback(cbType));
    }

    /**
     * 解析广播
     */
    public DeviceInfo parseXsId(String broadcastId) {
        // A null or empty id returns null without parsing. Protocol is recreated if it is null.
        if (broadcastId != null && !broadcastId.equals("")) {
            if (protocol == null) protocol = new Protocol();
            return protocol.parseXsId(broadcastId);
        } else {
            return null;
        }
    }

    public void removeFoundFromCalls() {
        offCallbackByType(CBType.deviceFound);
    }

    /**
     * Hands the reply to the dispatcher only while connected; otherwise it is dropped.
     */
    public void reply(DownlinkCommand command) {
        if (isConnect) {
            commandManager.onReply(command);
        }
    }

    /**
     * The same for a reply named as the sscore parsers name it.
     */
    public void reply(SendCmd command) {
        reply(command.toDownlink());
    }

    /**
     * Queues the command only when connected and the current state is a ConnectingState. A
     * connected link in any other state is logged. When not connected, the command is dropped
     * without a log.
     */
    public void sendCommand(Command cmd) {
        if (isConnect) {
            if (bluetoothContext instanceof ConnectingState) {
                EventCenter.log(cmd.getCmd().name());
                commandManager.dispatch(cmd);
            } else {
                EventCenter.log("当前非透传连接状态，指令下发无效");
            }

        }
    }

    public void setHardwareInfo(String info) {
        bluetoothContext.setHardwareInfo(info);
    }

    /**
     * The old state exits before the new one enters. The field is assigned before onConnected,
     * the new state's enter hook, so getContext() returns the new state during it.
     */
    public void setState(BluetoothContext context) {
        if (this.bluetoothContext != null) this.bluetoothContext.onStop();
        this.bluetoothContext = context;
        context.onConnected();
    }

    /**
     * 根据键值取消注册
     */
    public void unBluetoothStateChange(String clsName) {
        //注销
        if (bleCallbacks != null) {
            bleCallbacks.remove(clsName);
        }
    }

    /**
     * 根据键值取消注册
     */
    public void unConnectionStateChange(String clsName) {
        //注销
        if (connectCallbacks != null) {
            connectCallbacks.remove(clsName);
        }
    }

    /**
     * 根据键值取消注册
     */
    public void unDeviceFound(String clsName) {
        if (scanCallbacks != null) {
            scanCallbacks.remove(clsName);
        }
    }

    /**
     * 更新bluetoothContext状态
     */
    public void updateState(DeviceInfo deviceInfo, DeviceStatus connectState) {
        bluetoothContext.handleStatus(deviceInfo, connectState);
        switch (connectState) {
            case connected:
                isConnect = true;
                break;
            case disconnect:
            case scanning:
            case ready:
                isConnect = false;
                break;
            default:
                break;
        }
    }

    /**
     * The callback is registered as the connect handler even when check_env fails; in that case
     * the failure is only logged here. On success, overTime is stored in the core context's ready
     * flag. The parsed device, which is null for an empty xsId, is set on the state before it
     * connects.
     */
    public void connect(String xsId, boolean reconnect, boolean overTime, ICallback<SSdkCode> callback) {
        SSdkCode code = check_env();
        CBType connect = CBType.connect;
        addCallbackByType(connect, callback);
        if (code == SSdkCode.SUCCESS) {
            bluetoothContext.getCoreContext().ready = overTime;
            DeviceInfo info = parseXsId(xsId);
            bluetoothContext.setDevice(info);
            bluetoothContext.connect(reconnect);
            return;
        }
        EventCenter.log(connect.name(), code.name());
    }

    /**
     * Stores the context, then registers the receiver once; if registration throws, it unregisters
     * and registers again. The state, dispatcher, Protocol and parsers are rebuilt on every call,
     * and a parser setup failure is rethrown unchecked. A scanner is always chosen, but it is
     * initialized only when check_env succeeds. The return value is the check_env code.
     */
    public int init(Context ctx) {

        context = ctx;
        EventCenter.log("init start");
        if (this.bluetoothStateReceiver == null) {
            bluetoothStateReceiver = new BluetoothStateReceiver();
            try {
                IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
                ctx.registerReceiver(bluetoothStateReceiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
                ctx.unregisterReceiver(bluetoothStateReceiver);
                IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
                ctx.registerReceiver(bluetoothStateReceiver, filter);
            }

            // Recreated only alongside the first receiver registration, so handlers survive
            // repeated init calls.
            this.callbacks = new HashMap<CBType, ICallback>();
        }

        // Replaces the state directly, without the onStop and onConnected hooks that setState
        // runs.
        this.bluetoothContext = new StopScanState(new DefaultCoreContext());
        this.commandManager = new CommandDispatcher();
        try {
            protocol = new Protocol();
            ParseDispatcher.instance.initParsers();
        } catch (Exception aE) {
            throw new RuntimeException(aE);
        }

        if (scanType != -1) {
            scanTypeBySelect();
        } else {
            scanTypeByPhone();
        }

        SSdkCode code = check_env();
        if (code == SSdkCode.SUCCESS) {
            bluetoothF.initialize();
        }

        return code.getCode();
    }

}
