/*
 * Turns JSON messages from a body-fat scale into SDK callbacks. doParse reads the payload as a
 * JSON object or array, resets the shared state from whether a user profile is set, and
 * acknowledges the message with its mapped send command. It then dispatches by command: scale
 * state, weight readings, user list sync, user sync replies, date sync and supported functions.
 * Weight messages go through parseU_BF_WEIGHT or parseU_BF_WEIGHT_DYNAMIC. These fill
 * eight-electrode or four-electrode test objects, run body composition formulas when a profile is
 * known, and pass the result to invokeWeightCallback, which stamps it with the current state. The
 * state field is shared by every path and by a delayed timeout task that stable readings start.
 */
package com.ss.bluetooth.sscore.parse.scale;

import android.os.Handler;

import com.example.jnipack.EnImpedance;
import com.example.jnipack.Info;
import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.IData;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsBodyFatProTestInfo;
import com.ss.bluetooth.data.XsBodyFatTestInfo;
import com.ss.bluetooth.data.XsBodyInfo;
import com.ss.bluetooth.data.XsBodyProInfo;
import com.ss.bluetooth.data.XsBodyProStandarInfo;
import com.ss.bluetooth.data.XsBodyStandarInfo;
import com.ss.bluetooth.data.XsSupportFunction;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import bluetooth.state.BluetoothContext;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.sscore.parse.IParse;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.ElectricType;
import com.ss.bluetooth.ssenum.OpType;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.ss.bluetooth.ssenum.cmd.ReceiveCmd;
import com.ss.bluetooth.ssenum.cmd.SendCmd;
import com.ss.bluetooth.utils.FormulasHelper;
import com.xshq.sdk.model.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The state, the user accumulation list and the timeout task carry between calls only within one
 * instance, so a scale's messages must go through the same instance for multi-message flows to
 * work.
 */
public class SolteTra implements IParse {

    private DeviceInfo deviceInfo;

    /**
     * Status code copied onto every reading sent out. doParse resets it for each message, formula
     * calls overwrite it with their result code, and the timeout task can set it to the timeout
     * code.
     */
    private int state;

    /**
     * Users gathered from U_BF_USER_GET_ALL records across several messages, or rebuilt in one
     * pass from a batch array.
     */
    private List<XsUserInfo> tempUsers = new ArrayList<XsUserInfo>();

    /**
     * A no-argument Handler binds to the constructing thread's Looper, so the timeout task runs on
     * that thread, and construction fails on a thread without a Looper.
     */
    private Handler mHandler;

    /**
     * Pending timeout task. A non-null value means a timeout is already scheduled, which stops
     * further stable readings from posting a second one.
     */
    Runnable runnable;

    public SolteTra() {
        // electricType stays none until setDevice runs, and because only AC is tested later,
        // four-electrode readings use the DC formulas until then.
        state = SSdkCode.WEIGHT_MEASURING.getCode();
        electricType = ElectricType.none;
        mHandler = new Handler();
    }

    @Override
    public ParseType getType() {
        return ParseType.scaleBody;
    }

    @Override
    public void setDevice(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        // This value decides between the AC and DC four-electrode formulas in both weight parsers.
        electricType = ElectricType.from(deviceInfo.getElectricType());
    }

    ElectricType electricType;

    @Override
    public void doParse(String result, ICallback callback) {

    }

