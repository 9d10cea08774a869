/*
 * Bridges raw BLE JSON into the vendor protocol and routes the commands it decodes back to other
 * parsers. init registers a command callback with the protocol and starts a handler thread. parse,
 * under ParseType.data, feeds bytes into protocol.parseData: advertising bytes while the context
 * is ConnectingState2, otherwise characteristic value bytes. Decoded commands come back through
 * the registered callback, which filters repeats and sends each command's JSON through the
 * dispatcher to the body, baby, kitchen, tap or height parser. In ConnectingState2, each message
 * re-arms a seven-second timeout that dispatches a disconnect when it expires. deviceInfo must be
 * supplied through onDeviceInfo before parse does any work.
 */
package parse.impl;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.ProductType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;
import com.xshq.sdk.model.EventCmdCallback;

import bluetooth.event.EventCenter;
import bluetooth.state.BluetoothContext;
import bluetooth.state.ConnectingState2;
import app.bodyfat.HexUtils;
import parse.ParseDispatcher;
import parse.Parser;
import scale.command.UplinkCommand;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 数据解析
 */
public class DataParser implements Parser {
    public static final String TAG = "DataParse";


    // 添加解析超时时间
    public HandlerThread handlerThread = new HandlerThread("dataParse");
    /**
     * The handler is created in init on the handler thread's looper; until then it is null and
     * every timeout step is skipped.
     */
    public Handler handler;

    //判断是否已经连接
    public boolean connected = false;
    /**
     * Set through onDeviceInfo. Its xsId keys value parsing, and its product type decides how
     * repeats are dropped.
     */
    public DeviceInfo deviceInfo;

    //去除重复指令
    public String lastData;
    /**
     * Counts consecutive arrivals of data equal to lastData. It resets to 0 on different data or
     * after the fifteenth repeat.
     */
    public int repeatCount = 0;

