/*
 * Base of the connection state machine. SdkPresenter holds one state at a time, and every state
 * wraps the same BaseCoreContext. handleStatus is the transition table: it builds the next state
 * on that shared core context and installs it with SdkPresenter.setState, so device, user and
 * flags carry over while behaviour changes. Subclasses override hooks such as release, sendNext,
 * onStop, onConnected, onParseResult and onDeviceFound. onDeviceFound starts a connection: it
 * stores a DeviceCommand, remembers the XS ID for reconnecting and takes either the broadcast or
 * the GATT path.
 */
package bluetooth.state;

import android.util.Log;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsEncodeUserInfo;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.OperationManager;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceConType;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.OpType;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import bluetooth.event.EventCenter;

/**
 * 操作类的状态，不同的状态需要做不同的事
 */
public abstract class BluetoothContext {
    public static final String TAG = "BluetoothContext";
    // context负责管理操作为差异化操作
    public BaseCoreContext coreContext;

    public BluetoothContext(BaseCoreContext c) {
        this.coreContext = c;
    }

    // === 各种关于当前实例的setter和getter等====//
    public void setMacAddress(String m) {
        coreContext.macAddress = m;
    }

    //设置支持的事件列表
    public void setupOperations(DeviceInfo info) {
        coreContext.setupOperations(info);
    }

    //     提供一个设备的实例
    public void setDevice(DeviceInfo info) {
        coreContext.setDevice(info);
    }

    public  DeviceCommand getListener() {
        return coreContext.getListener();
    }

    public BaseCoreContext getCoreContext() {
        return coreContext;
    }

    public DeviceInfo getDevice() {
        return coreContext.getDevice();
    }

    public String getMacAddress() {
        return coreContext.macAddress;
    }

    public XsUserInfo getUserInfo() {
        return coreContext.getUserInfo();
    }

    public OpType getOpType() {
        return coreContext.getOpType();
    }

    public List<ScaleOperation> getOperations() {
        return coreContext.getOperations();
    }

    public void setOperations(List<ScaleOperation> operations) {
        // Copied first, so the context's own list can be passed in.
        List<ScaleOperation> copy = new ArrayList<>(operations);
        coreContext.operations.clear();
        coreContext.operations.addAll(copy);
    }

    /**
     * Brings the operation list up to date with OperationManager: operations unregistered since
     * are dropped, and those now registered for the current device's type are added.
     */
    public void refreshOperations() {
        // Drops what is no longer registered, then re-adds operations for the device. With no
        // device, setupOperations returns at once, so the list can only shrink.
        coreContext.operations.retainAll(OperationManager.instance.getOps());
        setupOperations(getDevice());
    }

    public String getHardwareInfo() {
        return coreContext.hardwareInfo;
    }

    public void setHardwareInfo(String info) {
        // A null revision is stored as "", so getHardwareInfo never returns null.
        coreContext.hardwareInfo = info == null ? "" : info;
    }

    public Session getSession() {
        return coreContext.session;
    }

