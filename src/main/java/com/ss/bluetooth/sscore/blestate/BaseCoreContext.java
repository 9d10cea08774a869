/*
 * Holds the connection data shared across the BluetoothContext state objects: the current device,
 * user info, reconnect flags, the pending BLE option and the scale operations chosen for the
 * device. registerOperation classifies a device into an OpType from its product and connection
 * type. It then collects every matching operation object from OperationManager into operationList.
 * The state classes read and write these package-private fields directly, so swapping the current
 * state object keeps this data.
 */
package com.ss.bluetooth.sscore.blestate;

import android.util.Log;

import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.operation.OperationManager;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.sscore.operation.baby.BabyBLEOperation;
import com.ss.bluetooth.sscore.operation.baby.BabyBrocastOperation;
import com.ss.bluetooth.sscore.operation.body.BodyFatBLEOperation;
import com.ss.bluetooth.sscore.operation.body.BodyFatBrocastOperation;
import com.ss.bluetooth.sscore.operation.body.BodyFatProBLEOperation;
import com.ss.bluetooth.sscore.operation.kitchen.KitchenBLEOperation;
import com.ss.bluetooth.sscore.operation.kitchen.KitchenBrocastOperation;
import com.ss.bluetooth.sscore.parse.DefaultParse;
import com.ss.bluetooth.ssenum.DeviceConType;
import com.ss.bluetooth.ssenum.OpType;
import com.ss.bluetooth.ssenum.ProductType;
import com.xshq.sdk.model.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存信息
 */
public abstract class BaseCoreContext {

    String TAG = "State";
    DeviceInfo device;
    XsUserInfo info;
    /**
     * Set on doConnect and cleared by clearFlag; isReConnect returns false while it is false.
     */
    boolean isAutoReconnect =false;
    /**
     * Set when a BLE link drops and cleared once connected or by clearFlag; reconnect does nothing
     * while it is false.
     */
    boolean isRepeatAuto = false;
    /**
     * Adapter-enabled flag written by setBleEnable; reconnect is skipped while it is false.
     */
    boolean bleEnable = true;
    /**
     * Id of the device being connected, kept until connected so reconnect can rebuild the device
     * from it when device is null.
     */
    String connectingXsId = null;
    BluetoothContext lastContext;
    BleOption bleOption;
    /**
     * Operations for the current device; registerOperation only appends, and release empties the
     * list.
     */
    List<ScaleOperation> operationList = new ArrayList<>();
    OpType opType = OpType.none;


    public void setDevice(DeviceInfo device) {
        // DefaultParse's shared instance receives the device too, keeping it in step with this
        // cache.
        DefaultParse.instance.setDevice(device);
        this.device = device;
    }

    public List<ScaleOperation> getOperationList() {
        return operationList;
    }

    public void registerOperation(DeviceInfo device) {
        // A null device leaves opType and the operation list unchanged.
        if(device==null){
            return;
        }
        // Example: a BODYFAT device over ble sorts to op_body_ble_four, so every
        // BodyFatBLEOperation from OperationManager is added; none registers nothing.
        opType = sortDevice(device);
        switch (opType) {
            case op_body_brocast:
                setOperation(BodyFatBrocastOperation.class);
                break;
            case op_body_ble_four:
                setOperation(BodyFatBLEOperation.class);
                break;
            case op_body_ble_eight:
                setOperation(BodyFatProBLEOperation.class);
                break;
            case op_kitchen_brocast:
                setOperation(KitchenBrocastOperation.class);
                break;
            case op_kitchen_ble:
                setOperation(KitchenBLEOperation.class);
                break;
            case op_baby_ble:
                setOperation(BabyBLEOperation.class);
                break;
            case op_baby_brocast:
                setOperation(BabyBrocastOperation.class);
                break;
            default:
        }
    }

    /**
     * Maps product and connection type to an OpType, defaulting to none. BODYFATPRO gives
     * op_body_ble_eight whatever its connection type, and the other products need bleBroadcast or
     * ble. A null product type, or a null connection type for BODYFAT, KITCHEN or BABY, throws
     * NullPointerException at its switch.
     */
    private OpType sortDevice(DeviceInfo device) {
        OpType type = OpType.none;
        ProductType productType = ProductType.sort(device.getProductType());
        DeviceConType deviceConType =device.getConType();
        switch (productType) {
            case BODYFAT:
                switch (deviceConType) {
                    case bleBroadcast:
                        type = OpType.op_body_brocast;
                        break;
                    case ble:
                        type = OpType.op_body_ble_four;
                        break;
                }
                break;
            case BODYFATPRO:
                type = OpType.op_body_ble_eight;
                break;
            case KITCHEN:
                switch (deviceConType) {
                    case bleBroadcast:
                        type = OpType.op_kitchen_brocast;
                        break;
                    case ble:
                        type = OpType.op_kitchen_ble;
                        break;
                }
                break;
            case BABY:
                switch (deviceConType) {
                    case bleBroadcast:
                        type = OpType.op_baby_brocast;
                        break;
                    case ble:
                        type = OpType.op_baby_ble;
                        break;
                }

                break;
        }
        return type;
    }

    /**
     * Adds each operation that is an instance of t, subclasses included, and skips ones already in
     * the list so repeated registration adds no duplicates.
     */
    private <T> void setOperation(Class<T> t) {
        Log.i(TAG, "setOperation: " + OperationManager.instance.getOps().size());
        for (ScaleOperation operation : OperationManager.instance.getOps()) {
            if (t.isInstance(operation) && !operationList.contains(operation)) {
                operationList.add(operation);
            }
        }

    }


    public XsUserInfo getInfo() {
        return info;
    }

    public void setInfo(XsUserInfo userInfo) {
        this.info = userInfo;

    }

    public DeviceInfo getDevice() {
        return device;
    }

    public OpType getOpType() {
        return opType;
    }

    @Override
    public String toString() {
        return "BaseCoreContext{" +
                "TAG='" + TAG + '\'' +
                ", device=" + device +
                ", info=" + info +
                ", isAutoReconnect=" + isAutoReconnect +
                ", operationList=" + operationList +
                ", opType=" + opType +
                '}';
    }

    public BleOption getBleOption() {
        return bleOption;
    }

    public void setBleOption(BleOption bleOption) {
        this.bleOption = bleOption;
    }
}
