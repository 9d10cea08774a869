/*
 * Tracks the device connection status from raw status strings and pushes changes to the SDK state
 * and the app callback. A message is a status name, optionally followed by "-" and an xsId. The
 * last status is kept in status so that most repeats are ignored. On connect, the state is updated
 * with the parsed device. Then either a random code is sent (firmware version 0x1E or later), or
 * time is synced for body-fat products and connected is reported. Disconnects are reported and
 * become disconnect or doDisconnect state updates, depending on whether the context
 * auto-disconnects.
 */
package parse.impl;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.ProductType;
import com.xshq.sdk.model.DeviceInfo;

import bluetooth.event.EventCenter;
import bluetooth.state.BluetoothContext;
import command.Command;
import command.CommandFactory;
import parse.Parser;

/**
 * 连接状态
 */
public class StatusParser implements Parser {
    public static final String TAG = "StatusParse";

    public DeviceStatus status;

    @Override
    public synchronized void parse(String rawStr, ICallback callback) {

        // The part before the first "-" is the status name; a second part, when present, is the
        // xsId.
        String[] rawStatusArray = rawStr.split("-");
        DeviceStatus rawStatus = DeviceStatus.sort(rawStatusArray[0]);

        BluetoothContext bluetoothContext = SdkPresenter.getInstance().getContext();
        //系统断开连接（上位机没发起断开的连接）时，先把disconnected的状态回调给APP，再执行doDisconnect
        if (rawStatus == DeviceStatus.disconnect) {
            if (!bluetoothContext.isAutoDisconnect()) {
                if (callback != null) {
                    callback.onCall(DeviceStatus.disconnect);
                }
                EventCenter.log("不自动断开 doDisconnect");
                status = rawStatus;
                updateState2(null, DeviceStatus.doDisconnect);
            }
        }
        //具体功能内防重复
        if (status == rawStatus) {
            if (rawStatus == DeviceStatus.disconnect) {
                if (bluetoothContext.isAutoDisconnect()) {
                    updateState2(null, DeviceStatus.disconnect);
                } else {
                    updateState2(null, DeviceStatus.doDisconnect);
                }
            }
            return;
        }


        switch (rawStatus) {
            case connected:
                //连接成功 更新连接
                if (rawStatusArray.length == 2) {
                    String rawXsId = rawStatusArray[1];
                    updateState2(SdkPresenter.getInstance().parseXsId(rawXsId), rawStatus);
                }

                status = rawStatus;

                //连接成功分发具体命令
                if (Integer.parseInt(bluetoothContext.getDevice().getVersion(), 16) >= 0x1E) {
                    sendRandomCode(bluetoothContext);

                } else {
                    sendVersionCommand(bluetoothContext.getDevice());
                    if (callback != null) {
                        callback.onCall(DeviceStatus.connected);
                    }
                }


                break;
            case disconnect:
                // The app hears of the disconnect only if a status was already known and a
                // callback exists; otherwise status stays unchanged here.
                if (status != null && callback != null) {
                    status = rawStatus;
                    callback.onCall(DeviceStatus.disconnect);
                }

                if (bluetoothContext.isAutoDisconnect()) {
                    updateState2(null, DeviceStatus.disconnect);
                } else {
                    updateState2(null, DeviceStatus.doDisconnect);
                }
                break;
            case doDisconnect:
                // Disconnect is reported to the app only when the previous status was connected;
                // status ends as disconnect in every case.
                if (status == DeviceStatus.connected) {
                    status = DeviceStatus.disconnect;
                    if (callback != null) {
                        callback.onCall(DeviceStatus.disconnect);
                    }
                }
                EventCenter.log("doDisconnect");
                status = DeviceStatus.disconnect;
                updateState2(null, DeviceStatus.doDisconnect);
                break;
            default:

        }

    }

    /**
     * 版本号不低于0x11（或等于0x0f）且为体脂类产品时发送命令
     */
    public final void sendVersionCommand(DeviceInfo deviceInfo) {
        ProductType productType = ProductType.sort(deviceInfo.getProductType());
        // For example, "10" (16) returns early, while "0F" and "11" continue. Only BODYFATPRO,
        // BODYFAT and SPBODYFAT then get a time-sync command.
        boolean isVersionLower17 = Integer.parseInt(deviceInfo.getVersion(), 16) < 0x11 && Integer.parseInt(deviceInfo.getVersion(), 16) != 0x0f;
        boolean isVersionBatch = productType == ProductType.BODYFATPRO || productType == ProductType.BODYFAT || productType == ProductType.SPBODYFAT;

        if (isVersionLower17) {
            return;
        }

        if (isVersionBatch) {
            Command command = CommandFactory.buildSyncTime();
            SdkPresenter.getInstance().sendCommand(command);
        }
    }

    public final void sendRandomCode(BluetoothContext bluetoothContext) {
        String randomCode = SdkPresenter.getInstance().protocol.getRandomString();
        // The code is stored in the session and also sent in a random-code command.
        bluetoothContext.getSession().setRandomCode(randomCode);
        Command command = CommandFactory.buildRandomCode(randomCode);
        SdkPresenter.getInstance().sendCommand(command);
    }

    public final void updateState2(DeviceInfo deviceInfo, DeviceStatus deviceStatus) {
        SdkPresenter.getInstance().updateState(deviceInfo, deviceStatus);
    }

    @Override
    public ParseType getType() {
        return ParseType.status;
    }
}
