/*
 * Sends kitchen-scale commands: change unit, query supported units and zero the scale. Each method
 * builds a Command through CommandFactory, registers the caller's callback under that command's
 * cmd value with putCmd, and then hands the command to the SdkPresenter singleton to send.
 */
package com.ss.bluetooth.sscore.operation.kitchen;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.ssenum.SSdkCode;

import command.Command;
import command.CommandFactory;

public abstract class KitchenOperation<T> extends ScaleOperation<T> {

    public void changeUnit(String deviceId, int unit, ICallback<SSdkCode> callback) {
        Command command = CommandFactory.buildChangeKcUnit(unit);
        // The callback is registered before sendCommand, so it is already stored under this cmd
        // value when the command goes out.
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    public void getSupportUnits(String deviceId, ICallback<XsBaseData<int[]>> callback) {
        // The callback expects an int array wrapped in XsBaseData rather than a plain SSdkCode.
        Command command = CommandFactory.buildSupportUnit();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    public void zeroClearing(String deviceId, ICallback<SSdkCode> callback) {
        Command command = CommandFactory.buildZero();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }
}
