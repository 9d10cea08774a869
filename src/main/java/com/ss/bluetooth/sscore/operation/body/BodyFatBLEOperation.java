/*
 * Full command set for a Wi-Fi-capable body-fat scale: function toggles, voice, power, Wi-Fi setup
 * and OTA, user binding and targets, plus local body-composition decoding. Most device methods
 * first call versionDebug, which reads the hex firmware version from the parsed device id. Below
 * 0x11 it answers the callback with VERSION_NOT_SUPPORT and the method stops. Otherwise the
 * callback is stored under the command's type and the command is sent. The standard and
 * four-electrode decode methods run BodyFormulas on the calling thread and send nothing.
 */
package com.ss.bluetooth.sscore.operation.body;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.WiFiBean;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsBodyFatTestInfo;
import com.ss.bluetooth.data.XsBodyInfo;
import com.ss.bluetooth.data.XsBodyStandarInfo;
import com.ss.bluetooth.data.XsFunctionState;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.SSdkCode;

import command.Command;
import command.CommandFactory;

import java.util.List;

import app.bodyfat.BodyFormulas;

public class BodyFatBLEOperation extends BodyBLEBodyScaleOperation<XsBodyFatTestInfo> {

    /**
     * 调试,设备版本低于该支持
     * @return true低于该版本,
     */
    private <T> boolean versionDebug(String id, ICallback callback,XsBaseData<T> data) {
        // The version string is parsed as hex, so "10" is 16 and "1A" is 26; a non-hex string
        // throws NumberFormatException out through the caller.
        int version = Integer.parseInt(SdkPresenter.getInstance().parseXsId(id).getVersion(), 16);
        // 0x11 is 17: version "10" (16) is rejected and "11" (17) passes. On rejection the
        // callback receives the supplied data with only its code set; it is answered once and
        // never stored.
        if (version < 0x11) {
            data.setCode(SSdkCode.VERSION_NOT_SUPPORT.getCode());
            callback.onCall(data);
            return true;
        }
        return false;
    }

    public BodyFatBLEOperation() {
        super();
    }

    /**
     * 同步电子称的用户状态
     * 这里输入体重
     */
    public void bfSyncUserWeight(String id, String weight, final ICallback<XsBaseData<SSdkCode>> callback) {
        // No version check: the weight string goes to the command as given.
        final Command command = CommandFactory.buildSyncUserWeight(weight);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 配置wifi的SSID密码
     */
    public void configWifi(String id, String ssid, String nPassword, String password, int nSerid, final ICallback<XsBaseData<SSdkCode>> callback) {
        // 版本号须为十六进制,否则抛出异常
        Integer.parseInt(SdkPresenter.getInstance().parseXsId(id).getVersion(), 16);
        // ssid, both passwords and nSerid go to the command unchanged; there is no version minimum
        // beyond the parse above.
        Command command = CommandFactory.buildWifiConfig(ssid, nPassword, password, nSerid);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 获取体成分
     * @param id 电子秤设备id
     * @param dataInfo 用户信息
     * @param index 目标类型
     * @param callback 回调体成分参数
     */
    public void getAlgStandard(String id, XsUserInfo dataInfo, int index, ICallback<XsBaseData<XsBodyStandarInfo>> callback) {
        // Computed locally without contacting the scale, so the callback runs before this method
        // returns.
        XsBodyStandarInfo standarInfo = new XsBodyStandarInfo(); //体脂标准
        SdkPresenter.getInstance().parseXsId(id);
        // The standard is filled in place for the chosen target index, using the algorithm version
        // carried in the user info.
        BodyFormulas.instance.decodeFourElectrodeStandard(standarInfo, index, BodyFormulas.instance.toInfo(dataInfo), dataInfo.getAlgVersion());

        XsBaseData<XsBodyStandarInfo> data = new XsBaseData<>();
        // Code 0 is reported whatever the formula produced.
        data.setCode(0);
        data.setResponseData(standarInfo);
        callback.onCall(data);
    }

    /**
     * 获取设备状态
     *
     * @param id       设备id
     * @param callback 回调
     */
    public void getFunctionState(String id, final ICallback<XsBaseData<XsFunctionState>> callback) {
        // On firmware below 0x11 the callback receives an XsBaseData with no response data, only
        // the error code.
        if (versionDebug(id, callback, new XsBaseData())) {
            return;
        }
        final Command command = CommandFactory.buildFunctionState();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 获取剩余电量
     * @param id id
     * @param callback 回调
     */
    public void getRemainingPower(String id, final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback, new XsBaseData())) {
            return;
        }
        // The power level arrives later through the callback stored under this command's type.
        final Command command = CommandFactory.buildGetPower();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);

    }


