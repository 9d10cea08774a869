/*
 * Turns a scan-result JSON message into an XsDeviceInfo for the deviceFound callback. The hex
 * advertising data of the first device entry is decoded by the protocol's parseScan together with
 * the advertised name. Only a device that parseScan recognises is reported, paired with its RSSI.
 * The Bluetooth context is told about each scan result before parsing.
 */
package parse.impl;

import android.text.TextUtils;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsDeviceInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.ParseType;
import com.xshq.sdk.model.DeviceInfo;

import app.bodyfat.HexUtils;
import bluetooth.state.BluetoothContext;
import parse.Parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备筛选
 */
public class DeviceParser implements Parser {
    public static final String TAG = "DeviceParse";

    @Override
    public void parse(String rawStr, ICallback callback) {
        BluetoothContext bluetoothContext = SdkPresenter.getInstance().getContext();
        bluetoothContext.onParseResult(getType());

        try {
            JSONObject rawObj = new JSONObject(rawStr);
            JSONArray rawDevices = rawObj.getJSONArray("devices");
            // Only the first device entry is read; an empty array throws JSONException.
            JSONObject rawDevice = rawDevices.getJSONObject(0);
            String deviceId = rawDevice.optString("deviceId");
            String rawAdvertise = rawDevice.optString("advertisData");
            String name = rawDevice.optString("name");
            int rssi = rawDevice.optInt("RSSI");

            if (!TextUtils.isEmpty(rawAdvertise)) {
                // Whitespace is trimmed before hex decoding. Empty advertising data skips
                // reporting entirely.
                byte[] advertiseBytes = HexUtils.hexToBytes(rawAdvertise.trim());
                DeviceInfo deviceInfo = SdkPresenter.getInstance()
                        .protocol.parseScan(advertiseBytes, name);
                if (deviceInfo != null) {
                    XsDeviceInfo xsDeviceInfo = new XsDeviceInfo(rssi, deviceInfo);
                    // The callback argument is replaced by the currently registered deviceFound
                    // callback, so whatever the caller passed is ignored.
                    callback = SdkPresenter.getInstance().getCallback(CBType.deviceFound);
                    if (callback != null) {
                        callback.onCall(xsDeviceInfo);
                    }
                }
            }

        } catch (JSONException e) {
            // JSON errors reach the caller as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }

    }

    @Override
    public ParseType getType() {
        return ParseType.foundDevice;
    }
}
