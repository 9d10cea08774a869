/*
 * Shared commands for body-fat scales reached over Bluetooth: user list, supported functions,
 * adding and removing users, and history sync. Each method stores its callback under the built
 * command's type, then sends the command through SdkPresenter. setUserInfo also saves the user on
 * the context. The single-argument syncHistory reads that saved user, so it needs setUserInfo to
 * have run first.
 */
package com.ss.bluetooth.sscore.operation.body;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.callback.UserCallback;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsEncodeUserInfo;
import com.ss.bluetooth.data.XsSupportFunction;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.BodyScaleOperation;
import com.ss.bluetooth.ssenum.SSdkCode;

import command.Command;
import command.CommandFactory;

/**
 * @Description: 体脂
 */
public abstract class BodyBLEBodyScaleOperation<T> extends BodyScaleOperation<T> {

    public BodyBLEBodyScaleOperation() {
        super();
    }

    /**
     * 获取用户列表
     * @param dfuId 设备id
     * @param callback 回调
     */
    public void getAllUser(String dfuId, final UserCallback callback) {
        // Both getAllUser overloads send the same command and store under the same key, so
        // whichever ran last owns the reply.
        final Command command = CommandFactory.buildGetAllUsers();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 获取设备支持的功能
     * @param dfuId 设备id
     * @param callback 回调
     */
    public void getSupportFunc(String dfuId, final ICallback<XsBaseData<XsSupportFunction>> callback) {
        final Command command = CommandFactory.buildGetFunction();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 删除用户
     */
    public void removeUser(String dfuId, final int id, final ICallback<XsBaseData<SSdkCode>> callback) {
        final Command command = CommandFactory.buildUserSyncDel(id);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 设置用户信息
     *
     * @param dfuId    设备id
     * @param userInfo 用户信息
     * @param callback 回调
     */
    public void setUserInfo(String dfuId, final XsUserInfo userInfo, final ICallback<XsBaseData<SSdkCode>> callback) {
        // The encoded user fields are derived first. The user is then saved on the context before
        // sending, so a later syncHistory can read it.
        XsEncodeUserInfo encodeUserInfo = XsEncodeUserInfo.init(userInfo);
        SdkPresenter.getInstance().getContext().setUserInfo(userInfo);

        // Weight goes over in tenths, truncated by the int cast: 62.35 kg times 10 is just under
        // 623.5, which becomes 623.
        Command command = CommandFactory.
                buildUserSyncAdd(userInfo.getUserId(),
                        userInfo.getSex(), userInfo.getHeight(), userInfo.getActivityLevel(),
                        userInfo.getUnit(), userInfo.getAge(), (int) (userInfo.getWeight() * 10.0F),
                        userInfo.getGuest(), encodeUserInfo.getType(), encodeUserInfo.getTime(),
                        encodeUserInfo.getEncode(), encodeUserInfo.getEncode100k());

        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    public void syncHistory(String dfuId, final ICallback<XsBaseData> callback) {
        XsUserInfo user = SdkPresenter.getInstance().getContext().getUserInfo();
        // Without a saved user nothing is sent, and the callback gets USER_INFO_NOT_SET right
        // away.
        if (user == null) {
            XsBaseData data = new XsBaseData();
            data.setCode(SSdkCode.USER_INFO_NOT_SET.getCode());
            callback.onCall(data);
            return;
        }
        final Command command = CommandFactory.buildBfHistorySync(user.getUserId());
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }


    /**
     * 获取用户列表
     * @param id 设备id
     * @param callback 回调
     */
    public void getAllUser(String id, final ICallback callback) {
        final Command command = CommandFactory.buildGetAllUsers();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 主动同步历史记录
     * @param id 设备id
     * @param userId 用户id
     * @param callback 回调
     */
    public void syncHistory(String id, final int userId, final ICallback<XsBaseData> callback) {
        SdkPresenter.getInstance().getContext().getUserInfo();
        // Uses the caller's userId rather than the context's saved user, so it can run before
        // setUserInfo.
        Command command = CommandFactory.buildBfHistorySync(userId);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }
}
