/*
 * Turns JSON-decoded uplink messages from a body-fat scale into SDK result objects and hands them
 * to the callbacks registered on each ScaleOperation of the current BluetoothContext. parseCommand
 * parses the JSON, resets the shared state code, replies with the matching downlink command and
 * then branches on the command. Weight messages go through parseWeight or parseDynamicWeight,
 * which run BodyFormulas and deliver through dispatch, and dispatch stamps state on every result.
 * Two delayed tasks on a private HandlerThread post a fallback result when a stable weight gets no
 * final one. init must run first, and onDeviceInfo must run before measurements.
 */
package soltetra;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.example.jnipack.AlgType;
import com.example.jnipack.EnImpedance;
import com.example.jnipack.Info;
import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.IData;
import com.ss.bluetooth.data.UserBean;
import com.ss.bluetooth.data.WiFiBean;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsBodyFatProTestInfo;
import com.ss.bluetooth.data.XsBodyFatTestInfo;
import com.ss.bluetooth.data.XsBodyInfo;
import com.ss.bluetooth.data.XsBodyProInfo;
import com.ss.bluetooth.data.XsBodyProStandarInfo;
import com.ss.bluetooth.data.XsBodyStandarInfo;
import com.ss.bluetooth.data.XsFunctionState;
import com.ss.bluetooth.data.XsSupportFunction;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ElectricType;
import com.ss.bluetooth.ssenum.OpType;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;

import app.bodyfat.BodyFormulas;
import bluetooth.event.EventCenter;
import bluetooth.state.BluetoothContext;
import command.Command;
import command.CommandFactory;
import parse.Parser;
import scale.command.DownlinkCommand;
import scale.command.UplinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Parser for body fat scale.
 * Processes weight measurement commands and updates device state via callbacks.
 */
public class BodyFatParser implements Parser {
    /**
     * Log tag used by isBlankResponse when it drops a message that has an empty display.
     */
    public static final String TAG = "SolteTra";

    /**
     * Set by onDeviceInfo. parseDynamicWeight, the four-electrode measurement and the random-code
     * check all dereference it, so onDeviceInfo has to be called before any measurement or
     * authentication message arrives.
     */
    public DeviceInfo device;

    /**
     * Shared by the U_BF_USER_BATCH and U_BF_USER_GET_ALL branches. The batch branch clears and
     * refills it from one message, while the paged branch adds one user per message until the
     * announced total is reached.
     */
    public List<XsUserInfo> users = new ArrayList<>();
    /**
     * Replaced from the BluetoothContext at the start of every parseCommand. The broadcast timeout
     * task reads this field when it fires, so it delivers to the operations of the most recently
     * parsed message.
     */
    public List<ScaleOperation> operations;

    /**
     * Pending fallback tasks posted on handler. Each field is nulled when its task runs or is
     * cancelled, and each task compares itself with its field to detect that it was superseded.
     */
    public Runnable defaultTask;
    public Runnable timeoutTask;
    /**
     * The four-electrode info object created at the start of the four-electrode path of
     * parseWeight. The broadcast timeout posts it as a result, filled with whatever that parse
     * wrote into it.
     */
    public IData lastData;

    /**
     * State to be updated. Querying at any time shows latest state.
     */
    public int state = SSdkCode.WEIGHT_MEASURING.getCode();
    /**
     * Derived from the device info in onDeviceInfo. It stays ElectricType.none until that call.
     */
    public ElectricType electricType = ElectricType.none;

    /**
     * Created in init on the looper of handlerThread. Every postDelayed and removeCallbacks in
     * this class goes through it, so it is null until init has run.
     */
    public Handler handler;
    /**
     * Runs the delayed fallback tasks. A Thread can be started only once, so init can be called
     * only once per instance.
     */
    public HandlerThread handlerThread = new HandlerThread("solteTra");
    public int retryCount = 0;

    /**
     * Last time in milliseconds, per user pin, that the hand-electrode error was let through.
     * handleErrorCode reads and writes it under the map's own lock.
     */
    public Map<Integer, Long> lastErrorTimes = new HashMap<>();

    @Override
    public void init() {
        // The thread has to be started before the handler is built, because getLooper needs a
        // running HandlerThread.
        handlerThread.start();
        // The handler adds no message handling of its own. It is used only to post and remove the
        // Runnable fallback tasks.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };

        // The session hook runs any pending fallback task at once instead of waiting for its
        // delay. When the default task fires, its result dispatch cancels both tasks, so
        // timeoutTask is already null by the time it is checked and only one fallback result goes
        // out.
        SdkPresenter.getInstance().getContext().getSession().register(new Runnable() {
            @Override
            public void run() {
                if (defaultTask != null) {
                    defaultTask.run();
                }
                if (timeoutTask != null) {
                    timeoutTask.run();
                }
            }
        });
    }

    @Override
    public ParseType getType() {
        return ParseType.scaleBody;
    }

    @Override
    public void onDeviceInfo(DeviceInfo deviceInfo) {
        this.device = deviceInfo;
        // The device's raw electric-type value is mapped through ElectricType.from and only stored
        // here.
        this.electricType = ElectricType.from(deviceInfo.getElectricType());
    }

    @Override
    public void parse(String data, ICallback callback) {

    }

