/*
 * Holds the mutable data shared by every Bluetooth state object: device, user, connection flags,
 * session and the list of measurement operations. setupOperations maps a device's product type and
 * connection type to an OpType. It then copies the matching ScaleOperation instances registered in
 * OperationManager into operations. setDevice tells ParseDispatcher about the device before
 * storing it. runOnFinished runs the stored onFinished hook if one is set.
 */
package bluetooth.state;

import android.util.Log;

import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.operation.HeightOperation;
import com.ss.bluetooth.sscore.operation.OperationManager;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.sscore.operation.TapOperation;
import com.ss.bluetooth.sscore.operation.baby.BabyBLEOperation;
import com.ss.bluetooth.sscore.operation.body.BodyFatBLEOperation;
import com.ss.bluetooth.sscore.operation.body.BodyFatBrocastOperation;
import com.ss.bluetooth.sscore.operation.body.BodyFatProBLEOperation;
import com.ss.bluetooth.sscore.operation.kitchen.KitchenBrocastOperation;
import com.ss.bluetooth.ssenum.DeviceConType;
import com.ss.bluetooth.ssenum.OpType;
import com.ss.bluetooth.ssenum.ProductType;
import com.xshq.sdk.model.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import parse.ParseDispatcher;

/**
 * Shared state of the Bluetooth state machine
 */
public abstract class BaseCoreContext {
    //  Run by runOnFinished
    public  Runnable onFinished;
    //    Each context can save the currently connected device information
    public  DeviceInfo deviceInfo;
    //   The current user information set by the user
    public XsUserInfo userInfo;
    //    This contextual scale, supports what type of measurement task
    public List<ScaleOperation> operations = new ArrayList<>();
    //    current device type
    public OpType opType = OpType.none;
    //    Whether it is automatically reconnected
    public boolean autoReconnect = false;
    //    Is scanning allowed
    public boolean scanEnabled = true;
    //   Has it been connected
    public boolean connecting = false;
    //   Whether the connect timeout timer is started
    public boolean ready = true;
    //   Bluetooth Enable
    public boolean bleEnabled = true;
    //    Connect Scale Mac
    public String macAddress;
    //    Connect Scale XSID
    public String xsId;
    /**
     * The pending connect command. BluetoothContext treats null as "no connection is asked for",
     * and failCurrentCommand and doDisconnect set it to null.
     */
    public DeviceCommand listener;
    /**
     * Used as the Log tag in addOperation.
     */
    public String tag = "State";
    //   Firmware revision the connected scale reported ("" when none was read)
    public String hardwareInfo = "";
    //   The connection's session: the random code sent to the scale and the end-of-session hooks
    public Session session = new Session();
    /**
     * XS ID of the device being connected, used for reconnecting
     */
    public String connectingXsId = null;

    //  setter
    public void setXsId(String n) {
        xsId = n;
    }

    public void setDevice(DeviceInfo b) {
        // ParseDispatcher is notified before the field is assigned, so during that call deviceInfo
        // still holds the previous device.
        ParseDispatcher.instance.onDeviceInfo(b);
        this.deviceInfo = b;
    }

    //getter

    public List<ScaleOperation> getOperations() {
        return operations;
    }

    public String getXsId() {
        return xsId;
    }

    @Override
    public String toString() {
        return "BaseCoreContext{" +
                "TAG='" + tag + '\'' +
                ", device=" + deviceInfo +
                ", info=" + userInfo +
                ", isAutoReconnect=" + autoReconnect +

                ", operationList=" + operations +
                ", opType=" + opType +

                '}';
    }
    /**
     * A null info returns with opType unchanged. An OpType that no case handles, such as none,
     * adds nothing. Operations are only added here, never removed. For example, BODYFAT over
     * bleBroadcast gives op_body_brocast and adds BodyFatBrocastOperation.
     */
    public void setupOperations(DeviceInfo info) {
        if (info == null) return;
        opType = resolveOpType(info);
        switch (opType) {
            case op_body_ble_eight:
                addOperation(BodyFatProBLEOperation.class);
                break;

            case op_tap:
                addOperation(TapOperation.class);
                break;

            case op_kitchen_brocast:
            case op_kitchen_ble:
                addOperation(KitchenBrocastOperation.class);
                break;

            case op_body_ble_four:
                addOperation(BodyFatBLEOperation.class);
                break;
            case op_body_brocast:
            case op_body_brocast_weight:
                addOperation(BodyFatBrocastOperation.class);
                break;

            case op_baby_brocast:
            case op_baby_ble:
                addOperation(BabyBLEOperation.class);
                break;
            case op_height:
                addOperation(HeightOperation.class);
                break;

        }
    }

    /**
     * Product type decides first, and connection type refines it for body, kitchen and baby
     * scales. For example, KITCHEN over wifi stays none, while BODYFATPRO gives op_body_ble_eight
     * whatever the connection type.
     */
    public final OpType resolveOpType(DeviceInfo info) {
        OpType opType = OpType.none;
        ProductType productType = ProductType.sort(info.getProductType());
        DeviceConType conType = info.getConType();

        switch (productType) {
            case SPBODYFAT:
            case BODYFAT:
            case BODYWEIGHT:
                // Wifi body scales get the same four-electrode BLE operation as ble ones.
                switch (conType) {
                    case wifi:
                    case ble:
                        opType = OpType.op_body_ble_four;
                        break;
                    case bleBroadcast:
                        opType = OpType.op_body_brocast;
                        break;
                }
                break;
            case BODYFATPRO:
                opType = OpType.op_body_ble_eight;
                break;
            case KITCHEN:
                switch (conType) {
                    case ble:
                        opType = OpType.op_kitchen_brocast;
                        break;
                    case bleBroadcast:
                        opType = OpType.op_kitchen_brocast;
                        break;
                    case wifi:
                        break;

                }
                break;
            case BABY:
                switch (conType) {
                    case ble:
                        opType = OpType.op_baby_ble;
                        break;
                    case bleBroadcast:
                        opType = OpType.op_baby_ble;
                        break;
                    case wifi:
                        break;
                }
                break;

            case TAPE:
                opType = OpType.op_tap;
                break;
            case HTMEASURE:
                opType = OpType.op_height;
                break;
            default:
                break;
        }
        return opType;
    }

    /**
     * Picks registered operations with isInstance, so subclasses of t also match. The contains
     * check keeps repeated setupOperations calls from adding duplicates, and added items keep
     * OperationManager's order.
     */
    public final <T> void addOperation(Class<T> t) {

        Log.i(tag, "setOperation: " + OperationManager.instance.getOps().size());
        for (ScaleOperation operation : OperationManager.instance.getOps()) {
            if (t.isInstance(operation) && !operations.contains(operation)) {
                operations.add(operation);
            }
        }

    }

    public XsUserInfo getUserInfo() {
        return userInfo;
    }

    public  OpType getOpType() {
        return opType;
    }

    public void setUserInfo(XsUserInfo info) {
        userInfo = info;
    }


    public DeviceInfo getDevice() {
        return deviceInfo;
    }

    public void setListener(DeviceCommand l) {
        this.listener = l;
    }
    public  DeviceCommand getListener() {
        return listener;
    }

    public void runOnFinished() {
        if (onFinished!=null){
            onFinished.run();
        }
    }

    public void setOnFinished(Runnable o) {
        this.onFinished = o;
    }
}