    /**
     * A disconnect is dispatched only if the context is still ConnectingState2 when the runnable
     * fires. connected is cleared in every case, so the next message reports connect success
     * again.
     */
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            BluetoothContext bluetoothContext = SdkPresenter.getInstance().getContext();
            if (bluetoothContext instanceof ConnectingState2) {
                EventCenter.log("超时 自动断开连接");
                EventCenter.dispatchWithFlags(
                        CBType.deviceStatus.name(),
                        DeviceStatus.disconnect.name(),
                        0, true, true
                );
            }
            if (handler != null) {
                handler.removeCallbacks(this);
            }
            connected = false;
        }
    };

    public EventCmdCallback commandCallback;

    @Override
    public void init() {
        if (commandCallback == null) {
            // Repeat filter: a message equal to lastData only bumps the count. On the fifteenth
            // repeat after the first arrival, ++repeatCount reaches 15, parseWeight runs, and the
            // count resets.
            commandCallback = parseResultCallback -> {
                try {
                    UplinkCommand uplinkCommand = UplinkCommand.valueOf(parseResultCallback.cmd);
                    String data = parseResultCallback.data;
                    //连续的重复指令将被忽略
                    if (data.equals(lastData)) {
                        if (++repeatCount < 15) {
                            //继续累加
                        } else {
                            //重复15次 判定为 是真的想要这个数据
                            parseWeight(uplinkCommand, data);
                            //清空
                            repeatCount = 0;
                        }
                        // After counting, a repeat is dropped when it is a weight command or the
                        // product is not body-fat. Other repeated commands on body-fat products
                        // fall through, reset the count, and are handled in full again.
                        if (uplinkCommand == UplinkCommand.U_BF_WEIGHT || uplinkCommand == UplinkCommand.U_BF_WEIGHT_DYNAMIC || !isBodyFatType(deviceInfo.getProductType())) {
                            return;
                        }

                    }
                    //重置
                    repeatCount = 0;
                    // The protocol's response bytes are sent before the command is routed.
                    if (parseResultCallback.isNeedRespond) {
                        SdkPresenter.getInstance().doSend(parseResultCallback.respondBytes);
                    }
                    EventCenter.log(uplinkCommand.name() + data);
                    // Only handled messages update lastData, so the next message is compared
                    // against this one.
                    lastData = data;

                    // Routing follows the command family: BF to scaleBody, BB to scaleBaby, KC to
                    // scaleKitchen, TAP to tap and HT to height. Any other command is dropped.
                    switch (uplinkCommand) {

                        case U_BF_NOTIFY_STATE:
                        case U_BF_NOTIFY_WIFI_STATE:
                        case U_BF_USER_BATCH://同步用户信息 返回
                        case U_BF_SUPPORT_FUNCTION:
                        case U_BF_SYNC_DATE_SUCCESS:
                        case U_BF_GET_POWER:
                        case U_BF_WIFI_CONFIG_STATE:
                        case U_BF_WIFI_CONFIG:
                        case U_BF_WIFI_OTA:
                        case U_BF_WEIGHT:
                        case U_BF_FUNCTION_SET:
                        case U_BF_WEIGHT_DYNAMIC:
                        case U_BF_WEIGHT_HISTORY:
                        case U_BF_WIFI_OTA_STATE:
                        case U_BF_USER_SYNC_REPLY:
                        case U_BF_REMOVE_ALL_USER:
                        case U_BF_GET_WIFI_LIST:
                        case U_BF_FUNCTION_STATE:
                        case U_BF_SYNC_APP_BIND:
                        case U_BF_GET_VOICE_VOLUME:
                        case U_BF_SET_VOICE_VOLUME:
                        case U_BF_SYNC_USER_WEIGHT:
                        case U_BF_RANDOM_CODE:
                        case U_BF_CHECK_RESULT:
                        case U_BF_SYNC_USER_TARGET:
                        case U_BF_SYNC_USER_NAME:
                        case U_BF_USER_GET_ALL:
                            ParseDispatcher.instance.parse(ParseType.scaleBody, data, uplinkCommand);
                            break;
                        case U_BB_WEIGHT:
                        case U_BB_WEIGHT_HISTORY:
                        case U_BB_OPTION_RESPONSE:
                        case U_BB_SUPPORT_FUNC:
                            ParseDispatcher.instance.parse(ParseType.scaleBaby, data, uplinkCommand);
                            break;
                        case U_KC_WEIGHT:
                        case U_KC_SUPPORT_UNIT:
                        case U_KC_ZERO_RESULT:
                        case U_KC_CHANGE_UNIT_RESULT:
                            ParseDispatcher.instance.parse(ParseType.scaleKitchen, data, uplinkCommand);
                            break;
                        case U_TAP_RESULT:
                        case U_TAP_CHANGE_UNIT_RESULT:
                            ParseDispatcher.instance.parse(ParseType.tap, data, uplinkCommand);
                            break;
                        case U_HT_RESULT:
                            ParseDispatcher.instance.parse(ParseType.height, data, uplinkCommand);
                            break;
                        default:

                    }

                } catch (Exception e) {
                    // Every failure is printed and swallowed so it never propagates into the
                    // protocol's callback. This includes a cmd name that matches no UplinkCommand.
                    e.printStackTrace();
                }
            };
            // The null check above ensures one callback is registered per instance, however often
            // init runs.
            SdkPresenter.getInstance().protocol.addCmdCallback(commandCallback);

        }
        if (handlerThread == null) {
            handlerThread = new HandlerThread("dataParse");
        }
        // The handler thread is started here. A thread cannot be started twice, so init must run
        // once per instance; initParsers creates new instances each time.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void onDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void cancelTimeout() {
        // connected is cleared only when a handler exists.
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
            connected = false;
        }
    }


    @Override
    public ParseType getType() {
        return ParseType.data;
    }

    @Override
    public synchronized void parse(String rawStr, ICallback callback) {
        BluetoothContext bluetoothContext = SdkPresenter.getInstance().getContext();
        // The context is told of every data message, even before deviceInfo is known.
        bluetoothContext.onParseResult(getType());
        if (deviceInfo == null) {
            return;
        }

        if (bluetoothContext instanceof ConnectingState2) {
            // The connect success is dispatched once until the timeout or cancelTimeout clears
            // connected.
            if (!connected) {
                EventCenter.dispatch(CBType.connect.name(), SSdkCode.SUCCESS.name());
                connected = true;
            }
            if (handler != null) {
                // Removing the pending runnable and posting it again means the timeout fires 7000
                // ms after the last message, not the first.
                handler.removeCallbacks(timeoutRunnable);
                handler.postDelayed(timeoutRunnable, 7000);
            }


            try {
                JSONObject rawObj = new JSONObject(rawStr);
                JSONArray rawDevices = rawObj.getJSONArray("devices");
                // Only the first device entry is read. An empty array throws JSONException, which
                // is caught below.
                JSONObject rawDevice = rawDevices.getJSONObject(0);
                String rawAdvertise = rawDevice.optString("advertisData");

                if (!TextUtils.isEmpty(rawAdvertise)) {
                    byte[] advertiseBytes = HexUtils.hexToBytes(rawAdvertise);
                    if (advertiseBytes == null) {
                        return;
                    }
                    // The scan parse is used only to obtain the xsId that keys parseData; the name
                    // is passed empty.
                    com.xshq.sdk.model.DeviceInfo scanDeviceInfo = SdkPresenter.getInstance()
                            .protocol.parseScan(advertiseBytes, "");

                    if (scanDeviceInfo == null) {
                        return;
                    }
                    String xsId = scanDeviceInfo.getXsId();
                    SdkPresenter.getInstance().protocol.parseData(
                            xsId,
                            advertiseBytes,
                            advertiseBytes.length
                    );
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Outside the connecting state, any pending timeout is cancelled.
            cancelTimeout();


            try {
                JSONObject rawObj = new JSONObject(rawStr);
                String rawValue = rawObj.optString("value");
                if (!TextUtils.isEmpty(rawValue)) {
                    //解析
                    byte[] dataBytes = HexUtils.hexToBytes(rawValue);
                    if (dataBytes == null) {
                        return;
                    }
                    // Value bytes are parsed under the xsId of the device info supplied through
                    // onDeviceInfo.
                    SdkPresenter.getInstance().protocol.parseData(
                            deviceInfo.getXsId(),
                            dataBytes,
                            dataBytes.length
                    );
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Only U_BF_WEIGHT or U_BF_WEIGHT_DYNAMIC data that is a single JSON object with gram strictly
     * between 0 and 10000 is forwarded, tagged small=1, to scaleBody. For example, gram 500 is
     * forwarded, while gram 0, gram 10000 or a JSON array is ignored.
     */
    public final void parseWeight(UplinkCommand uplinkCommand, String data) {
        try {
            if (uplinkCommand == UplinkCommand.U_BF_WEIGHT || uplinkCommand == UplinkCommand.U_BF_WEIGHT_DYNAMIC) {
                // 解析JSON数据
                Object json = new JSONTokener(data).nextValue();

                // 单个JSON对象解析
                if (json instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) json;
                    double gram = jsonObject.optDouble("gram", 0);
                    if (gram > 0 && gram < 10000) {
                        jsonObject.put("small", 1);
                        ParseDispatcher.instance.parse(ParseType.scaleBody, jsonObject.toString(), uplinkCommand);
                    }
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
            EventCenter.log(e.getMessage());
        }
    }

    /**
     * Four product types count as body-fat: BODYFAT, SPBODYFAT, BODYWEIGHT and BODYFATPRO.
     */
    public final boolean isBodyFatType(int productType) {

        return productType == ProductType.BODYFAT.getValue() ||
                productType == ProductType.SPBODYFAT.getValue() ||
                ProductType.BODYWEIGHT.getValue() == productType ||
                productType == ProductType.BODYFATPRO.getValue();

    }
}
