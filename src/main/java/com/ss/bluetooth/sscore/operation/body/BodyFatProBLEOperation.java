/*
 * Bridges an app and an eight-electrode body-fat scale. Local algorithm calls, and device commands
 * that are matched to their replies by a key. The two algorithm methods run at once through
 * BodyFormulas: one returns the body result, and the other hands the standard values straight to
 * its callback. Most device methods share one path. An optional firmware gate in versionDebug,
 * then a Command from CommandFactory, then the callback stored under the command's key with
 * putCmd, then the command sent through the SdkPresenter singleton. Listener setters skip sending
 * and register the callback under a CBType with putCallback instead.
 */
package com.ss.bluetooth.sscore.operation.body;

import com.example.jnipack.AlgType;
import com.example.jnipack.EnImpedance;
import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.WiFiBean;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsBodyFatProTestInfo;
import com.ss.bluetooth.data.XsBodyProInfo;
import com.ss.bluetooth.data.XsBodyProStandarInfo;
import com.ss.bluetooth.data.XsFunctionState;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.XsBluetoothManager;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;

import command.Command;
import command.CommandFactory;

import java.util.List;

import app.bodyfat.BodyFormulas;

/**
 * Scale operation whose test-info type is XsBodyFatProTestInfo; putCmd and putCallback come from
 * the parent and hold the callbacks that later replies are routed to.
 */
public class BodyFatProBLEOperation extends BodyBLEBodyScaleOperation<XsBodyFatProTestInfo> {

    /**
     * 版本判断
     */
    private boolean versionDebug(String xsId, ICallback iCallback, XsBaseData xsBaseData) {
        // The device's firmware version comes from parsing the xsId, so a gated method needs a
        // valid xsId even though no connection lookup is done here.
        DeviceInfo deviceInfo = SdkPresenter.getInstance().parseXsId(xsId);
        // The version string is read as hex and compared with 0x11 (17). For example "10" gives 16
        // and is rejected, while "11" gives 17 and "1A" gives 26, and both pass; a non-hex string
        // makes parseInt throw NumberFormatException.
        if (Integer.parseInt(deviceInfo.getVersion(), 16) < 0x11) {
            // On rejection the caller's own XsBaseData carries VERSION_NOT_SUPPORT to the callback
            // at once, and the true return tells the caller to stop before anything is queued or
            // sent.
            xsBaseData.setCode(SSdkCode.VERSION_NOT_SUPPORT.getCode());
            iCallback.onCall(xsBaseData);
            return true;
        }
        return false;
    }

    /***
     *
     * 八电极算法
     */
    public XsBaseData<XsBodyProInfo> getResultEightElectrodeAlg(String xsId, XsUserInfo userInfo, int leftH, int leftL, int rightH,
                                                                          int rightL, int legLH, int legLL,
                                                                          int legRH, int legRL, int resistanceH,
                                                                          int resistanceL, int heartRate, int standardType) {
        XsBaseData<XsBodyProInfo> xsBaseData = new XsBaseData<>();
        XsBodyProInfo xsBodyProInfo = new XsBodyProInfo();
        // The arguments go in low-part first, left, right, left leg, right leg, resistance, then
        // the same five high parts, which is a different order from this method's parameters; keep
        // that order if either list changes.
        EnImpedance enImpedance = BodyFormulas.instance.toEnImpedance(leftL, rightL, legLL, legRL, resistanceL,
                leftH, rightH, legLH, legRH, resistanceH);
        // A standardType of 0 means take the algorithm type from the device's xsId. Any other
        // value is used as the type itself and is also written into the result's algType field.
        if (standardType == 0) {
            DeviceInfo deviceInfo = XsBluetoothManager.instance.parseXsId(xsId);
            AlgType algType = new AlgType();
            // A null algorithm version becomes an empty string, so the algorithm never receives
            // null here.
            algType.algVersion = userInfo.getAlgVersion() != null ? userInfo.getAlgVersion() : "";
            algType.type = deviceInfo.getAlgType();

            // The calculation fills xsBodyProInfo in place and returns a status code, which
            // becomes the result code; the body fields are only as valid as that code says.
            int code = BodyFormulas.instance.calcEightElectrodeWithMemory(userInfo, algType, enImpedance, heartRate, xsBodyProInfo, false);
            xsBaseData.setCode(code);
        }else {
            AlgType algType = new AlgType();
            algType.algVersion = userInfo.getAlgVersion() != null ? userInfo.getAlgVersion() : "";
            // For a non-zero standardType no device lookup happens, so xsId is not read on this
            // branch.
            algType.type = standardType;
            xsBodyProInfo.algType = standardType;

            int code = BodyFormulas.instance.calcEightElectrodeWithMemory(userInfo, algType, enImpedance, heartRate, xsBodyProInfo, false);
            xsBaseData.setCode(code);
        }

        // Heart rate is set after the calculation, so the value passed in is what the caller
        // always sees in this field.
        xsBodyProInfo.heartRate = heartRate;
        xsBaseData.setResponseData(xsBodyProInfo);

        return xsBaseData;
    }

