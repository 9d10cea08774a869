/*
 * Commands for a baby scale. Each public method builds a command, stores the callback under the
 * command's type and sends it through SdkPresenter. Most methods first check whether the context
 * is ConnectingState2. If it is, they answer the callback at once with UNSUPPORTED_DEVICE and send
 * nothing. Methods whose callback expects data wrap that code in an XsBaseData with no response
 * data.
 */
package com.ss.bluetooth.sscore.operation.baby;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsBabyFuncInfo;
import com.ss.bluetooth.data.XsBabyHistoryTestInfo;
import com.ss.bluetooth.data.XsBabyTestInfo;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.ssenum.SSdkCode;

import bluetooth.state.ConnectingState2;

import command.Command;
import command.CommandFactory;

public class BabyBLEOperation extends ScaleOperation<XsBaseData<XsBabyTestInfo>> {

    public BabyBLEOperation() {
        super();
    }

    /**
     * 切换单位
     */
    public void changeUnit(String homeId, final int unit, final ICallback<SSdkCode> callback) {
        // The unsupported-device answer is synchronous: the callback runs before changeUnit
        // returns and nothing is stored in cmds.
        if (SdkPresenter.getInstance().getContext() instanceof ConnectingState2) {
            callback.onCall(SSdkCode.UNSUPPORTED_DEVICE);
            return;
        }
        final Command command = CommandFactory.buildBbChangeUnit(unit);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 切换用户
     * @param homeId 主机
     * @param userId id
     * @param callback 回调
     */
    public void changeUser(String homeId, final int userId, final ICallback<SSdkCode> callback) {
        if (SdkPresenter.getInstance().getContext() instanceof ConnectingState2) {
            callback.onCall(SSdkCode.UNSUPPORTED_DEVICE);
            return;
        }
        final Command command = CommandFactory.buildChangeUser(userId);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 查询支持的功能
     */
    public void getSupportFunc(String homeId, final ICallback<XsBaseData<XsBabyFuncInfo>> callback) {
        // Here the callback type is XsBaseData, so the error travels as a numeric code in a fresh
        // XsBaseData instead of as the SSdkCode itself.
        if (SdkPresenter.getInstance().getContext() instanceof ConnectingState2) {
            XsBaseData<XsBabyFuncInfo> data = new XsBaseData<>();
            data.setCode(SSdkCode.UNSUPPORTED_DEVICE.getCode());
            callback.onCall(data);
            return;
        }
        final Command command = CommandFactory.buildSupportFunc();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 锁定数据
     */
    public void holdWeight(String homeId, final ICallback<SSdkCode> callback) {
        if (SdkPresenter.getInstance().getContext() instanceof ConnectingState2) {
            callback.onCall(SSdkCode.UNSUPPORTED_DEVICE);
            return;
        }
        final Command command = CommandFactory.buildWeightHold();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 同步时间
     */
    public void syncDate(String homeId, int year, int month, int day, int hour, 
        int minute, final ICallback<SSdkCode> callback) {
        // No ConnectingState2 check is made here, so this command is sent in any context.
        final Command command = CommandFactory.buildSyncDate(year, month, day, hour, minute);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 主动同步历史记录
     */
    public void syncHistory(String homeId, final int note, final ICallback<XsBaseData<XsBabyHistoryTestInfo>> callback) {
        if (SdkPresenter.getInstance().getContext() instanceof ConnectingState2) {
            XsBaseData<XsBabyHistoryTestInfo> data = new XsBaseData<>();
            data.setCode(SSdkCode.UNSUPPORTED_DEVICE.getCode());
            callback.onCall(data);
            return;
        }
        // note is passed straight to the history-sync command; its range is not checked here.
        final Command command = CommandFactory.buildBbHistorySync(note);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }


}
