/*
 * Turns a scan result JSON into a found-device notification: the first device's advertising data
 * is recognised by protocol.parseScan, wrapped with its signal strength in an XsDeviceInfo and
 * handed to the deviceFound callback registered in SdkPresenter.
 */
package com.ss.bluetooth.sscore.parse.common;

import android.text.TextUtils;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsDeviceInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import bluetooth.state.BluetoothContext;
import com.ss.bluetooth.sscore.parse.IParse;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.utils.HexUtil;
import com.xshq.sdk.model.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParse implements IParse {
    private static final String TAG = "DeviceParse";

    @Override
    public void doParse(String string, ICallback c) {
        SdkPresenter instance = SdkPresenter.getInstance();
        BluetoothContext context = instance.getContext();
        // The context is told before any checks, so it hears of every scan payload, including
        // those dropped below.
        context.onParseResult(getType());

        try {
            JSONObject jsonObject = new JSONObject(string);
            JSONArray devices = jsonObject.getJSONArray("devices");
            JSONObject info = devices.getJSONObject(0);
            String id = info.optString("deviceId");
            String code = info.optString("advertisData");
            String name = info.optString("name");
            // optInt gives 0 when RSSI is missing; the value is boxed here and unboxed again for
            // XsDeviceInfo.
            Object rssi=info.optInt("RSSI");
            if (TextUtils.isEmpty(code)){
                return;
            }
            String tag = code.trim();
            byte[] bytes = HexUtil.hexStringToBytes(tag);
            DeviceInfo deviceInfo = SdkPresenter.getInstance().protocol.parseScan(bytes);
            // A null from parseScan means the advertising data is not a recognised device, so
            // nothing is reported.
            if (deviceInfo==null){
                return;
            }
            XsDeviceInfo xsDeviceInfo=new XsDeviceInfo((Integer) rssi,deviceInfo);
            // The callback passed in is not used; only the registered deviceFound callback is
            // called, if one exists.
            ICallback callback = instance.getCallback(CBType.deviceFound);
            if (callback != null) {
                callback.onCall(xsDeviceInfo);
            }
        } catch (JSONException e) {
            // Unlike DataParse, bad JSON here is rethrown unchecked instead of logged.
            throw new RuntimeException(e);
        }
    }

    @Override
    public ParseType getType() {
        return ParseType.foundDevice;
    }
}