    @Override
    public void doParse(String response, ReceiveCmd cmd) {
        try {
            // The shared context supplies the operation type, the registered operations whose
            // callbacks receive results, and the current user profile.
            BluetoothContext bluetoothContext = SdkPresenter.getInstance().getContext();
            OpType opType = bluetoothContext.getOpType();
            List<ScaleOperation> operations = bluetoothContext.getOperations();
            // Null when the received command has no counterpart, in which case no reply is sent to
            // the scale.
            SendCmd sendCmd = ReceiveCmd.mapToSend(cmd);

            JSONObject res = null;
            JSONArray resArray = null;
            // A null or empty response leaves both res and resArray null. An object fills res and
            // an array fills resArray. Any other JSON value, such as a bare number, fills neither.
            if (response != null && !response.equals("")) {
                Object object = new JSONTokener(response).nextValue();
                if (object instanceof JSONObject) {
                    res = (JSONObject) object;
                } else if (object instanceof JSONArray) {
                    resArray = (JSONArray) object;
                }
            }
            // A value left by an earlier message or by the timeout task is replaced here, before
            // any reading from this message is stamped.
            XsUserInfo info = bluetoothContext.getUserInfo();
            if (info == null) {
                state = SSdkCode.USER_INFO_NOT_SET.getCode();
            } else {
                state = SSdkCode.WEIGHT_MEASURING.getCode();
            }
            // The acknowledgement goes out before dispatch, so the scale is answered even when a
            // branch returns early.
            if (sendCmd != null)
                SdkPresenter.getInstance().reply(sendCmd);

            // Commands not listed below produce only the reply above.
            switch (cmd) {
                case U_BF_NOTIFY_STATE:
                    // A missing key reads as 1. The value goes to persistent scaleState callbacks,
                    // not to command callbacks.
                    int scaleState = res.optInt("state", 1);
                    for (ScaleOperation operation : operations) {
                        ICallback iCallback = operation.getPersistenceTypeCallback(CBType.scaleState);
                        if (iCallback != null) {
                            iCallback.onCall(scaleState);
                        }
                    }
                    break;

                case U_BF_WEIGHT:
                    parseU_BF_WEIGHT(res, false, operations, opType, sendCmd, info);
                    break;

                case U_BF_WEIGHT_HISTORY:
                    parseU_BF_WEIGHT(res, true, operations, opType, sendCmd, info);

                    break;
                case U_BF_WEIGHT_DYNAMIC:
                    parseU_BF_WEIGHT_DYNAMIC(res, opType, operations, sendCmd, info);

                    break;
                case U_BF_USER_GET_ALL:
                    // Each message carries one user, and missing fields become 0.
                    XsUserInfo userInfo = new XsUserInfo();
                    userInfo.setUserId(res.optInt("pin", 0));
                    userInfo.setSex(res.optInt("sex", 0));
                    userInfo.setHeight(res.optInt("height", 0));
                    userInfo.setActivityLevel(res.optInt("activity", 0));
                    userInfo.setUnit(res.optInt("unit", 0));
                    userInfo.setAge(res.optInt("age", 0));

                    int total = res.optInt("total", 0);
                    int sn = res.optInt("sn", 0);

                    // A record with sn 0 starts a new round and clears the list. Records
                    // accumulate across calls within a round. With total 3 the
                    // callbacks fire on the third record. With total 0 or missing they fire on
                    // every record, since a size of 1 is never below 0.
                    if (sn == 0 && !tempUsers.isEmpty())
                        tempUsers.clear();

                    tempUsers.add(userInfo);
                    if (tempUsers.size() < total)
                        return;

                    // The full list goes to the command callbacks of the mapped send command. The
                    // early return above skips this until the round is complete.
                    XsBaseData<List<XsUserInfo>> forResponse = new XsBaseData<>();
                    forResponse.setResponseData(tempUsers);
                    for (ScaleOperation operation : operations) {
                        ICallback iCallback = operation.getCommandTypeCallback(sendCmd);
                        if (iCallback != null) {
                            iCallback.onCall(forResponse);
                        }
                    }

                    break;

                case U_BF_USER_SYNC_REPLY:
                    // Status 3 means storage is full, 0 or 1 means the user was added, and 2 means
                    // deletion. Any other status gets only the reply sent earlier and no callback.
                    int status = res.optInt("status", 0);
                    SSdkCode sSdkCode = SSdkCode.SUCCESS;

                    // Sends the ADD reply and reports USER_INFO_FAIL_STORAGE_FULL to ADD
                    // callbacks, not SUCCESS.
                    if (status == 3) {

                        SdkPresenter.getInstance().reply(SendCmd.D_BF_USER_SYNC_ADD);
                        sSdkCode = SSdkCode.USER_INFO_FAIL_STORAGE_FULL;
                        for (ScaleOperation operation : operations) {
                            ICallback iCallback = operation.getCommandTypeCallback(SendCmd.D_BF_USER_SYNC_ADD);
                            if (iCallback != null) {
                                iCallback.onCall(sSdkCode);
                            }
                        }
                    }

                    // sSdkCode is still SUCCESS here because the storage-full branch only changes
                    // it for status 3.
                    if (status == 0 || status == 1) {

                        SdkPresenter.getInstance().reply(SendCmd.D_BF_USER_SYNC_ADD);

                        for (ScaleOperation operation : operations) {
                            ICallback iCallback = operation.getCommandTypeCallback(SendCmd.D_BF_USER_SYNC_ADD);
                            if (iCallback != null) {
                                iCallback.onCall(sSdkCode);
                            }
                        }
                    }

                    // Deletion replies with DEL and notifies the DEL callbacks instead of the ADD
                    // ones.
                    if (status == 2) {

                        SdkPresenter.getInstance().reply(SendCmd.D_BF_USER_SYNC_DEL);
                        for (ScaleOperation operation : operations) {
                            ICallback iCallback = operation.getCommandTypeCallback(SendCmd.D_BF_USER_SYNC_DEL);
                            if (iCallback != null) {
                                iCallback.onCall(sSdkCode);
                            }
                        }
                    }
                    
                    break;

                case U_BF_USER_BATCH:
                case U_BF_NOTIFY_WIFI_STATE:
                    // Clearing first lets the batch replace any partly collected GET_ALL round.
                    // The scale is then asked for the full user list.
                    tempUsers.clear();
                    SdkPresenter.getInstance().reply(SendCmd.D_BF_USER_GET_ALL);

                    if (resArray != null) {
                        // getJSONObject throws JSONException when an element is not an object,
                        // which ends the parse through the RuntimeException in the catch below.
                        for (int i = 0; i < resArray.length(); i++) {
                            JSONObject resUser = resArray.getJSONObject(i);

                            XsUserInfo resuserInfo = new XsUserInfo();
                            resuserInfo.setUserId(resUser.optInt("pin", 0));
                            resuserInfo.setSex(resUser.optInt("sex", 0));
                            resuserInfo.setHeight(resUser.optInt("height", 0));
                            resuserInfo.setActivityLevel(resUser.optInt("activity", 0));
                            resuserInfo.setUnit(resUser.optInt("unit", 0));
                            resuserInfo.setAge(resUser.optInt("age", 0));

                            int resTotal = resUser.optInt("total", 0);
                            int resSn = resUser.optInt("sn", 0);
                            // Every element is appended regardless of its total and sn, so the
                            // array is taken as the whole list.
                            tempUsers.add(resuserInfo);
                        }
                        XsBaseData<List<XsUserInfo>> forResps = new XsBaseData<>();
                        forResps.setResponseData(tempUsers);
                        
                        for (ScaleOperation operation : operations) {
                            ICallback iCallback = operation.getCommandTypeCallback(SendCmd.D_BF_USER_GET_ALL);
                            if (iCallback != null) {
                                iCallback.onCall(forResps);
                            }
                        }
                    } else {
                        // The list was cleared above, so without an array payload the callbacks
                        // receive an empty list.
                        XsBaseData<List<XsUserInfo>> forRespes = new XsBaseData<>();
                        forRespes.setResponseData(tempUsers);
                        for (ScaleOperation operation : operations) {
                            ICallback iCallback = operation.getCommandTypeCallback(SendCmd.D_BF_USER_GET_ALL);
                            if (iCallback != null) {
                                iCallback.onCall(forRespes);
                            }
                        }
                    }

                    // the mapped command is also acknowledged with SUCCESS
                    for (ScaleOperation operation : operations) {
                        ICallback iCallback = operation.getCommandTypeCallback(sendCmd);
                        if (iCallback != null)
                            iCallback.onCall(SSdkCode.SUCCESS);
                    }
                    break;

                case U_BF_SYNC_DATE_SUCESS:
                    // The date sync needs no payload. Only the acknowledgement goes to the
                    // callbacks.
                    for (ScaleOperation operation : operations) {
                        ICallback iCallback = operation.getCommandTypeCallback(sendCmd);
                        if (iCallback != null)
                            iCallback.onCall(SSdkCode.SUCCESS);
                    }
                    break;

                case U_BF_SUPPORT_FUNCTION:
                    // optBoolean returns false for a missing key, so any capability the scale
                    // leaves out is reported as unsupported.
                    XsSupportFunction function = new XsSupportFunction(
                            res.optBoolean("unit_in"),
                            res.optBoolean("unit_st"),
                            res.optBoolean("unit_lb"),
                            res.optBoolean("unit_kg"),
                            res.optBoolean("balance"),
                            res.optBoolean("heartrate"),
                            res.optBoolean("baby"),
                            res.optBoolean("pregnant"),
                            res.optBoolean("ota"),
                            res.optBoolean("power"));
                    XsBaseData<XsSupportFunction> forrResp = new XsBaseData<>();
                    forrResp.setResponseData(function);
                    forrResp.setCode(SSdkCode.SUCCESS.getCode());
                    for (ScaleOperation operation : operations) {
                        ICallback iCallback = operation.getCommandTypeCallback(sendCmd);
                        if (iCallback != null)
                            iCallback.onCall(forrResp);
                    }
                    break;

            }

        } catch (JSONException e) {
            // JSON errors are rethrown unchecked and reach whoever called doParse.
            throw new RuntimeException(e);
        }
    }