    /**
     * 获取餐吧剩余电量
     */
    public void getRemainingPower(String xsId, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData<Integer> xsBaseData = new XsBaseData<>();
        // Only when the firmware gate passes is the battery query registered and sent; the level
        // arrives later through cb, not as a return value.
        if (versionDebug(xsId, cb, xsBaseData)) return;

        Command command = CommandFactory.buildGetPower();
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }


    /**
     * 餐吧阈值标准值
     *
     * @param standardType 0:默认阈值 其他：对应标准类型
     */
    public void getAlgStandard(String xsId, XsUserInfo userInfo, int standardType, ICallback<XsBaseData<XsBodyProStandarInfo>> cb) {

        // Unlike the device commands, this answers right away on the calling thread with code 0;
        // nothing is sent to the scale.
        if (standardType == 0) {
            XsBaseData<XsBodyProStandarInfo> responseData = new XsBaseData<>();
            AlgType algType = new AlgType();
            algType.algVersion = userInfo.getAlgVersion() == null ? "" : userInfo.getAlgVersion();
            // Type 1 is the fallback when no device is named. For example xsId null or "" leaves
            // type 1, while a valid xsId replaces it with the device's own type.
            algType.type = 1;

            if (xsId != null && !"".equals(xsId)) {
                DeviceInfo deviceInfo = XsBluetoothManager.instance.parseXsId(xsId);
                // A fresh AlgType replaces the fallback, so the device-derived type fully
                // overrides type 1.
                algType = new AlgType();
                algType.algVersion = userInfo.getAlgVersion() != null ? userInfo.getAlgVersion() : "";
                algType.type = deviceInfo.getAlgType();
            }

            // The user info is first converted with toInfo, and the standard ranges are then
            // decoded for the chosen algorithm type.
            responseData.setResponseData(BodyFormulas.instance.decodeEightElectrodeStandard(BodyFormulas.instance.toInfo(userInfo), algType));
            responseData.setCode(0);
            cb.onCall(responseData);
        } else {
            XsBaseData<XsBodyProStandarInfo> responseData = new XsBaseData<>();
            AlgType algType = new AlgType();
            algType.algVersion = userInfo.getAlgVersion() != null ? userInfo.getAlgVersion() : "";
            // A non-zero standardType is used directly, e.g. 3 gives type 3, and xsId is ignored
            // on this branch.
            algType.type = standardType;
            responseData.setResponseData(BodyFormulas.instance.decodeEightElectrodeStandard(BodyFormulas.instance.toInfo(userInfo), algType));
            responseData.setCode(0);
            cb.onCall(responseData);
        }

    }

