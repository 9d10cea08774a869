/*
 * Base of a state machine for the Bluetooth link: each subclass is one state, and each wraps the
 * same BaseCoreContext so cached device, user and flags survive a state change. update picks the
 * next state from a DeviceStatus and installs it with SdkPresenter.setState. doConnect,
 * doDisconnect and reconnect drive the presenter's connect and scan calls. doConnect starts the
 * link and moves to a connection state, and connected and disconnect statuses are then applied
 * through update. A disconnect on a BLE state triggers reconnect.
 */
package com.ss.bluetooth.sscore.blestate;

import android.util.Log;

import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.EventCenter;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceConType;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.OpType;
import com.ss.bluetooth.ssenum.ParseType;
import com.xshq.sdk.model.DeviceInfo;

import java.util.List;

public abstract class BluetoothContext {
    private final static String TAG = "BluetoothContext";
    BaseCoreContext context;

    public void setDevice(DeviceInfo device) {
        context.setDevice(device);
    }

    public List<ScaleOperation> getOperationList() {
        return context.getOperationList();

    }

    public void registerOperation(DeviceInfo device) {
        context.registerOperation(device);
    }

    public XsUserInfo getInfo() {
        return context.getInfo();
    }

    public void setInfo(XsUserInfo userInfo) {
        context.setInfo(userInfo);
    }

    public DeviceInfo getDevice() {
        return context.getDevice();
    }

    public OpType getOpType() {
        return context.getOpType();
    }

    /**
     * Writes the shared flag that reconnect checks before retrying.
     */
    public void setBleEnable(boolean b) {
        context.bleEnable = b;
        EventCenter.log("蓝牙状态:" + b);
    }


    public BluetoothContext(BaseCoreContext context) {
        this.context = context;
    }

    public abstract DeviceStatus getDeviceStatus();

    public void doConnect(DeviceInfo deviceInfo) {
        // When already in a connection state, the existing link is closed first.
        if(this instanceof BleConnectionContext ||this instanceof SimulateConnectionContext){
            doDisconnect();
        }
        // Records the request, enables auto-reconnect and keeps the xsId so a dropped attempt can
        // be retried before the device is cached.
        this.context.setBleOption(new BleOption(deviceInfo.getImpMac(), BleOption.Option.doConnect));
        context.isAutoReconnect = true;
        context.connectingXsId = deviceInfo.getXsId();
        // Broadcast devices are joined through broadcastConnect; others stop scanning before a BLE
        // connection is created.
        if (deviceInfo.getConType() == DeviceConType.bleBroadcast) {
            SdkPresenter.getInstance().broadcastConnect(deviceInfo, false);
        } else {
            SdkPresenter.getInstance().doStopScan();
            SdkPresenter.getInstance().createBLEConnection(deviceInfo);
        }
        registerOperation(deviceInfo);
        // Moves to SimulateConnectionContext or BleConnectionContext; deviceInfo must be non-null,
        // since earlier lines already dereference it.
        update(deviceInfo, DeviceStatus.doConnect);
    }

    public BleOption getBleOption() {
        return context.bleOption;
    }

    public void doDisconnect() {
        EventCenter.sendEvent(CBType.deviceStatus.name(), DeviceStatus.doDisconnect.name()
                , 0, true, true);
        this.context.setBleOption(null);
        SdkPresenter.getInstance().closeBLEConnection();
    }

    public void clearFlag() {
        this.context.isAutoReconnect = false;
        this.context.isRepeatAuto = false;
    }

    /**
     * Leaves opType null, so getOpType returns null until registerOperation runs again; the
     * reconnect flags are cleared separately by clearFlag.
     */
    public void release() {
        this.context.info = null;
        this.context.device = null;
        this.context.operationList.clear();
        this.context.opType = null;
        EventCenter.log("主动断开，已执行");
    }

    public void switchStateIfNeeded(ParseType parseType) {
    }


    public int doStartScan() {
        return SdkPresenter.getInstance().doScan();
    }

    public void doStopScan() {
        SdkPresenter.getInstance().doStopScan();
    }

