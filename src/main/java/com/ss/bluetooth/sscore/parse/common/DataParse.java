/*
 * Feeds raw device bytes into the shared protocol decoder and routes the decoded commands to the
 * device-specific parsers. doParse takes a hex string from the incoming JSON, whose shape depends
 * on whether the Bluetooth context is in ConnectingState2, and passes the bytes with the device's
 * XsId to protocol.parseData. init registers one EventCmdCallback on the protocol, which receives
 * decoded commands, sends replies where needed, drops repeats and forwards each command group to
 * the body, baby or kitchen scale parser through DefaultParse.
 */
package com.ss.bluetooth.sscore.parse.common;

import android.text.TextUtils;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.sscore.EventCenter;
import com.ss.bluetooth.sscore.SdkPresenter;
import bluetooth.state.BluetoothContext;
import bluetooth.state.ConnectingState2;
import com.ss.bluetooth.sscore.parse.DefaultParse;
import com.ss.bluetooth.sscore.parse.IParse;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.cmd.ReceiveCmd;
import com.ss.bluetooth.utils.HexUtil;
import com.xshq.sdk.model.CmdCallback;
import com.xshq.sdk.model.DeviceInfo;
import com.xshq.sdk.model.EventCmdCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataParse implements IParse {
    private static final String TAG = "DataParse";
    private DeviceInfo deviceInfo;
    private EventCmdCallback eventCmdCallback;
    /**
     * JSON of the last command handled, used to drop an identical command that arrives again
     * straight after.
     */
    private String lastJson;

    @Override
    public synchronized void doParse(String json, ICallback iCallback2) {
        BluetoothContext context = SdkPresenter.getInstance().getContext();
        // The context is told a data result arrived before the device check, so it is notified
        // even when no device is set.
        context.onParseResult(getType());

        if (deviceInfo == null) {
            return;
        }
        // While in ConnectingState2 the payload is a scan result, so the bytes come from the first
        // device's advertisData; an empty field means there is nothing to decode.
        if (context instanceof ConnectingState2) {
                //广播数据
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray devices = jsonObject.getJSONArray("devices");
                // getJSONArray and getJSONObject throw JSONException on a missing or empty devices
                // array; the exception is logged and the payload dropped.
                JSONObject info = devices.getJSONObject(0);
                String advertisData = info.optString("advertisData");
                if (TextUtils.isEmpty(advertisData)){
                    return;
                }
                byte[] bytes = HexUtil.hexStringToBytes(advertisData);
                SdkPresenter.getInstance().protocol.parseData(deviceInfo.getXsId(), bytes, bytes.length);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                //字符串
                String s = jsonObject.optString("value");
                byte[] bytes = HexUtil.hexStringToBytes(s);
                SdkPresenter.getInstance().protocol.parseData(deviceInfo.getXsId(), bytes, bytes.length);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void setDevice(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public ParseType getType() {
        return ParseType.data;
    }

    @Override
    public void init() {
        if (eventCmdCallback == null) {
            eventCmdCallback=new EventCmdCallback() {
                @Override
                public void getCmd(CmdCallback callback) {
                    try {
                        // A command name unknown to ReceiveCmd makes valueOf throw, and the catch
                        // below swallows it, so the command is ignored.
                        ReceiveCmd cmd = ReceiveCmd.valueOf(callback.cmd);
                        String json=callback.data;
                        //处理重复数据
                        if (json.equals(lastJson)){
                            return;
                        }
                        //是否回包
                        if (callback.isNeedRespond){
                            SdkPresenter.getInstance().doSend(callback.respondBytes);
                        }
                        // lastJson is set before routing, so even a command that matches no case
                        // below counts for the repeat check.
                        lastJson=json;
                        EventCenter.log(cmd.name()+json);
                        // Unlisted commands are only logged; cases without their own body fall
                        // through to the parser of the group that follows them.
                        switch (cmd) {
                            case U_BF_USER_GET_ALL:
                            case U_BF_USER_SYNC_REPLY:
                                //操作信息
                            case U_BF_SYNC_DATE_SUCESS:
                            case U_BF_USER_BATCH:
                            case U_BF_NOTIFY_STATE:
                            case U_BF_NOTIFY_WIFI_STATE:
                            case U_BF_GET_POWER:
                            case U_BF_SUPPORT_FUNCTION:
                            case U_BF_WIFI_CONFIG_STATE:
                            case U_BF_WIFI_OTA:
                            case U_BF_WIFI_CONFIG:
                                /*************体脂称**************/
                            case U_BF_WEIGHT_DYNAMIC:
                            case U_BF_WEIGHT_HISTORY:
                            case U_BF_WEIGHT:
                                DefaultParse.instance.doParseForDevice(ParseType.scaleBody, json, cmd);
                                break;

                            /*************婴儿称**************/
                            case U_BB_WEIGHT_HISTORY:
                            case U_BB_WEIGHT:
                                //选项
                            case U_BB_OPTION_RESPONSE:
                                DefaultParse.instance.doParseForDevice(ParseType.scaleBaby, json, cmd);
                                break;

                            /*************厨房称**************/
                            case U_KC_WEIGHT:

                            case U_KC_SUPPORT_UNIT:
                            case U_KC_ZERO_RESULT:
                            case U_KC_CHANGE_UNIT_RESULT:
                                DefaultParse.instance.doParseForDevice(ParseType.scaleKitchen, json, cmd);
                                break;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            SdkPresenter.getInstance().protocol.addCmdCallback(eventCmdCallback);

        }
    }
}