    /**
     * 功能状态查询
     */
    public void getFunctionState(String xsId, ICallback<XsBaseData<XsFunctionState>> cb) {
        // A raw XsBaseData is used so the same object can be handed to versionDebug together with
        // a callback of any generic type.
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;

        Command command = CommandFactory.buildFunctionState();
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 其他设置
     */
    public void setFunctionByType(String xsId, int type, boolean open, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;

        // The type and on/off flag are passed to the factory unchanged; which function a type
        // value selects is decided there.
        Command command = CommandFactory.buildFunctionSet(type, open);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 蓝牙称体模式
     */
    public void setFunctionOnlyWeight(String xsId, boolean open, ICallback<XsBaseData<Integer>> cb) {
        // This mode has no firmware gate, so the command is sent whatever version the device
        // reports.
        Command command = CommandFactory.buildOnlyWeight(open);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 儿童模式
     */
    public void setFunctionBaby(String xsId, boolean open, ICallback<XsBaseData<Integer>> cb) {
        DeviceInfo deviceInfo = SdkPresenter.getInstance().parseXsId(xsId);
        int version = Integer.parseInt(deviceInfo.getVersion(), 16);
        // Sent without calling versionDebug, so an old firmware gets the command rather than a
        // VERSION_NOT_SUPPORT callback.
        Command command = CommandFactory.buildBaby(open);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 平衡模式，版本不支持时回调错误码
     */
    public void setFunctionBalance(String xsId, boolean open, ICallback<Integer> cb) {
        // The gate is written inline here; on rejection the callback receives the bare Integer
        // code, not an XsBaseData wrapper.
        if (Integer.parseInt(SdkPresenter.getInstance().parseXsId(xsId).getVersion(), 16) < 0x11) {
            cb.onCall(SSdkCode.VERSION_NOT_SUPPORT.getCode());
            return;
        }
        Command command = CommandFactory.buildBalance(open);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 宠物模式
     */
    public void setFunctionPet(String xsId, boolean open, ICallback<XsBaseData<Integer>> cb) {
        // No firmware gate; the pet-mode command is sent directly.
        Command command = CommandFactory.buildPet(open);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 设置播报模式
     */
    public void setFunctionVoiceSet(String xsId, boolean open, ICallback<XsBaseData<Integer>> cb) {
        Command command = CommandFactory.buildVoiceSet(open);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 灵敏度设置
     */
    public void setFunctionWakeUp(String xsId, boolean open, ICallback<XsBaseData<Integer>> cb) {
        DeviceInfo deviceInfo = SdkPresenter.getInstance().parseXsId(xsId);


        // No firmware gate; the callback is registered and the command sent regardless of version.
        Command command = CommandFactory.buildWakeUp(open);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 轻体模式
     */
    public void setFunctionSmallWeight(String xsId, boolean open, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData<Integer> xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        Command command = CommandFactory.buildSmallWeight(open);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 开启/ 关闭 称的状态监听
     */
    public void setStateCallback(String xsId, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData<Integer> xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        // Nothing is sent to the scale: the callback is stored under scaleState, so it receives
        // state messages the device reports later.
        putCallback(CBType.scaleState, cb);
    }

    public void setFunctionHeartRate(String xsId, boolean open, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        Command command = CommandFactory.buildHeartRate(open);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * wifi扫描
     */
    public void getWifiList(String xsId, int timeOut, ICallback<XsBaseData<List<WiFiBean>>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        // The timeout is passed into the scan command itself; the callback is keyed on that
        // command like any other request.
        Command command = CommandFactory.buildGetWifiList(timeOut);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 开启wifi配网
     */
    public void configWifi(String xsId, String ssid, String password, String userId, int day, ICallback<XsBaseData<SSdkCode>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        // SSID, password, user id and day are all packed by the factory into one command; the
        // outcome arrives through cb.
        Command command = CommandFactory.buildWifiConfig(ssid, password, userId, day);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 绑定app
     */
    public void syncAppBind(String xsId, int appType, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        Command command = CommandFactory.buildSyncAppBind(appType);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * WIFI OTA 进度回调
     */
    public void setWifiOTAStateCallback(String xsId, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        // Registers a listener for OTA progress only; the update itself is started separately by
        // wifiOTA, so register this first to see its progress.
        putCallback(CBType.wifiOTAState, cb);
    }


    /**
     * WIFI OTA 升级
     */
    public void wifiOTA(String xsId, String filePath, ICallback<XsBaseData<SSdkCode>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        // The firmware file path is given to the command builder; the result code arrives through
        // cb, and progress goes to any listener registered under wifiOTAState.
        Command command = CommandFactory.buildWifiOta(filePath);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * WIFI 工作状态监听
     */
    public void setWifiStateCallback(String xsId, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        // Listener only: it stores cb under wifiState and sends nothing.
        putCallback(CBType.wifiState, cb);
    }

    /**
     * WIFI配网状态查询
     */
    public void getWifiConfigState(String xsId, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        Command command = CommandFactory.buildWifiConfigState();
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 设置音量
     */
    public void setVoiceVolume(String xsId, int volume, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;

        // The volume value is passed to the factory unchanged; its allowed range is decided there.
        Command command = CommandFactory.buildSetVoiceVolume(volume);

        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 读取音量
     */
    public void getVoiceVolume(String xsId, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        Command command = CommandFactory.buildGetVoiceVolume();
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 发送目标体重
     */
    public void bfSyncUserWeight(String xsId, String weight, ICallback<XsBaseData<SSdkCode>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;
        // The weight is passed on as a String, so its format is whatever the command builder
        // expects.
        Command command = CommandFactory.buildSyncUserWeight(weight);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /**
     * 发送用户名
     */
    public void syncUserName(String xsId, int id, int age, String name, ICallback<XsBaseData<Integer>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;

        // Id, age and name are packed together into one user-info command.
        Command command = CommandFactory.buildSyncUserInfo(id, age, name);
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }

    /***
     * 同步用户目标值
     */
    public void syncUserTarget(String xsId, int id, float deficiency, float keep, float sportTime, float peopleW,
                               ICallback<XsBaseData<Integer>> cb) {
        XsBaseData xsBaseData = new XsBaseData<>();
        if (versionDebug(xsId, cb, xsBaseData)) return;

        // The four target values are sent in this fixed order after the user id.
        Command command = CommandFactory.buildSyncUserTarget(id, deficiency, keep,
                sportTime, peopleW);

        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }


    public void reset(String xsId, ICallback<XsBaseData<SSdkCode>> cb) {
        // Reset has no firmware gate and needs no xsId data; the command is sent straight away.
        Command command = CommandFactory.buildReset();
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }


    /**
     * 同步时间
     */
    public void syncDate(String xsId, int date, ICallback<XsBaseData<SSdkCode>> cb) {
        DeviceInfo deviceInfo = SdkPresenter.getInstance().parseXsId(xsId);

        int version = Integer.parseInt(deviceInfo.getVersion(), 16);
        // The time command is built by the factory without arguments.
        Command command = CommandFactory.buildSyncTime();
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }


    /**
     * 删除所有用户
     */
    public void removeAllUser(String xsId, ICallback<XsBaseData<SSdkCode>> cb) {
        // Clearing all users is sent without a firmware gate, and the single callback receives the
        // device's reply.
        Command command = CommandFactory.buildRemoveAllUser();
        putCmd(command.getCmd(), cb);
        SdkPresenter.getInstance().sendCommand(command);
    }


}