    /**
     * Parses a live weight reading. The op type chooses the eight-electrode or four-electrode
     * result type. The body composition formulas run only when a user profile exists, and
     * isFinished or diffTime decides whether the result is final or in progress.
     */
    private void parseU_BF_WEIGHT_DYNAMIC(JSONObject res, OpType opType, List<ScaleOperation> operations, SendCmd sendCmd, XsUserInfo info) {
        // Weight arrives in grams. For example, gram 65300 later becomes 65.3 kg on the user
        // profile.
        double weight = res.optDouble("gram", 0);
        double valueOfWeight = res.optDouble("display", 0);
        int unit = res.optInt("unit", 0);
        boolean overloaded = res.optBoolean("overload", false);
        boolean stable = res.optBoolean("stable", false);
        int resistance = res.optInt("resistance", 0);
        int pin = res.optInt("pin", 0);
        boolean isFinished = res.optBoolean("isFinished", false);
        boolean isError = res.optBoolean("isError", false);
        int heartRate = res.optInt("heartRate", 0);
        int div = res.optInt("div", 0);

        int resistanceLeftHand20kHz = res.optInt("resistanceLeftHand20kHz", 0);
        int resistanceRightHand20kHz = res.optInt("resistanceRightHand20kHz", 0);
        int resistanceLeftFoot20kHz = res.optInt("resistanceLeftFoot20kHz", 0);
        int resistanceRightFoot20kHz = res.optInt("resistanceRightFoot20kHz", 0);
        int resistanceBody20kHz = res.optInt("resistanceBody20kHz", 0);
        int resistanceLeftHand100kHz = res.optInt("resistanceLeftHand100kHz", 0);
        int resistanceRightHand100kHz = res.optInt("resistanceRightHand100kHz", 0);
        int resistanceLeftFoot100kHz = res.optInt("resistanceLeftFoot100kHz", 0);
        int resistanceRightFoot100kHz = res.optInt("resistanceRightFoot100kHz", 0);
        int resistanceBody100kHz = res.optInt("resistanceBody100kHz", 0);

        int bhBodyFatRate = res.optInt("bhBodyFatRate", 0);
        int bhWaterRate = res.optInt("bhWaterRate", 0);
        int bhMuscleRate = res.optInt("bhMuscleRate", 0);
        int bhBoneRate = res.optInt("bhBoneRate", 0);
        int bhBMR = res.optInt("bhBMR", 0);

        int diffTime = res.optInt("diffTime", 0);

        // The op type, not electricType, selects the eight-electrode path, and on that path the
        // AC/DC setting is never read.
        if (opType == OpType.op_body_ble_eight) {


            // Ten resistances, at 20 kHz and 100 kHz for each limb and the body, are combined into
            // one impedance object. It is only used when a user profile is present.
            EnImpedance enImpedance = FormulasHelper.instance.getImpedance(resistanceLeftHand20kHz, resistanceRightHand20kHz, resistanceLeftFoot20kHz, resistanceRightFoot20kHz
                    , resistanceBody20kHz, resistanceLeftHand100kHz, resistanceRightHand100kHz, resistanceLeftFoot100kHz, resistanceRightFoot100kHz, resistanceBody100kHz);

            XsBodyFatProTestInfo proTestInfo = new XsBodyFatProTestInfo();
            XsBodyProInfo bodyInfo = new XsBodyProInfo();
            bodyInfo.heartRate = heartRate;
            proTestInfo.setBodyInfo(bodyInfo);
            proTestInfo.setGram(weight);
            proTestInfo.setStable(stable);
            proTestInfo.setDiffTime(diffTime);
            // The double is turned into text. For example, 65.3 gives "65.3" and a missing key
            // gives "0.0".
            proTestInfo.setDisplay(valueOfWeight + "");
            proTestInfo.setUnit(unit);
            proTestInfo.setUserId(pin);
            proTestInfo.setDiv(div);
            proTestInfo.setOverload(overloaded);
            bodyInfo.bhAMR = bhBMR;
            bodyInfo.bhBoneRate = bhBoneRate;
            bodyInfo.bhMuscleRate = bhMuscleRate;
            bodyInfo.bhWaterRate = bhWaterRate;


            // Routing rule used on every branch: isFinished true or diffTime above 0 sends the
            // reading to the sendCmd command callbacks. Otherwise it goes to persistent
            // resultWeight callbacks. For example, isFinished false with diffTime 0 yields
            // resultWeight.
            if (info == null) {
                if (isFinished || diffTime > 0) {
                    invokeWeightCallback(operations, null, sendCmd, proTestInfo);
                } else {
                    invokeWeightCallback(operations, CBType.resultWeight, null, proTestInfo);
                }
            } else {
                // Grams become kilograms (65300 gives 65.3f). This must happen before getInfo,
                // which copies the profile weight into the formula input.
                info.setWeight((float) (weight / 1000.0));
                Info formulasInfo = getInfo(info);
                // The composition values are written into bodyInfo in place, and that object is
                // already attached to proTestInfo.
                int resultCode = FormulasHelper.instance.getBodyCompositionEightElectrodeDecode(formulasInfo, enImpedance, bodyInfo);
                // FormulasHelper has already mapped this code through its own initCode, so it
                // becomes the state stamped on this reading as it is.
                state = resultCode;
                // The standard ranges use the same formula input, so they reflect the weight set
                // just above.
                XsBodyProStandarInfo bodyStandar = FormulasHelper.instance.getStandardEightElectrodeDecode(formulasInfo);

                proTestInfo.setBodyStandard(bodyStandar);
                if (isFinished || diffTime > 0) {
                    invokeWeightCallback(operations, null, sendCmd, proTestInfo);
                } else {
                    invokeWeightCallback(operations, CBType.resultWeight, null, proTestInfo);
                }
            }

        } else {
            // The body and standard objects are attached up front, so a reading without a user
            // profile still carries them, only without formula results.
            XsBodyFatTestInfo fatTestInfo = new XsBodyFatTestInfo();
            fatTestInfo.setGram(weight);
            fatTestInfo.setDisplay(valueOfWeight + "");
            fatTestInfo.setUnit(unit);
            fatTestInfo.setDiv(div);
            fatTestInfo.setOverload(overloaded);
            fatTestInfo.setStable(stable);
            fatTestInfo.setDiffTime(diffTime);

            XsBodyInfo bodyInfo = new XsBodyInfo();
            fatTestInfo.setBodyInfo(bodyInfo);
            bodyInfo.resistance = resistance;
            XsBodyStandarInfo bodyStandar = new XsBodyStandarInfo();
            fatTestInfo.setBodyStandard(bodyStandar);

            if (info == null) {
                if (isFinished || diffTime > 0) {
                    invokeWeightCallback(operations, null, sendCmd, fatTestInfo);
                } else {
                    invokeWeightCallback(operations, CBType.resultWeight, null, fatTestInfo);
                }
            } else {
                info.setWeight((float) (weight / 1000.0));
                // The AC formula also takes the heart rate. The DC one uses only resistance.
                if (electricType == ElectricType.AC) {
                    int resultCode = FormulasHelper.instance.getACFourFormulasResult(resistance, heartRate, bodyInfo, info);
                    state = resultCode;
                    FormulasHelper.instance.getACFourStandard(bodyStandar, getInfo(info));
                } else {
                    int resultCode = FormulasHelper.instance.getDCFourFormulasResult(resistance, bodyInfo, info);
                    state = resultCode;
                    FormulasHelper.instance.getDCFourStandard(bodyStandar, getInfo(info));
                }

                // A positive value sent by the scale is in tenths and overrides the formula
                // result. For example, 235 becomes 23.5, while 0 keeps the computed value. BMR is
                // copied unscaled.
                if (bhBodyFatRate > 0) {
                    bodyInfo.bhBodyFatRate = bhBodyFatRate / 10f;
                }

                if (bhWaterRate > 0) {
                    bodyInfo.bhWaterRate = bhWaterRate / 10f;
                }

                if (bhMuscleRate > 0) {
                    bodyInfo.bhMuscleRate = bhMuscleRate / 10f;

                }
                if (bhBoneRate > 0) {
                    bodyInfo.bhBoneRate = bhBoneRate / 10f;

                }
                if (bhBMR > 0) {
                    bodyInfo.bhBMR = bhBMR;
                }

                if (isFinished || diffTime > 0) {
                    invokeWeightCallback(operations, null, sendCmd, fatTestInfo);
                } else {
                    invokeWeightCallback(operations, CBType.resultWeight, null, fatTestInfo);
                }
            }
        }
    }