    /**
     * Synchronized on the parser, as both fallback tasks are, so a timer never fires in the middle
     * of a parse. The steps run in a fixed order: read the context, parse the JSON, reset state,
     * send the reply, then branch. A JSONException from the tokenizer or from getJSONObject leaves
     * as an unchecked exception.
     */
    @Override
    public synchronized void parseCommand(String json_str, UplinkCommand command) {
        try {
            BluetoothContext context = SdkPresenter.getInstance().getContext();
            OpType opType = context.getOpType();

            operations = context.getOperations();
            EventCenter.log("ops:" + operations.size());
            EventCenter.log("ops:" + opType.toString());
            // Null when the uplink command has no downlink counterpart. In that case no reply is
            // sent, and the branches pass null on to getCommandTypeCallback.
            DownlinkCommand downlinkCommand = UplinkCommand.toDownlinkCommand(command);
            JSONObject json = null;
            JSONArray jsonArray = null;
            // Null or empty text leaves both json and jsonArray null, and so does a payload that
            // is neither an object nor an array. Each branch reads whichever of the two belongs to
            // its command; only the WiFi-list branch uses jsonArray.
            if (json_str != null && !json_str.equals("")) {
                Object json_obj = new JSONTokener(json_str).nextValue(); // Process string to obtain JSON object
                if (json_obj instanceof JSONObject) {
                    //  {} → JSONObject
                    json = (JSONObject) json_obj;
                } else if (json_obj instanceof JSONArray) {
                    //  [] → JSONArray
                    jsonArray = (JSONArray) json_obj;
                }
            }
            XsUserInfo userInfo = context.getUserInfo();
            // Every message resets state: USER_INFO_NOT_SET when there is no user, otherwise
            // WEIGHT_MEASURING. An error or timeout code from an earlier message therefore does
            // not carry into this message's dispatches.
            if (userInfo == null) {
                state = SSdkCode.USER_INFO_NOT_SET.getCode();
            } else {
                state = SSdkCode.WEIGHT_MEASURING.getCode();
            }

            // The reply goes out before the switch, so the scale is answered even when a branch
            // returns early, as the paged user branch does.
            if (downlinkCommand != null) {
                SdkPresenter.getInstance().reply(downlinkCommand);
            }

            switch (command) {
                case U_BF_WEIGHT://Upstream weight data tlv
                    parseWeight(json, false, operations, opType, downlinkCommand, userInfo);
                    break;
                case U_BF_WEIGHT_HISTORY://History weight data tlv
                    parseWeight(json, true, operations, opType, downlinkCommand, userInfo);
                    break;
                case U_BF_WEIGHT_DYNAMIC://Upstream dynamic data tlv
                    parseDynamicWeight(json, opType, operations, downlinkCommand, userInfo);
                    break;
                case U_BF_CHECK_RESULT://Authentication result response tlv
                    int checkStatus = json.optInt("status", 0);
                    // After an authentication result the scale is sent a time sync command, and
                    // the deviceStatus callback, if one is registered, is told that the device is
                    // connected.
                    Command syncTimeCommand = CommandFactory.buildSyncTime();
                    SdkPresenter.getInstance().sendCommand(syncTimeCommand);
                    ICallback cb = SdkPresenter.getInstance().getCallback(CBType.deviceStatus);
                    if (cb != null) {
                        cb.onCall(DeviceStatus.connected);
                    }
                    break;
                // These three acknowledgements carry no payload that is read. For each operation,
                // the callback for the reply command gets SUCCESS in a fresh XsBaseData.
                case U_BF_SYNC_DATE_SUCCESS://Time sync success
                case U_BF_WIFI_CONFIG://WiFi configuration success tlv
                case U_BF_REMOVE_ALL_USER:
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                        XsBaseData xsBaseData = new XsBaseData();
                        xsBaseData.setResponseData(SSdkCode.SUCCESS);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData);
                    }
                    break;
                case U_BF_RANDOM_CODE://Upstream random number
                    // The key defaults to an empty string. A check result is sent only when
                    // checkCodeValid accepts the key for this app key, MAC and model id; otherwise
                    // nothing is sent back.
                    String random_code = json.optString("key", "");
                    boolean valid = SdkPresenter.getInstance().protocol.checkCodeValid(context.getSession().getAppKey(), random_code, device.getMac(), device.getModelId());
                    if (valid) {
                        Command cmd = CommandFactory.buildCheckResult(true);
                        SdkPresenter.getInstance().sendCommand(cmd);
                    }
                    break;
                case U_BF_SYNC_USER_TARGET://Sync user target success reply tlv
                case U_BF_SYNC_USER_WEIGHT://Sync user weight data tlv
                case U_BF_SET_VOICE_VOLUME:
                case U_BF_SYNC_APP_BIND:
                case U_BF_SYNC_USER_NAME:
                    // These acknowledgements forward the raw state integer as the response data (0
                    // when it is absent), in one XsBaseData shared by all operations.
                    int code = json.optInt("state");
                    XsBaseData xsBaseData = new XsBaseData();
                    xsBaseData.setResponseData(code);
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData);
                    }
                    break;
                case U_BF_USER_SYNC_REPLY://User info sync tlv
                    // Status 3 answers the add command with USER_INFO_FAIL_STORAGE_FULL. Statuses
                    // 0 and 1 answer the add command, and 2 and 4 the delete command, each with
                    // SUCCESS; an absent status reads as 0. Any other status sends nothing and
                    // calls nothing. These replies come in addition to the generic reply sent
                    // before the switch.
                    int userSyncState = json.optInt("status", 0);
                    SSdkCode sdkCode = SSdkCode.SUCCESS;
                    XsBaseData xsBaseData1 = new XsBaseData();
                    if (userSyncState == 3) {
                        SdkPresenter.getInstance().reply(DownlinkCommand.D_BF_USER_SYNC_ADD);
                        sdkCode = SSdkCode.USER_INFO_FAIL_STORAGE_FULL;
                        for (ScaleOperation scaleOperation : operations) {
                            ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(DownlinkCommand.D_BF_USER_SYNC_ADD);
                            xsBaseData1.setResponseData(sdkCode);
                            if (commandTypeCallback != null)
                                commandTypeCallback.onCall(xsBaseData1);
                        }
                    }
                    if (userSyncState == 0 || userSyncState == 1) {
                        SdkPresenter.getInstance().reply(DownlinkCommand.D_BF_USER_SYNC_ADD);
                        xsBaseData1.setResponseData(sdkCode);
                        for (ScaleOperation scaleOperation : operations) {
                            ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(DownlinkCommand.D_BF_USER_SYNC_ADD);
                            if (commandTypeCallback != null)
                                commandTypeCallback.onCall(xsBaseData1);
                        }
                    }
                    if (userSyncState == 2 || userSyncState == 4) {
                        SdkPresenter.getInstance().reply(DownlinkCommand.D_BF_USER_SYNC_DEL);
                        xsBaseData1.setResponseData(sdkCode);
                        for (ScaleOperation scaleOperation : operations) {
                            ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(DownlinkCommand.D_BF_USER_SYNC_DEL);
                            if (commandTypeCallback != null)
                                commandTypeCallback.onCall(xsBaseData1);
                        }
                    }
                    break;
                case U_BF_NOTIFY_STATE://Device status tlv
                    // The state defaults to 1 and goes to the persistent scaleState callback
                    // rather than to a per-command callback.
                    int deviceState = json.optInt("state", 1);
                    XsBaseData xsBaseData20 = new XsBaseData();
                    xsBaseData20.setResponseData(deviceState);
                    for (ScaleOperation scaleOperation10 : operations) {
                        ICallback commandTypeCallback = scaleOperation10.getPersistenceTypeCallback(CBType.scaleState);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData20);
                    }
                    break;
                case U_BF_WIFI_OTA://WiFi OTA request response tlv
                    // Only acknowledges the OTA request with SUCCESS. Progress is reported later
                    // through the U_BF_WIFI_OTA_STATE branch.
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                        XsBaseData otaData = new XsBaseData();
                        otaData.setResponseData(SSdkCode.SUCCESS);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(otaData);
                    }
                    break;
                case U_BF_SUPPORT_FUNCTION://Support function response tlv
                    // Missing flags read as false. XsSupportFunction takes them by position, so
                    // the argument order in the constructor call must match its parameter order.
                    boolean func_unit_jin = json.optBoolean("func_unit_jin", false);
                    boolean func_unit_st = json.optBoolean("func_unit_st", false);
                    boolean func_unit_lb = json.optBoolean("func_unit_lb", false);
                    boolean func_unit_kg = json.optBoolean("func_unit_kg", false);
                    boolean func_balance = json.optBoolean("func_balance", false);
                    boolean func_heartrate = json.optBoolean("func_heartrate", false);
                    boolean func_baby = json.optBoolean("func_baby", false);
                    boolean func_pregnant = json.optBoolean("func_pregnant", false);
                    boolean func_ota = json.optBoolean("func_ota", false);
                    boolean func_power = json.optBoolean("func_power", false);
                    boolean func_supportheart = json.optBoolean("func_supportheart", false);
                    boolean func_wakeup = json.optBoolean("func_wakeup", false);
                    boolean func_voiceset = json.optBoolean("func_voiceset", false);
                    boolean func_smallweight = json.optBoolean("func_smallweight", false);
                    boolean func_onlyweight = json.optBoolean("func_onlyweight", false);
                    boolean func_pet = json.optBoolean("func_pet", false);
                    XsSupportFunction function = new XsSupportFunction(func_unit_jin, func_unit_st, func_unit_lb, func_unit_kg,
                            func_balance, func_heartrate, func_baby, func_pregnant, func_ota, func_power, func_supportheart, func_wakeup,
                            func_voiceset, func_smallweight, func_onlyweight, func_pet);
                    XsBaseData xsBaseData2000 = new XsBaseData();
                    xsBaseData2000.setResponseData(function);
                    // Besides the response data, this result also carries the SUCCESS code.
                    xsBaseData2000.setCode(SSdkCode.SUCCESS.getCode());
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData2000);
                    }
                    break;
                case U_BF_USER_BATCH://User info reply tlv
                    // A batch reply replaces the whole list. The scale is answered with the
                    // get-all command here, in addition to the reply sent before the switch.
                    users.clear();
                    SdkPresenter.getInstance().reply(DownlinkCommand.D_BF_USER_GET_ALL);
                    JSONArray userList = json.optJSONArray("userList");
                    // UserBean receives maxCount from the message (0 when absent), whereas the
                    // paged branch passes users.size().
                    int maxCount = json.optInt("maxCount");
                    // Without a userList the get-all callbacks still fire, with the list that was
                    // just cleared and is now empty.
                    if (userList != null) {
                        for (int i = 0; i < userList.length(); i++) {
                            JSONObject jsonObject = userList.getJSONObject(i);
                            XsUserInfo userInfo0 = new XsUserInfo();
                            // Each entry maps pin to the user id, and any absent field becomes 0.
                            userInfo0.setUserId(jsonObject.optInt("pin", 0));
                            userInfo0.setSex(jsonObject.optInt("sex", 0));
                            userInfo0.setHeight(jsonObject.optInt("height", 0));
                            userInfo0.setActivityLevel(jsonObject.optInt("activity", 0));
                            userInfo0.setUnit(jsonObject.optInt("unit", 0));
                            userInfo0.setAge(jsonObject.optInt("age", 0));
                            int total = jsonObject.optInt("total", 0);
                            int sn = jsonObject.optInt("sn", 0);
                            users.add(userInfo0);
                        }
                        XsBaseData xsBaseData2 = new XsBaseData();
                        xsBaseData2.setResponseData(new UserBean(maxCount, users));
                        for (ScaleOperation scaleOperation : operations) {
                            ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(DownlinkCommand.D_BF_USER_GET_ALL);
                            if (commandTypeCallback != null)
                                commandTypeCallback.onCall(xsBaseData2);
                        }
                    } else {
                        XsBaseData xsBaseData2 = new XsBaseData();
                        xsBaseData2.setResponseData(new UserBean(maxCount, users));
                        for (ScaleOperation scaleOperation : operations) {
                            ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(DownlinkCommand.D_BF_USER_GET_ALL);
                            if (commandTypeCallback != null)
                                commandTypeCallback.onCall(xsBaseData2);
                        }
                    }
                    // The reply command also gets a success result
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                        XsBaseData successData = new XsBaseData();
                        successData.setResponseData(SSdkCode.SUCCESS);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(successData);
                    }
                    break;
                case U_BF_USER_GET_ALL:
                    XsUserInfo userInfo02 = new XsUserInfo();
                    userInfo02.setUserId(json.optInt("pin", 0));
                    userInfo02.setSex(json.optInt("sex", 0));
                    userInfo02.setHeight(json.optInt("height", 0));
                    userInfo02.setActivityLevel(json.optInt("activity", 0));
                    userInfo02.setUnit(json.optInt("unit", 0));
                    userInfo02.setAge(json.optInt("age", 0));
                    // Users arrive one per message. sn 0 starts a new round and drops the users of
                    // an earlier round, and the method returns until users.size() reaches total.
                    // Example: total 3 arriving with sn 0, 1, 2 dispatches once, after the third
                    // message, with a UserBean of 3 users. With total 0 or absent, the first
                    // message already dispatches.
                    int total = json.optInt("total", 0);
                    int sn = json.optInt("sn", 0);
                    if (sn == 0 && users.size() > 0) {
                        users.clear();
                    }
                    users.add(userInfo02);
                    // Returning here leaves parseCommand completely, but the reply was already
                    // sent before the switch.
                    if (users.size() < total) return;
                    XsBaseData xsBaseData2 = new XsBaseData();
                    xsBaseData2.setResponseData(new UserBean(users.size(), users));
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData2);
                    }

                    break;
                case U_BF_FUNCTION_STATE:
                    // Flags default to false. The local variable named state shadows the int field
                    // for the rest of this switch block, so code added to later cases that means
                    // the field has to write this.state.
                    boolean heartRate = json.optBoolean("heartRate", false);
                    boolean baby0 = json.optBoolean("baby", false);
                    boolean balance = json.optBoolean("balance", false);
                    boolean wakeUp = json.optBoolean("wakeUp", false);
                    boolean voiceSet = json.optBoolean("voiceSet", false);
                    boolean pregnant = json.optBoolean("pregnant", false);
                    boolean smallWeight = json.optBoolean("smallWeight", false);
                    boolean onlyWeight = json.optBoolean("onlyWeight", false);
                    boolean pet = json.optBoolean("pet", false);
                    XsFunctionState state = new XsFunctionState(heartRate, baby0, balance, wakeUp, voiceSet, pregnant, smallWeight, onlyWeight, pet);
                    XsBaseData xsBaseData3 = new XsBaseData();
                    xsBaseData3.setResponseData(state);
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData3);
                    }
                    break;
                case U_BF_FUNCTION_SET:
                    // The raw state integer is forwarded to the command callback, 0 when it is
                    // absent.
                    int funcSetState = json.optInt("state");
                    XsBaseData xsBaseData5 = new XsBaseData();
                    xsBaseData5.setResponseData(funcSetState);
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData5);
                    }
                    break;
                case U_BF_NOTIFY_WIFI_STATE://WiFi status notification tlv
                    // Only the state is forwarded, and it goes to the persistent wifiState
                    // callback.
                    int wifiState = json.optInt("state");
                    int rssi = json.optInt("rssi");

                    XsBaseData xsBaseData6 = new XsBaseData();
                    xsBaseData6.setResponseData(wifiState);
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getPersistenceTypeCallback(CBType.wifiState);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData6);
                    }
                    break;
                case U_BF_GET_WIFI_LIST://WiFi list report response tlv
                    List<WiFiBean> list = new ArrayList<>();
                    // The list callback fires only for an array payload and receives the list
                    // in an XsBaseData, as a rejected request does its code.
                    if (jsonArray != null) {
                        // Each network's rssi defaults to 99 when absent, and its name defaults to
                        // an empty string.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String name = jsonObject.optString("name");
                            rssi = jsonObject.optInt("rssi", 99);
                            list.add(new WiFiBean(name, rssi));
                        }
                        XsBaseData wifiData = new XsBaseData();
                        wifiData.setResponseData(list);
                        for (ScaleOperation scaleOperation : operations) {
                            ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                            if (commandTypeCallback != null)
                                commandTypeCallback.onCall(wifiData);
                        }
                    }
                    break;
                case U_BF_WIFI_CONFIG_STATE://WiFi configuration status feedback tlv
                    int configState = json.optInt("state");
                    XsBaseData xsBaseData7 = new XsBaseData();
                    xsBaseData7.setResponseData(configState);
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData7);
                    }
                    break;
                case U_BF_WIFI_OTA_STATE://Upstream device OTA status and progress information tlv
                    // Unlike the other branches, the OTA state goes into the code field and the
                    // progress into the response data. Both go to the persistent wifiOTAState
                    // callback.
                    int otaState = json.optInt("state");
                    int progress = json.optInt("progress");

                    XsBaseData xsBaseData8 = new XsBaseData();
                    xsBaseData8.setCode(otaState);
                    xsBaseData8.setResponseData(progress);
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getPersistenceTypeCallback(CBType.wifiOTAState);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData8);
                    }
                    break;
                case U_BF_GET_VOICE_VOLUME://Get volume tlv
                    int volume = json.optInt("volume");
                    XsBaseData xsBaseData9 = new XsBaseData();
                    xsBaseData9.setResponseData(volume);
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData9);
                    }
                    break;
                case U_BF_GET_POWER:
                    // Same shape as the volume branch: the integer, 0 when absent, becomes the
                    // response data for the command callback.
                    int power = json.optInt("power");
                    XsBaseData xsBaseData10 = new XsBaseData();
                    xsBaseData10.setResponseData(power);
                    for (ScaleOperation scaleOperation : operations) {
                        ICallback commandTypeCallback = scaleOperation.getCommandTypeCallback(downlinkCommand);
                        if (commandTypeCallback != null)
                            commandTypeCallback.onCall(xsBaseData10);
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            // JSONException is a checked exception, so it is rethrown unchecked and propagates out
            // of parseCommand to its caller.
            throw new RuntimeException(e);
        }
    }


    /**
     * device must be set, because it is dereferenced without a check. Without userInfo only the
     * weight is reported, with the USER_INFO_NOT_SET state that parseCommand set.
     */
    public final void parseDynamicWeight(JSONObject json, OpType opType, List<ScaleOperation> operations,
                                         DownlinkCommand downlinkCommand, XsUserInfo userInfo) {
        // Every field has a default when absent: numbers become 0, flags false, and display an
        // empty string.
        double gram = json.optDouble("gram", 0);
        String display = json.optString("display", "");

        int unit = json.optInt("unit", 0);
        boolean overload = json.optBoolean("overload", false);
        boolean stable = json.optBoolean("stable", false);
        int resistance = json.optInt("resistance", 0);
        int resistance100k = json.optInt("resistance100k", 0);
        int userId = json.optInt("pin", 0);
        boolean isFinish = json.optBoolean("isFinished", false);
        boolean error = json.optBoolean("isError", false);
        int heartRate = json.optInt("heartRate", 0);
        double timestamp = json.optDouble("timestamp", 0);
        int div = json.optInt("div", 0);

        int mapping = json.optInt("mapping", 0);

        // Eight-electrode resistances
        int resistance0 = json.optInt("resistanceLeftHand20kHz", 0);
        int resistance1 = json.optInt("resistanceRightHand20kHz", 0);
        int resistance2 = json.optInt("resistanceLeftFoot20kHz", 0);
        int resistance3 = json.optInt("resistanceRightFoot20kHz", 0);
        int resistance4 = json.optInt("resistanceBody20kHz", 0);
        int resistance5 = json.optInt("resistanceLeftHand100kHz", 0);
        int resistance6 = json.optInt("resistanceRightHand100kHz", 0);
        int resistance7 = json.optInt("resistanceLeftFoot100kHz", 0);
        int resistance8 = json.optInt("resistanceRightFoot100kHz", 0);
        int resistance9 = json.optInt("resistanceBody100kHz", 0);

        int bhBodyFatRate = json.optInt("bhBodyFatRate", 0);
        int bhWaterRate = json.optInt("bhWaterRate", 0);
        int bhMuscleRate = json.optInt("bhMuscleRate", 0);
        int bhBoneRate = json.optInt("bhBoneRate", 0);
        int bhAMR = json.optInt("bhBMR", 0);
        int errorCode = json.optInt("errorCode", 0);
        // The key "time" is read into the local diffTime and ends up in xsBodyInfo.time. It is
        // separate from the "diffTime" key checked further down, which feeds the local time.
        int diffTime = json.optInt("time", 0);
        int encode = json.optInt("encode", 0);
        int encode100k = json.optInt("encode100k", 0);

        // A nonzero algType from the message overrides the device's algorithm type in algInfo. The
        // four-electrode standards decode still receives the raw message value, which can be 0.
        int algType = json.optInt("algType", 0);

        String resistanceOrg = buildResistanceString(json);

        AlgType algInfo = new AlgType();
        // With no user info, or a user without an algorithm version, the version is an empty
        // string.
        algInfo.algVersion = userInfo == null || userInfo.getAlgVersion() == null ? "" : userInfo.getAlgVersion();
        algInfo.type = this.device.getAlgType();
        if (algType != 0) {
            algInfo.type = algType;
        }

        // time is the age of the reading in seconds. Example: a clock at 1000100 s and a timestamp
        // of 1000000 give 100, and timestamp 0 forces 0. A non-null "diffTime" key replaces both
        // results, and a value there that is not an integer yields -1.
        int time = (int) (System.currentTimeMillis() / 1000 - timestamp);
        if (timestamp == 0) {
            time = 0;
        }
        if (!json.isNull("diffTime")) {
            time = json.optInt("diffTime", -1);
        }

        // Eight-electrode path: impedances at both frequencies for five body sites feed
        // BodyFormulas. The device-reported rates are copied unscaled here, whereas the
        // four-electrode path divides them by ten.
        if (opType == OpType.op_body_ble_eight) {
            BodyFormulas formulas = BodyFormulas.instance;
            EnImpedance enImpedance = formulas.toEnImpedance(resistance0, resistance1, resistance2,
                    resistance3, resistance4, resistance5, resistance6, resistance7, resistance8, resistance9);


            XsBodyFatProTestInfo xsBodyFatProTestInfo = new XsBodyFatProTestInfo();


            XsBodyProInfo xsBodyInfo = new XsBodyProInfo();

            xsBodyFatProTestInfo.algType = algType;
            xsBodyInfo.algType = algType;
            xsBodyInfo.heartRate = heartRate;
            xsBodyInfo.resistanceOrg = resistanceOrg;
            xsBodyFatProTestInfo.setBodyInfo(xsBodyInfo);
            xsBodyFatProTestInfo.setGram(gram);
            xsBodyFatProTestInfo.setStable(stable);
            xsBodyFatProTestInfo.setDiffTime(time);
            xsBodyFatProTestInfo.setDisplay(display);
            xsBodyFatProTestInfo.setUnit(unit);
            xsBodyFatProTestInfo.setTimestamp(timestamp);
            xsBodyFatProTestInfo.setUserId(userId);
            xsBodyFatProTestInfo.setDiv(div);
            xsBodyFatProTestInfo.setMapping(mapping);
            xsBodyFatProTestInfo.setOverload(overload);

            xsBodyInfo.bhAMR = bhAMR;
            xsBodyInfo.bhBoneRate = bhBoneRate;
            xsBodyInfo.bhMuscleRate = bhMuscleRate;
            xsBodyInfo.bhWaterRate = bhWaterRate;
            if (userInfo == null) { // Without user info only the weight is reported
                dispatchDynamic(operations, downlinkCommand, !isFinish && time == 0, xsBodyFatProTestInfo);
                return;
            }

            // The weight is converted to kilograms before toAlgInfo, so the Info built next
            // carries the current weight. Example: 65300 g becomes 65.3 kg.
            userInfo.setWeight((float) (gram / 1000));
            Info info = toAlgInfo(userInfo);
            boolean needCalc = true;

            // The calculation's return value becomes the state stamped on the result.
            // handleErrorCode can overwrite it afterwards with an error code.
            state = formulas.calcEightElectrodeWithMemory(userInfo, algInfo, enImpedance, heartRate, xsBodyInfo, needCalc);
            XsBodyProStandarInfo xsBodyStandarInfo = formulas.decodeEightElectrodeStandard(info, algInfo);
            xsBodyFatProTestInfo.setBodyStandard(xsBodyStandarInfo);
            // For model id "0309" the device error code is not applied, so state stays as the
            // calculation left it.
            if (!"0309".equals(device.getModelId())) {
                handleErrorCode(errorCode, userId);
            }

            dispatchDynamic(operations, downlinkCommand, !isFinish && time == 0, xsBodyFatProTestInfo);
        } else {
            // Four-electrode path: the weight fields and both single-frequency resistances are
            // copied into the result before any calculation, so the early return without user info
            // still reports them.
            XsBodyFatTestInfo xsBodyFatTestInfo = new XsBodyFatTestInfo();
            xsBodyFatTestInfo.setGram(gram);
            xsBodyFatTestInfo.setDisplay("" + display);
            xsBodyFatTestInfo.setUnit(unit);
            xsBodyFatTestInfo.setDiv(div);
            xsBodyFatTestInfo.setOverload(overload);
            xsBodyFatTestInfo.setStable(stable);
            xsBodyFatTestInfo.setDiffTime(time);
            xsBodyFatTestInfo.setUserId(userId);
            xsBodyFatTestInfo.setAlgType(algType);
            XsBodyInfo xsBodyInfo = new XsBodyInfo();
            xsBodyFatTestInfo.setBodyInfo(xsBodyInfo);
            xsBodyInfo.resistance = resistance;
            xsBodyInfo.resistance100k = resistance100k;
            xsBodyInfo.encode100k = encode100k;
            xsBodyInfo.heartRate = heartRate;
            xsBodyInfo.time = diffTime;
            xsBodyInfo.encode = encode;
            XsBodyStandarInfo xsBodyStandarInfo = new XsBodyStandarInfo();
            xsBodyFatTestInfo.setBodyStandard(xsBodyStandarInfo);
            if (userInfo == null) { // Without user info only the weight is reported
                dispatchDynamic(operations, downlinkCommand, !isFinish && time == 0, xsBodyFatTestInfo);
                return;
            }

            userInfo.setWeight((float) (gram / 1000));
            BodyFormulas formulas = BodyFormulas.instance;
            // measureFourElectrode gets the resolved algInfo.type, while
            // decodeFourElectrodeStandard below gets the raw algType from the message.
            state = formulas.measureFourElectrode(userInfo, xsBodyInfo, device.getXsId(), resistance, resistance100k, heartRate, algInfo.type, true);
            formulas.decodeFourElectrodeStandard(xsBodyStandarInfo, algType, toAlgInfo(userInfo), userInfo.getAlgVersion());
            // Applied after the measurement, so a device error code overrides the measured state.
            handleErrorCode(errorCode, userId);
            // Device-reported rates arrive in tenths, so 235 becomes 23.5. A zero or negative
            // value keeps whatever the formulas wrote.
            if (bhBodyFatRate > 0) {
                xsBodyInfo.bhBodyFatRate = bhBodyFatRate / 10.0F;
            }
            if (bhWaterRate > 0) {
                xsBodyInfo.bhWaterRate = bhWaterRate / 10.0F;
            }
            if (bhMuscleRate > 0) {
                xsBodyInfo.bhMuscleRate = bhMuscleRate / 10.0F;
            }
            if (bhBoneRate > 0) {
                xsBodyInfo.bhBoneRate = bhBoneRate / 10.0F;
            }
            // BMR reconciliation: when the device value is within 8 of the computed one, it
            // replaces the computed value in both fields; otherwise only bhBMR takes the device
            // value. Example: computed 1500 and device 1505 put 1505 in both fields, while device
            // 1520 leaves bhAMR at 1500 and sets bhBMR to 1520.
            if (bhAMR > 0) {
                // xsBodyInfo.bhAMR holds the algorithm's value, bhAMR the value reported by the device
                if (Math.abs(xsBodyInfo.bhAMR - bhAMR) <= 8) {
                    xsBodyInfo.bhAMR = bhAMR;
                    xsBodyInfo.bhBMR = bhAMR;
                } else {
                    xsBodyInfo.bhBMR = bhAMR;
                }
            }

            dispatchDynamic(operations, downlinkCommand, !isFinish && time == 0, xsBodyFatTestInfo);
        }
    }

    /**
     * A live reading goes only to the persistent resultWeight callbacks, which also cancels the
     * pending fallback tasks. Any other reading goes only to the callbacks registered for the
     * reply command.
     */
    private void dispatchDynamic(List<ScaleOperation> operations, DownlinkCommand downlinkCommand, boolean live, IData iData) {
        if (live) {
            dispatch(operations, CBType.resultWeight, null, iData);
        } else {
            dispatch(operations, null, downlinkCommand, iData);
        }
    }


    /**
     * Handles both live and stored weight messages. The eight-electrode path only reports a
     * temporary weight. The four-electrode path chooses between a final result, a temporary weight
     * and a history record, runs the formulas when a user is set, and may arm or cancel fallback
     * tasks.
     */
    public final void parseWeight(JSONObject json, boolean isHistory,
                                  List<ScaleOperation> operations, OpType opType, DownlinkCommand downlinkCommand, XsUserInfo userInfo) {
        double gram = json.optDouble("gram", 0);
        String display = json.optString("display", "");
        int unit = json.optInt("unit", 0);
        boolean overload = json.optBoolean("overload", false);
        boolean stable = json.optBoolean("stable", false);
        int resistance = json.optInt("resistance", 0);
        int sn = json.optInt("sn", 0);
        int div = json.optInt("div", 0);
        int small = json.optInt("small", 0);
        int userId = json.optInt("pin", 0);
        int bhBodyFatRate = json.optInt("bhBodyFatRate", 0);
        int bhWaterRate = json.optInt("bhWaterRate", 0);
        int bhMuscleRate = json.optInt("bhMuscleRate", 0);
        int bhBoneRate = json.optInt("bhBoneRate", 0);
        int bhAMR = json.optInt("bhBMR", 0);
        int diffTime = json.optInt("diffTime", 0);
        int heartRate = json.optInt("heartRate", 0);
        int errorCode = json.optInt("errorCode", 0);
        int step = json.optInt("step", 0);

        if (opType == OpType.op_body_ble_eight) {
            // A message with an empty display is dropped before any callback, on both paths.
            if (isBlankResponse(display, json)) return;

            XsBodyFatProTestInfo xsBodyFatProTestInfo = new XsBodyFatProTestInfo();
            xsBodyFatProTestInfo.setGram(gram);
            xsBodyFatProTestInfo.setDiv(div);
            xsBodyFatProTestInfo.setDisplay(display);
            xsBodyFatProTestInfo.setUnit(unit);
            xsBodyFatProTestInfo.setOverload(overload);
            xsBodyFatProTestInfo.setSmall(small);
            xsBodyFatProTestInfo.setStable(stable);
            xsBodyFatProTestInfo.setDiffTime(diffTime);
            dispatch(operations, CBType.tempWeight, null, xsBodyFatProTestInfo);
        } else {
            XsBodyFatTestInfo xsBodyFatTestInfo = new XsBodyFatTestInfo();
            // Stored before any early return, so the broadcast timeout posts this object even when
            // the message turns out to be blank or carries the 0xFF marker.
            lastData = xsBodyFatTestInfo;
            // sn 0xFF (255) delivers an empty info object to the reply command's callbacks and
            // stops. No weight or display is copied into it.
            if (sn == 0xFF) {
                dispatchInfo(operations, downlinkCommand, xsBodyFatTestInfo);
                return;
            }

            if (isBlankResponse(display, json)) return;

            xsBodyFatTestInfo.setGram(gram);
            xsBodyFatTestInfo.setUserId(userId);
            xsBodyFatTestInfo.setDiv(div);
            xsBodyFatTestInfo.setDisplay(display);
            xsBodyFatTestInfo.setUnit(unit);
            xsBodyFatTestInfo.setOverload(overload);
            xsBodyFatTestInfo.setStable(stable);
            xsBodyFatTestInfo.setDiffTime(diffTime);
            xsBodyFatTestInfo.setStep(step);
            xsBodyFatTestInfo.setSmall(small);

            XsBodyInfo xsBodyInfo = new XsBodyInfo();
            xsBodyFatTestInfo.setBodyInfo(xsBodyInfo);
            XsBodyStandarInfo xsBodyStandarInfo = new XsBodyStandarInfo();
            xsBodyFatTestInfo.setBodyStandard(xsBodyStandarInfo);

            // Only broadcast scales arm the 6-second timeout. It is armed or cleared before the
            // result decision below, so a final result dispatched in this same call cancels it
            // again.
            if (opType == OpType.op_body_brocast) {
                scheduleTimeout(stable, gram);
            }

            // Pin 0 or 0xFFFF (65535) marks the reading as history unless it came by broadcast. On
            // broadcast, the flag keeps the value passed in.
            if (userId == 0 || userId == 0xFFFF) {
                if (opType != OpType.op_body_brocast) {
                    isHistory = true;
                }
            }

            // A final result needs a stable reading with either a resistance or a user pin.
            // Example: stable with resistance 0 and pin 2 qualifies, and stable with resistance
            // 500 and pin 0 qualifies; an unstable reading never does.
            if ((resistance > 0 && stable) || (stable && userId != 0)) {
                if (userInfo == null) { // Without user info only the weight is reported
                    dispatchInfoConditional(operations, downlinkCommand, isHistory, xsBodyFatTestInfo);
                    return;
                }
                userInfo.setWeight((float) (gram / 1000));
                BodyFormulas formulas = BodyFormulas.instance;
                // Passes no second frequency (resistance100k 0) and algorithm type 0, unlike the
                // dynamic path.
                state = formulas.measureFourElectrode(userInfo, xsBodyInfo, device.getXsId(), resistance, 0, heartRate, 0, true);
                formulas.decodeFourElectrodeStandard(xsBodyStandarInfo, 0, toAlgInfo(userInfo), userInfo.getAlgVersion());

                handleErrorCode(errorCode, userId);
                fillBodyInfo(xsBodyInfo, bhBodyFatRate, bhWaterRate, bhMuscleRate, bhBoneRate, bhAMR, heartRate, resistance);
                // History results skip resultWeight, so they neither reach those callbacks nor
                // cancel pending fallback tasks. They reach the reply command through dispatchInfo
                // below.
                if (!isHistory) {
                    dispatch(operations, CBType.resultWeight, null, xsBodyFatTestInfo);
                }
            } else {
                dispatchTempWeight(opType, gram, stable, operations, xsBodyFatTestInfo);
            }
            // A live reading with a nonzero pin ends here. History readings and pin-0 readings
            // also reach the reply command's callbacks, whether a result or a temporary weight was
            // sent above.
            if (!isHistory && userId != 0) {
                return;
            }

            dispatchInfo(operations, downlinkCommand, xsBodyFatTestInfo);

        }
    }

    /**
     * Delivers only to the reply command's callbacks, which dispatch wraps in an XsBaseData with
     * code 0.
     */
    public final void dispatchInfo(List<ScaleOperation> operations, DownlinkCommand downlinkCommand, XsBodyFatTestInfo xsBodyFatTestInfo) {
        dispatch(operations, null, downlinkCommand, xsBodyFatTestInfo);
    }

    /**
     * Used when no user info is set. A live reading becomes a weight-only resultWeight, and a
     * history reading goes to the reply command.
     */
    public final void dispatchInfoConditional(List<ScaleOperation> operations, DownlinkCommand downlinkCommand, boolean isHistory, XsBodyFatTestInfo xsBodyFatTestInfo) {
        if (!isHistory) {
            dispatch(operations, CBType.resultWeight, null, xsBodyFatTestInfo);
            return;
        }
        dispatchInfo(operations, downlinkCommand, xsBodyFatTestInfo);
    }

    /**
     * Returns true when display is empty, and every caller then ignores the message. The whole
     * JSON is logged so the dropped message can be inspected.
     */
    public final boolean isBlankResponse(String display, JSONObject json) {
        if (display.isEmpty()) {

            Log.i(TAG, "here: " + json.toString());
            return true;

        }
        return false;
    }

    /**
     * Maps the device error code onto state: 1 to 7 pick specific failure codes, 0 leaves state
     * untouched, and any other value becomes BODY_FAT_MEASUREMENT_FAILED_UNKNOWN. When state ends
     * up as the hand-electrode error, that error is then limited to once every five minutes per
     * user. Inside that window, state is downgraded to SUCCESS.
     */
    public final void handleErrorCode(int errorCode, int userId) {
        switch (errorCode) {
            case 1:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_ERR.getCode();
                break;
            case 2:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_HAND.getCode();
                break;
            case 3:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_FOOT.getCode();
                break;
            case 4:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_HAND_FOOT.getCode();
                break;
            case 5:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_ALL_ZERO.getCode();
                break;
            case 6:
                state = SSdkCode.SP_BODY_FAT_MEASUREMENT_HAND_ERROR.getCode();
                break;
            case 7:
                state = SSdkCode.SP_BODY_FAT_WEIGHT_ERROR.getCode();
                break;
            case 0:
                break;
            default:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_UNKNOWN.getCode();
                break;
        }

        // Notification limit handling
        if (state == SSdkCode.SP_BODY_FAT_MEASUREMENT_HAND_ERROR.getCode()) {
            // Locked on the map itself, because handleErrorCode is public and can be called
            // outside the parser's lock.
            synchronized (lastErrorTimes) {
                Long lastErrorTime = lastErrorTimes.get(userId);
                // A user with no entry counts from 0, so that user's first error always passes the
                // 300000 ms test.
                if (lastErrorTime == null) {
                    lastErrorTime = 0L;
                }
                long timeDiff = System.currentTimeMillis() - lastErrorTime;
                // Example: the first error at t records t. Another error at t + 120000 ms falls
                // within 300000 ms and reports SUCCESS, while one at t + 310000 ms passes and
                // records the new time. The time is stored only when an error passes, so the
                // window runs from the last reported error.
                if (timeDiff > (long) (5 * 60 * 1000)) {
                    lastErrorTimes.put(userId, System.currentTimeMillis());
                } else {
                    state = SSdkCode.SUCCESS.getCode();
                }
            }
        }
    }

    /**
     * Uses the same tenths conversion as the dynamic four-electrode path, but the BMR rule
     * differs. Within 8 of the computed value only bhAMR is replaced, and beyond 8 only bhBMR is
     * set. heartRate and resistance are written last, whatever their values.
     */
    public final void fillBodyInfo(XsBodyInfo xsBodyInfo, int bhBodyFatRate, int bhWaterRate, int bhMuscleRate, int bhBoneRate, int bhAMR, int heartRate, int resistance) {
        if (bhBodyFatRate > 0) {
            xsBodyInfo.bhBodyFatRate = bhBodyFatRate / 10.0F;
        }
        if (bhWaterRate > 0) {
            xsBodyInfo.bhWaterRate = bhWaterRate / 10.0F;
        }
        if (bhMuscleRate > 0) {
            xsBodyInfo.bhMuscleRate = bhMuscleRate / 10.0F;
        }
        if (bhBoneRate > 0) {
            xsBodyInfo.bhBoneRate = bhBoneRate / 10.0F;
        }
        if (bhAMR > 0) {
            // xsBodyInfo.bhAMR holds the algorithm's value, bhAMR the value reported by the device
            if (Math.abs(xsBodyInfo.bhAMR - bhAMR) <= 8) {
                xsBodyInfo.bhAMR = bhAMR;
            } else {
                xsBodyInfo.bhBMR = bhAMR;
            }
        }
        xsBodyInfo.heartRate = heartRate;
        xsBodyInfo.resistance = resistance;
    }

    /**
     * Weight-only broadcast scales get the weight callback, and every other type gets tempWeight.
     * On the four-electrode BLE link, a stable positive weight at step 0 restarts the 30-second
     * default result, while an unstable or zero weight cancels both fallback tasks.
     */
    public final void dispatchTempWeight(OpType opType, double gram, boolean stable, List<ScaleOperation> operations, XsBodyFatTestInfo xsBodyFatTestInfo) {
        if (opType == OpType.op_body_brocast_weight) {
            dispatch(operations, CBType.weight, null, xsBodyFatTestInfo);
        } else {
            dispatch(operations, CBType.tempWeight, null, xsBodyFatTestInfo);
            if (opType == OpType.op_body_ble_four) {
                if (gram > 0 && stable) {
                    // Stable weight: fall back to a result if none arrives in time
                    if (xsBodyFatTestInfo.step == 0) {
                        scheduleDefaultResult(operations, xsBodyFatTestInfo);
                    }
                } else {
                    cancelPending();
                }
            }
        }
    }

    /**
     * Requires init to have run, because handler is dereferenced whenever a task is pending.
     * Nulling the fields also makes a task that was already dequeued return at its identity check.
     */
    public final void cancelPending() {
        if (defaultTask != null) {
            handler.removeCallbacks(defaultTask);
            defaultTask = null;
        }
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    /**
     * Arms a one-shot 6000 ms timeout on the first stable positive reading. Later stable readings
     * do not restart it, so the delay counts from the first one, and an unstable or zero reading
     * removes it. When it fires, it reports lastData as a result with the timeout state.
     */
    public final void scheduleTimeout(boolean stable, double gram) {
        if (stable && gram > 0) {
            if (timeoutTask == null) {
                timeoutTask = new Runnable() {
                    @Override
                    public void run() {
                        synchronized (BodyFatParser.this) {
                            // A task that was cancelled or replaced after being dequeued finds a
                            // different value in the field and does nothing.
                            if (timeoutTask != this) {
                                return;
                            }
                            EventCenter.log("broadcastOverTime: ");
                            state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_TIMEOUT.getCode();
                            // postWeightResult dispatches resultWeight, which already cancels the
                            // pending tasks and nulls timeoutTask. The two lines after it repeat
                            // that for this task.
                            postWeightResult(operations, lastData);
                            handler.removeCallbacks(this);
                            timeoutTask = null;
                        }
                    }
                };
                handler.postDelayed(timeoutTask, 6000);
            }
        } else {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    /**
     * Copies the user profile into the algorithm's Info. Call it after setWeight so that
     * bhWeightKg holds the current reading. Country code 156 selects "internal", and any other
     * code selects "external".
     */
    public final Info toAlgInfo(XsUserInfo userInfo) {
        Info info = new Info();
        info.bhAge = userInfo.getAge();
        info.bhSex = userInfo.getSex();
        info.bhActivityLevel = userInfo.getActivityLevel();
        info.bhHeightCm = userInfo.getHeight();
        info.bhWeightKg = userInfo.getWeight();
        if (userInfo.getCountryCode() == 156) {
            info.bhNationality = "internal";
        } else {
            info.bhNationality = "external";
        }
        return info;
    }

    /**
     * Central delivery: stamps the current state on the data, then calls the persistent callback
     * for cbType on every operation, then the callback for downlinkCommand wrapped in an
     * XsBaseData with code 0. Either target may be null and is then skipped; passing both delivers
     * to both.
     */
    public final void dispatch(List<ScaleOperation> operations, CBType cbType, DownlinkCommand downlinkCommand, IData iData) {
        if (cbType == CBType.resultWeight) {
            // Any final result stops both fallback tasks, including when a fallback task is the
            // one dispatching it.
            cancelPending();
        }
        // For a history sync reply, the record's diffTime must lie between 0 and the present.
        // Example: with 700000000 s elapsed since the base, a diffTime of 700000100 sets the
        // history error state, and so does a diffTime of -1.
        if (downlinkCommand == DownlinkCommand.D_BF_HISTORY_SYNC) {
            int diffTime = 0; // Target time, seconds since 2000 year
            if (iData instanceof XsBodyFatProTestInfo) {
                diffTime = ((XsBodyFatProTestInfo) iData).getDiffTime();
            } else if (iData instanceof XsBodyFatTestInfo) {
                diffTime = ((XsBodyFatTestInfo) iData).diffTime;
            }
            int baseTime = 946684800; // 2000-01-01 00:00:00
            long now = System.currentTimeMillis() / 1000;
            long current = now - baseTime;
            if (current < diffTime || diffTime < 0) {
                // This writes the field, so the error state also stays for later dispatches until
                // the next parseCommand resets it.
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_HISTORY_ERROR.getCode();
            }
        }
        // Every delivered object carries the state as it was at the moment of delivery.
        iData.state = state;

        if (cbType != null) {
            for (ScaleOperation operation : operations) {
                ICallback persistenceTypeCallback = operation.getPersistenceTypeCallback(cbType);
                if (persistenceTypeCallback != null) {
                    persistenceTypeCallback.onCall(iData);
                }
            }
        }

        if (downlinkCommand != null) {
            XsBaseData responseData = new XsBaseData();
            responseData.setCode(0);
            responseData.setResponseData(iData);

            for (ScaleOperation operation : operations) {
                ICallback cmdCallback = operation.getCommandTypeCallback(downlinkCommand);
                if (cmdCallback != null) {
                    cmdCallback.onCall(responseData);
                }
            }
        }
    }


    /**
     * Replaces any pending default task, so each new stable reading restarts the 30000 ms wait.
     * The task captures the operations list and info object passed in, not the fields. When it
     * fires, it reports that info as a result with the timeout state.
     */
    public final void scheduleDefaultResult(List<ScaleOperation> operations, IData xsBodyFatTestInfo) {
        if (defaultTask != null) {
            handler.removeCallbacks(defaultTask);
        }
        defaultTask = new Runnable() {
            @Override
            public void run() {
                synchronized (BodyFatParser.this) {
                    if (defaultTask != this) {
                        return;
                    }
                    state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_TIMEOUT.getCode();
                    postDefaultResult(operations, xsBodyFatTestInfo);
                    handler.removeCallbacks(this);
                    defaultTask = null;
                }
            }
        };
        handler.postDelayed(defaultTask, 30000);
    }

    /**
     * Goes through dispatch with resultWeight, so it also cancels the other pending task.
     */
    public final void postDefaultResult(List<ScaleOperation> operations, IData totalInfo) {
        EventCenter.log("postTestSuc 20秒默认输出 result");
        dispatch(operations, CBType.resultWeight, null, totalInfo);
    }


    /**
     * Used by the broadcast timeout. It delivers the same way as postDefaultResult, without the
     * log line.
     */
    public final void postWeightResult(List<ScaleOperation> operations, IData totalInfo) {
        dispatch(operations, CBType.resultWeight, null, totalInfo);
    }

    /**
     * Serializes twelve raw resistance readings as a bracketed, comma-separated list in a fixed
     * order: for each site, the 100 kHz value and then the 20 kHz value. Missing keys become 0, so
     * the string always holds twelve numbers. Example: only a left-hand 100 kHz value of 512 gives
     * "[512,0,0,0,0,0,0,0,0,0,0,0]".
     */
    public String buildResistanceString(JSONObject json) {

        List<String> keys = Arrays.asList(
                "originalResistanceLeftHand100kHz",
                "originalResistanceLeftHand20kHz",

                "originalResistanceRightHand100kHz",
                "originalResistanceRightHand20kHz",

                "originalResistanceLeftFoot100kHz",
                "originalResistanceLeftFoot20kHz",

                "originalResistanceRightFoot100kHz",
                "originalResistanceRightFoot20kHz",

                "originalResistanceBody100kHz",
                "originalResistanceBody20kHz",

                "originalResistanceCalBody100kHz",
                "originalResistanceCalBody20kHz"
        );

        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < keys.size(); i++) {
            int value = json.optInt(keys.get(i), 0);

            sb.append(value);
            // No comma follows the last value, giving 12 values and 11 commas.
            if (i < keys.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