    /**
     * Any status not listed changes nothing. connected and doConnect need a non-null device to
     * read its connection type; ready and doDisconnect ignore it.
     */
    public void update(DeviceInfo device, DeviceStatus deviceStatus) {
        switch (deviceStatus) {
            case scanning:
                SdkPresenter.getInstance().setState(new ScanContext(context));
                EventCenter.log("当前上下文：ScanState");
                break;
            case doConnect:
                EventCenter.log("开始执行 主动连接");
                if (device.getConType() == DeviceConType.bleBroadcast) {
                    EventCenter.log("simulateConnectionState");
                    SimulateConnectionContext simulateConnectionState = new SimulateConnectionContext(context);
                    simulateConnectionState.setDevice(device);
                    SdkPresenter.getInstance().setState(simulateConnectionState);
                    EventCenter.log("当前上下文：simulateConnectionState");
                } else {
                    BluetoothContext bleConnectionState = new BleConnectionContext(context);
                    bleConnectionState.setDevice(device);
                    SdkPresenter.getInstance().setState(bleConnectionState);
                    EventCenter.log("当前上下文：bleConnectionState");
                }
                break;
            case disconnect:
                // User info is dropped on every disconnect; only a BleConnectionContext retries,
                // and other states just log.
                this.context.info = null;
                if (this instanceof BleConnectionContext) {
                    EventCenter.log("开始重连：" +context.toString());
                    EventCenter.log("当前上下文："+toString());
                    this.context.isRepeatAuto = true;
                    reconnect();
                } else {
                    EventCenter.log("进入重连失败 :当前上下文状态" + this.toString());
                }

                break;
            case doDisconnect:
                // Clears flags, cached device, user and operations and the pending option, then
                // parks in StopScanContext, so reconnect stays off until a later BLE disconnect
                // sets isRepeatAuto.
                clearFlag();
                release();
                EventCenter.log("当前上下文：" + "StopScanContext");
                this.context.setBleOption(null);
                SdkPresenter.getInstance().setState(new StopScanContext(context));
                break;
            case connected:
                // A finished connection stops repeat reconnects and forgets the xsId, which makes
                // isReConnect true while auto-reconnect is on.
                this.context.isRepeatAuto = false;
                this.context.connectingXsId = null;
                if (device.getConType() == DeviceConType.bleBroadcast) {

                    EventCenter.log("simulateConnectionState");
                    SimulateConnectionContext simulateConnectionState = new SimulateConnectionContext(context);
                    simulateConnectionState.setDevice(device);
                    SdkPresenter.getInstance().setState(simulateConnectionState);
                    EventCenter.log("当前上下文：simulateConnectionState");
                } else {
                    BluetoothContext bleConnectionState = new BleConnectionContext(context);
                    bleConnectionState.setDevice(device);
                    SdkPresenter.getInstance().setState(bleConnectionState);
                    EventCenter.log("当前上下文：bleConnectionState");
                }
                break;
            case ready:
                SdkPresenter.getInstance().setState(new StopScanContext(context));
                EventCenter.log("当前上下文：" + "StopScanState");
                break;


        }
    }

    public void onDestroy() {
    }

    public void handler() {
    }

    public boolean isReConnect() {
        Log.i(TAG, "isReConnect: ");
        // Example: after connected, device is cached and connectingXsId is null, so it returns
        // true; mid-connect both are set, so it returns false.
        return context.isAutoReconnect && (context.device == null || context.connectingXsId == null);
    }

    /**
     * Uses the cached device, or rebuilds one from connectingXsId when none is cached. It proceeds
     * only if the adapter is enabled, isRepeatAuto is set and a device was found; otherwise it
     * just logs.
     */
    public synchronized void reconnect() {
        DeviceInfo device = null;
        if (context.device == null && context.connectingXsId != null) {
            device = SdkPresenter.getInstance().protocol.parseXsId(context.connectingXsId);
        } else {
            device = context.device;
        }

        if (context.bleEnable && context.isRepeatAuto && device != null) {
            if (device.getConType() == DeviceConType.bleBroadcast) {
                SdkPresenter.getInstance().broadcastConnect(device, false);
            } else {
                // Any old link is closed before a new BLE connection is created for the same
                // device.
                SdkPresenter.getInstance().closeBLEConnection();
                SdkPresenter.getInstance().createBLEConnection(device);
            }
            // Operations are registered again; setOperation skips ones already listed.
            registerOperation(device);
        } else {
            Log.i(TAG, "reconnect: 重连已中断了 context.isRepeatAuto" + context.isRepeatAuto
                    + " context.bleEnable" + context.bleEnable);
        }
    }
}