    /**
     * Parses a weight or history reading. The eight-electrode path reports only a temporary
     * weight. The four-electrode path runs the timeout timer and computes body composition when
     * resistance is present and a user profile exists. When history is true, results also reach
     * the sendCmd command callbacks.
     */
    private void parseU_BF_WEIGHT(JSONObject res, boolean history, List<ScaleOperation> operations, OpType opType, SendCmd sendCmd, XsUserInfo info) {
        double weight = res.optDouble("gram", 0);
        // Unlike the dynamic reading, display is taken as a string here, with "" when it is
        // missing.
        String valueOfWeight = res.optString("display", "");
        int unit = res.optInt("unit", 0);
        boolean overloaded = res.optBoolean("overload", false);
        boolean stable = res.optBoolean("stable", false);
        int resistance = res.optInt("resistance", 0);
        int sn = res.optInt("sn", 0);
        int div = res.optInt("div", 0);
        int pin = res.optInt("pin", 0);
        int bhBodyFatRate = res.optInt("bhBodyFatRate", 0);
        int bhWaterRate = res.optInt("bhWaterRate", 0);
        int bhMuscleRate = res.optInt("bhMuscleRate", 0);
        int bhBoneRate = res.optInt("bhBoneRate", 0);
        int bhBMR = res.optInt("bhBMR", 0);
        int diffTime = res.optInt("diffTime", 0);
        int heartRate = res.optInt("heartRate", 0);



        // The eight-electrode path reports only tempWeight. The history flag, resistance and user
        // profile are not read on it.
        if (opType == OpType.op_body_ble_eight) {

            XsBodyFatProTestInfo fatTestInfo = new XsBodyFatProTestInfo();
            fatTestInfo.setGram(weight);
            fatTestInfo.setDiv(div);
            fatTestInfo.setDisplay(valueOfWeight);
            fatTestInfo.setUnit(unit);
            fatTestInfo.setOverload(overloaded);
            fatTestInfo.setStable(stable);
            fatTestInfo.setDiffTime(diffTime);

            invokeWeightCallback(operations, CBType.tempWeight, null, fatTestInfo);
        } else {
            XsBodyFatTestInfo fatTestInfo = new XsBodyFatTestInfo();
            fatTestInfo.setGram(weight);
            fatTestInfo.setDiv(div);
            fatTestInfo.setDisplay(valueOfWeight);
            fatTestInfo.setUnit(unit);
            fatTestInfo.setOverload(overloaded);
            fatTestInfo.setStable(stable);
            fatTestInfo.setDiffTime(diffTime);

            // Stable readings start the timeout task and unstable ones cancel it.
            broadcastOverTime(stable);


            // A positive resistance means impedance was measured, so composition is computed.
            // Otherwise only a temporary weight is reported.
            if (resistance > 0) {
                XsBodyInfo bodyInfo = new XsBodyInfo();
                fatTestInfo.setBodyInfo(bodyInfo);

                XsBodyStandarInfo bodyStandar = new XsBodyStandarInfo();
                fatTestInfo.setBodyStandard(bodyStandar);
                // Without a profile, a history reading goes only to the command callbacks and a
                // live one to resultWeight. The return skips the history dispatch at the end, so
                // nothing is sent twice.
                if (info == null) {

                    if (history) {
                        invokeWeightCallback(operations, null, sendCmd, fatTestInfo);
                    } else {
                        invokeWeightCallback(operations, CBType.resultWeight, null, fatTestInfo);
                    }
                    return;
                }
                // Kilogram conversion as in the dynamic parser. It must come before getInfo.
                info.setWeight((float) (weight / 1000.0));
                if (electricType == ElectricType.AC) {
                    int resultCode = FormulasHelper.instance.getACFourFormulasResult(resistance, heartRate, bodyInfo, info);
                    state = resultCode;
                    FormulasHelper.instance.getACFourStandard(bodyStandar, getInfo(info));
                } else {
                    int resultCode = FormulasHelper.instance.getDCFourFormulasResult(resistance, bodyInfo, info);
                    state = resultCode;
                    FormulasHelper.instance.getDCFourStandard(bodyStandar, getInfo(info));
                }

                if (bhBodyFatRate > 0) {
                    bodyInfo.bhBodyFatRate = bhBodyFatRate / 10f;
                }

                if (bhWaterRate > 0) {
                    bodyInfo.bhWaterRate = bhWaterRate / 10f;
                }

                if (bhMuscleRate > 0) {
                    bodyInfo.bhMuscleRate = bhMuscleRate / 10f;

                }
                if (bhBoneRate > 0) {
                    bodyInfo.bhBoneRate = bhBoneRate / 10f;

                }

                // Set after the formula call, so the delivered object holds this reading's own
                // heart rate and resistance.
                bodyInfo.heartRate = heartRate;

                bodyInfo.resistance = resistance;

                // With a profile, resultWeight fires even for history readings, and the history
                // check below then also sends the same object to the command callbacks.
                invokeWeightCallback(operations, CBType.resultWeight, null, fatTestInfo);
            } else {
                invokeWeightCallback(operations, CBType.tempWeight, null, fatTestInfo);
            }

            // Also reached with resistance 0. For example, a history reading without impedance
            // goes to tempWeight and then to the command callbacks.
            if (history) {
                invokeWeightCallback(operations, null, sendCmd, fatTestInfo);
            }
        }
    }