    /**
     * Keeps the user's correction data (encode values, measurement memory) for the next
     * measurement: the encoded info takes the current user's profile and becomes the user info,
     * which XsEncodeUserInfo.init then hands back as it is. Without a user nothing is kept.
     */
    public void saveEncodeUserInfo(XsEncodeUserInfo encodeInfo) {
        XsUserInfo user = coreContext.getUserInfo();
        // Returns when there is nothing to copy from, nothing to copy into, or the encode info is
        // already the user info.
        if (encodeInfo == null || user == null || user == encodeInfo) {
            return;
        }
        // Only fields declared by XsUserInfo itself are copied, so fields the XsEncodeUserInfo
        // declares itself keep their values. A field that cannot be accessed is logged, and the
        // loop goes on to the next one.
        for (Field field : XsUserInfo.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(encodeInfo, field.get(user));
            } catch (IllegalAccessException e) {
                EventCenter.log("saveEncodeUserInfo: " + e.getMessage());
            }
        }
        coreContext.setUserInfo(encodeInfo);
    }

    /**
     * Determine if you can still let the scan continue
     */
    public boolean isScanEnabled() {
        return coreContext.scanEnabled;
    }

    /**
     * 是否需要自动重连
     */
    public boolean isReConnect() {
        // Both conditions are needed: the flag alone is not enough without a remembered XS ID to
        // connect to.
        boolean isReConnect = coreContext.autoReconnect && coreContext.connectingXsId != null;
        Log.i(TAG, "isReConnect: " + isReConnect);
        return isReConnect;
    }

    /**
     * Whether a disconnect is one the SDK made itself: no connection is asked for any more (the
     * stored command was dropped by failCurrentCommand or doDisconnect). A link lost while a
     * connection is still asked for was dropped by the system.
     */
    public boolean isAutoDisconnect() {
        return coreContext.getListener() == null;
    }

    /**
     * 重连
     */
    synchronized public void reconnect() {
        if (coreContext == null || coreContext.connectingXsId == null) {
            Log.i(TAG, "reconnect: 重连已中断了  context.connectingXsId=null");
            return;
        }
        // The device is parsed from the ID up front, so the connect callback can set up operations
        // for it. The callback runs setupOperations whatever code it receives.
        final DeviceInfo deviceInfo = SdkPresenter.getInstance().parseXsId(coreContext.connectingXsId);
        if (coreContext.autoReconnect) {
            EventCenter.log("开始重连：" + coreContext.toString());
            EventCenter.log("当前上下文：" + toString());
            SdkPresenter.getInstance().connectWithoutOverTime(coreContext.connectingXsId, new ICallback<SSdkCode>() {
                @Override
                public void onCall(SSdkCode object) {
                    setupOperations(deviceInfo);
                }
            });

        } else {
            Log.i(TAG, "reconnect: 重连已中断了 context.isRepeatAuto" + coreContext.autoReconnect + " context.bleEnable" + coreContext.bleEnabled);
        }
    }

    /**
     * Connects the device that setDevice gave, as onDeviceFound does for a scanned one. reconnect
     * says whether a lost link is connected again. Without a device the connect callback hears
     * DEVICE_NOT_FOUND.
     */
    public void connect(boolean reconnect) {
        DeviceInfo info = getDevice();
        if (info == null) {
            EventCenter.dispatch(CBType.connect.name(), SSdkCode.DEVICE_NOT_FOUND.name());
            return;
        }
        onDeviceFound(info);
        // Must come after onDeviceFound, which always sets autoReconnect to true; this line
        // overrides it with the caller's choice.
        coreContext.autoReconnect = reconnect;
    }

    /**
     * Settles what is pending before the link goes: the state's timers stop (onStop), and the
     * session ends, so its hooks hand over at once the results the parsers still hold.
     */
    public void cancelPending() {
        onStop();
        // Timers are stopped before the session ends, so a timeout cannot fire while the session
        // hooks are handing over results.
        coreContext.session.finish();
    }

    /**
     * 清除当前的状态
     */
    public void clearState() {
        // macAddress, connectingXsId and the flags are left alone. opType becomes null, not
        // OpType.none.
        coreContext.userInfo = null;
        coreContext.deviceInfo = null;
        coreContext.operations.clear();
        coreContext.opType = null;


    }

    /**
     * 重置自动重连
     */
    public void resetAutoReconnect() {
        // connectingXsId is kept, but isReConnect still returns false because the flag is now off.
        coreContext.autoReconnect = false;
        coreContext.connecting = false;
    }


    public void setUserInfo(XsUserInfo info) {
        coreContext.setUserInfo(info);
    }

    public void onParseResult(ParseType type) {
    }

    public void onConnected() {
    }

    public void setBleEnabled(boolean h) {
        this.coreContext.bleEnabled = h;
        EventCenter.log("蓝牙状态:" + h);
    }

    public abstract DeviceStatus getDeviceStatus();

    public void onStop() {
    }

    public void sendNext() {
        SdkPresenter.getInstance().doStopScan();
    }


    public void onDeviceFound(DeviceInfo deviceInfo) {
        EventCenter.log("doConnect");
        // A non-null listener marks a connection as asked for; the command is keyed by the
        // device's impMac.
        coreContext.setListener(new DeviceCommand(deviceInfo.getImpMac(), DeviceCommand.Action.doConnect));
        coreContext.autoReconnect = true;
        coreContext.connectingXsId = deviceInfo.getXsId();
        // Broadcast scales have no GATT link: found-callbacks are removed and a simulated
        // connection is started. All other scales stop the scan before a GATT connection is
        // created.
        if (deviceInfo.getConType() == DeviceConType.bleBroadcast) {
            SdkPresenter.getInstance().removeFoundFromCalls();
           SdkPresenter.getInstance().broadcastConnect(deviceInfo,false);
        }else {
            SdkPresenter.getInstance().doStopScan();
           SdkPresenter.getInstance().createBLEConnection(deviceInfo);

        }
        // Operations are set up before handleStatus builds the connecting state, which shares this
        // same core context.
        setupOperations(deviceInfo);
        handleStatus(deviceInfo, DeviceStatus.doConnect);

    }

    /**
     * The default restarts scanning and returns the scan's result code. ConnectingState overrides
     * it to refuse.
     */
    public int release() {
       return SdkPresenter.getInstance().doScan();
    }
    public void failCurrentCommand() {
        // The event goes out first. Clearing the listener then makes the disconnect that follows
        // count as SDK-made for isAutoDisconnect.
        EventCenter.dispatchWithFlags(CBType.deviceStatus.name(), DeviceStatus.doDisconnect.name(), 0, true, true);
        coreContext.setListener(null);
        SdkPresenter.getInstance().closeBLEConnection();
    }

    /**
     * Moves to the state matching status, always on the same core context. For a connected GATT
     * device no new state is built here.
     */
    public void handleStatus(DeviceInfo deviceInfo, DeviceStatus status) {
        switch (status) {
            case scanning:
                SdkPresenter.getInstance().setState(new ScanState(coreContext));
                EventCenter.log("当前上下文：" + "ScanState");
                break;
            case ready:
                SdkPresenter.getInstance().setState(new StopScanState(coreContext));
                EventCenter.log("当前上下文：" + "StopScanState");
                break;
            case connected:
                EventCenter.log("当前上下文：" + toString());
                // Broadcast devices move to ConnectingState2, which simulates a connection on top
                // of advertisements.
                if (deviceInfo.getConType() == DeviceConType.bleBroadcast) {
                    EventCenter.log("simulateConnectionState");
                    BluetoothContext stateConnection2 = new ConnectingState2(coreContext);
                    stateConnection2.setDevice(deviceInfo);
                    SdkPresenter.getInstance().setState(stateConnection2);
                    EventCenter.log("当前上下文：" + "simulateConnectionState");
                }
                break;
            case doConnect:
                EventCenter.log("开始执行 主动连接");
                if (deviceInfo.getConType() == DeviceConType.bleBroadcast) {
                    EventCenter.log("doConnect simulateConnectionState");
                    ConnectingState2 stateConnection2 = new ConnectingState2(coreContext);
                    stateConnection2.setDevice(deviceInfo);
                    SdkPresenter.getInstance().setState(stateConnection2);
                    // startConnectTimer does nothing when coreContext.ready is false, so the
                    // attempt then has no timeout.
                    stateConnection2.startConnectTimer();
                    EventCenter.log("当前上下文：" + "simulateConnectionState");
                } else {
                    ConnectingState stateConnection = new ConnectingState(coreContext);
                    stateConnection.setDevice(deviceInfo);
                    stateConnection.startConnectTimer();
                    SdkPresenter.getInstance().setState(stateConnection);
                    EventCenter.log("当前上下文：" + "bleConnectionState");
                }
                break;
            case doDisconnect:

                // Only a connecting state is torn down; any other state only logs.
                if (this instanceof ConnectingState || this instanceof ConnectingState2) {
                    resetAutoReconnect();
                    // Clearing the listener before closing the links marks the coming disconnect
                    // as one the SDK made.
                    coreContext.setListener(null);
                    setScanEnabled(true);
                    SdkPresenter.getInstance().broadcastDisconnect();
                    // Both the broadcast and the GATT link are closed, because either kind of
                    // device may be in this state.
                    SdkPresenter.getInstance().closeBLEConnection();
                    //释放并转回到扫描
                    SdkPresenter.getInstance().setState(new ScanState(coreContext));
                    SdkPresenter.getInstance().bleStopDiscovery();
                    // Device, user and operations are cleared last, after the new ScanState has
                    // been installed.
                    clearState();

                } else {
                    EventCenter.log("设备已断开");
                }
                EventCenter.log("当前上下文：" + coreContext.toString());
                break;
            case disconnect:
                // The user is cleared in every state. reconnect still checks autoReconnect and
                // connectingXsId on its own.
                coreContext.userInfo = null;
                if (this instanceof ConnectingState || this instanceof ConnectingState2) {
                    coreContext.userInfo = null;
                    reconnect();
                }
                break;
        }
    }

    public void setScanEnabled(boolean e) {
        coreContext.scanEnabled = e;
    }

}