    /**
     * 解码四极体脂数据
     * @param id 电子称设备id
     * @param userInfo 用户信息
     * @param resistance 阻抗
     * @param heartRate 心率
     */
    public XsBaseData<XsBodyInfo> getResultFourEleAlgDecode(String id, XsUserInfo userInfo, int resistance,
                                                     int reactance,  int heartRate, int height) {
        // Synchronous decode: the result is returned instead of passed to a callback.
        XsBaseData<XsBodyInfo> data = new XsBaseData<>();
        XsBodyInfo bodyInfo = new XsBodyInfo();
        // Resistance is stored on the result directly as well as passed to the formula.
        bodyInfo.resistance = resistance;
        
        // The caller's height goes to the formula, unlike BodyFatBrocastOperation, which passes 0.
        BodyFormulas.instance.measureFourElectrode(userInfo, bodyInfo, id, resistance, reactance, heartRate, height, false);

        // Set after the formula runs, so the caller's heart rate replaces any value the formula
        // wrote to this field.
        bodyInfo.heartRate = heartRate;
        data.setResponseData(bodyInfo);
        // The code is fixed at 0 here, whatever measureFourElectrode returns.
        data.setCode(0);

        return data;

    }

    /**
     * 获取扬声器音量
     * @param id id
     * @param callback 回调
     */
    public void getVoiceVolume(String id, final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback, new XsBaseData())) {
            return;
        }
        // The volume is read back through the callback stored under the get-volume command's type.
        final Command command = CommandFactory.buildGetVoiceVolume();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);

    }

    /**
     * 获取wifi的配置状态
     */
    public void getWifiConfigState(String id, final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }
        final Command command = CommandFactory.buildWifiConfigState();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);

    }

    /**
     * 获取wifi列表
     */
    public void getWifiList(String id, int num, final ICallback<XsBaseData<List<WiFiBean>>> callback) {
        XsBaseData data = new XsBaseData();
        // The command is built before the version check, so on old firmware it is still built but
        // nothing is stored or sent.
        Command command = CommandFactory.buildGetWifiList(num);
        // This same data instance becomes the rejection payload when the firmware is older than
        // 0x11.
        if (versionDebug(id, callback,data)) {
            return;
        }

        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 删除所有用户
     */
    public void removeAllUser(String id, final ICallback<XsBaseData<SSdkCode>> callback) {
        // Removing every user requires firmware 0x11 or newer; older scales get
        // VERSION_NOT_SUPPORT and nothing is sent.
        if (versionDebug(id, callback, new XsBaseData<SSdkCode>())) {
            return;
        }

        final Command command = CommandFactory.buildRemoveAllUser();
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 配置婴儿模式
     * @param id 设备id
     * @param flag 0：关闭、 1:打开
     * @param callback 回调
     */
    public void setFunctionBaby(String id,final boolean flag, final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }
        // This setter and the pet, only-weight, small-weight, voice and wake-up setters differ
        // only in the builder used; the callback is stored under whatever type that builder's
        // command reports.
        final Command command = CommandFactory.buildBaby(flag);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 配置功能
     * @param id 设备id
     * @param cmd 命令
     * @param flag 0：关闭、 1:打开
     * @param callback 回调
     */
    public void setFunctionByType(String id, int cmd, boolean flag, final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }
        // cmd goes to the builder as a plain int with no range check here.
        final Command command = CommandFactory.buildFunctionSet(cmd, flag);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 配置心率
     * @param id 设备id
     * @param flag 0：关闭、 1:打开
     * @param callback 回调
     */
    public void setFunctionHeartRate(String id ,boolean flag, final ICallback<XsBaseData<Integer>> callback) {
        // No version check, unlike the other function setters, so this command is sent to any
        // firmware.
        final Command command = CommandFactory.buildHeartRate(flag);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 配置轻量化
     * @param id 设备id
     * @param flag 0：关闭、 1:打开
     * @param callback 回调
     */
    public void setFunctionOnlyWeight(String id,final boolean flag, final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }
        final Command command = CommandFactory.buildOnlyWeight(flag);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 配置宠物模式
     * @param id 设备id
     * @param flag 0：关闭、 1:打开
     * @param callback 回调
     */
    public void setFunctionPet(String id,final boolean flag,final ICallback<XsBaseData<Integer>> callback) {

        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }

        final Command command = CommandFactory.buildPet(flag);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 配置小数点
     * @param id 设备id
     * @param flag 0：关闭、 1:打开
     * @param callback 回调
     */
    public void setFunctionSmallWeight(String id,final boolean flag, final ICallback<XsBaseData<Integer>> callback) {

        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }

        final Command command = CommandFactory.buildSmallWeight(flag);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 配置语音模式
     * @param id 设备id
     * @param flag 0：关闭、 1:打开
     * @param callback 回调
     */
    public void setFunctionVoiceSet(String id,final boolean flag, final ICallback<XsBaseData<Integer>> callback) {

        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }

        final Command command = CommandFactory.buildVoiceSet(flag);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 配置蓝牙唤醒
     * @param id 设备id
     * @param flag 0：关闭、 1:打开
     * @param callback 回调
     */
    public void setFunctionWakeUp(String id,final boolean flag, final ICallback<XsBaseData<Integer>> callback) {

        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }

        final Command command = CommandFactory.buildWakeUp(flag);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 设置称状态回调
     * @param id 电子称设备id
     * @param callback 回调称的状态
     */
    public void setStateCallback(String id, final ICallback<XsBaseData<Integer>> callback) {
        // On old firmware the callback is answered once with VERSION_NOT_SUPPORT and is never
        // stored for later state updates.
        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }
        // Stored as a persistent callback by CBType rather than by command, since no command is
        // sent; it stays until replaced.
        putCallback(CBType.scaleState, callback);
    }

    /**
     * 设置扬声器音量
     * @param id 设备id
     * @param volume 音量
     * @param callback 回调
     */
    public void setVoiceVolume(final String id, final int volume, final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback,new XsBaseData<Integer>())) {
            return;
        }

        // volume goes to the builder without a range check.
        final Command command = CommandFactory.buildSetVoiceVolume(volume);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 设置wifi升级监听回调
     */
    public void setWifiOTAStateCallback(String id, final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }
        // Replaces any earlier Wi-Fi OTA state listener, as only one callback is kept per CBType.
        putCallback(CBType.wifiOTAState, callback);
    }

    /**
     * Registers the Wi-Fi state listener under CBType.wifiState, behind the same 0x11 version gate
     * as the other listeners.
     */
    public void setWifiStateCallback(String id, final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }
        putCallback(CBType.wifiState, callback);
    }

    /**
     * 绑定用户
     * @param id 设备id
     * @param note 个数
     * @param callback 回调
     */
    public void syncAppBind(String id, final int note, final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }

        // note is passed to the bind command unchecked.
        final Command command = CommandFactory.buildSyncAppBind(note);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 同步用户名称
     * @param id 设备id
     * @param note 个数
     * @param note2 个数
     * @param userName 用户名称
     * @param callback 回调
     */
    public void syncUserName(String id, final int note, final int note2, String userName,final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }

        // note, note2 and userName go to the builder unchanged; nothing is checked here.
        final Command command = CommandFactory.buildSyncUserInfo(note, note2, userName);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
        
    }

    /**
     * Sends the user's weight, fat, muscle and hypodermicFat targets as floats once the firmware
     * passes the version gate.
     */
    public void syncUserTarget(String id, final int note, float weight, float fat, float muscle, float hypodermicFat, final ICallback<XsBaseData<Integer>> callback) {
        if (versionDebug(id, callback, new XsBaseData<Integer>())) {
            return;
        }

        final Command command = CommandFactory.buildSyncUserTarget(note, weight, fat, muscle, hypodermicFat);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * Sends the Wi-Fi OTA command with the given url; only the hex parse guards it, with no 0x11
     * minimum.
     */
    public void wifiOTA(String id, final String url, final ICallback<XsBaseData<SSdkCode>> callback) {
        // 版本号须为十六进制,否则抛出异常
        Integer.parseInt(SdkPresenter.getInstance().parseXsId(id).getVersion(), 16);
        final Command command = CommandFactory.buildWifiOta(url);
        putCmd(command.getCmd(), callback);
        SdkPresenter.getInstance().sendCommand(command);
    }


}