    /**
     * Schedules the timeout state on the first stable reading. Later stable readings leave the
     * pending task alone, and an unstable reading cancels it.
     */
    private void broadcastOverTime(boolean stable) {
        if(stable) {
            if(runnable == null) {
                runnable = new Runnable() {
                    @Override
                    public void run () {
                        state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_TIMEOUT.getCode();
                    }
                };
                // After 6000 ms of no cancelling unstable reading, state becomes the timeout code
                // and is stamped on the next outgoing reading, unless doParse resets it first.
                mHandler.postDelayed(runnable, 6000);
            }
        } else {
            mHandler.removeCallbacks(runnable);
            // Clearing the field lets the next stable reading schedule a fresh task.
            runnable = null;
        }
    }

    /**
     * Builds the formula input from the profile. It reads the weight, so callers set the weight
     * first. Nationality is always the fixed "internal" value.
     */
    private Info getInfo(XsUserInfo info) {
        Info bodyInfo = new Info();
        bodyInfo.bhAge = info.getAge();
        bodyInfo.bhSex = info.getSex();
        bodyInfo.bhActivityLevel = info.getActivityLevel();
        bodyInfo.bhHeightCm = info.getHeight();
        bodyInfo.bhWeightKg = info.getWeight();
        bodyInfo.bhNationality = "internal";
        return bodyInfo;
    }

    /**
     * Maps raw formula codes to SDK states: 0 gives SUCCESS, and -14 through -19 give invalid
     * gender, age, height, weight, activity level and impedance. Any other value leaves state
     * unchanged.
     */
    private void initCode(int resultCode) {
        switch (resultCode) {
            case 0:
                state = SSdkCode.SUCCESS.getCode();
                break;
            case -14:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_GENDER.getCode();
                break;
            case -15:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_AGE.getCode();
                break;
            case -16:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_HEIGHT.getCode();
                break;
            case -17:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_WEIGHT.getCode();
                break;
            case -18:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_ACTIVITY_LEVEL.getCode();
                break;
            case -19:
                state = SSdkCode.BODY_FAT_MEASUREMENT_FAILED_INVALID_IMPEDANCE.getCode();
                break;
        }
    }

    /**
     * Delivers a reading by persistent callback type, by command, or both when both arguments are
     * non-null. The parsers always pass exactly one of them.
     */
    private void invokeWeightCallback(List<ScaleOperation> operations, CBType cbType, SendCmd sendcmd, IData data) {
        // Stamped before dispatch, so both routes report the same state.
        data.state = state;
        if (cbType != null) {
            for (ScaleOperation operation : operations) {
                ICallback iCallback = operation.getPersistenceTypeCallback(cbType);
                if (iCallback != null) {
                    iCallback.onCall(data);
                }
            }
        }

        if (sendcmd != null) {
            // The command route wraps the reading with the state as its result code. The
            // persistent route sends the bare object.
            XsBaseData<IData> forResponse = new XsBaseData<>();
            forResponse.setCode(state);
            forResponse.setResponseData(data);
            for (ScaleOperation operation : operations) {
                ICallback iCallback = operation.getCommandTypeCallback(sendcmd);
                if (iCallback != null) {
                    iCallback.onCall(forResponse);
                }
            }
        }
    }
}
