/*
 * Turns one kitchen-scale JSON message into callbacks on the operations of the current SDK
 * context. doParse parses the text and asks ReceiveCmd.mapToSend which sent command the message
 * answers. For an answer it first sends the reply through SdkPresenter, then passes the decoded
 * result to each operation's callback for that command. Live weights answer no command and go to
 * each operation's weight persistence callback. The operations are read again for every message.
 */
package com.ss.bluetooth.sscore.parse.scale;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsKitchenTestInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.sscore.parse.IParse;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.ss.bluetooth.ssenum.cmd.ReceiveCmd;
import com.ss.bluetooth.ssenum.cmd.SendCmd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * Kitchen (nutrition) scale messages for the operations of the current connection: live weights
 * to their weight callback, the supported units and the results of zeroing / unit change to the
 * callback of the command they answer (after the reply the scale waits for).
 */
public class KitchenParse implements IParse {

    @Override
    public void doParse(String string, ReceiveCmd cmd) {
        // Malformed text is rethrown unchecked, so the caller of doParse sees the failure and
        // neither a reply nor a callback happens.
        JSONObject json;
        try {
            json = new JSONObject(string);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        List<ScaleOperation> operations = operations();
        // Null for messages that answer no command; the reply is then skipped and the command
        // callbacks become no-ops, since call ignores a null callback.
        SendCmd answered = ReceiveCmd.mapToSend(cmd);
        switch (cmd) {
            case U_KC_SUPPORT_UNIT: {
                if (answered != null) {
                    SdkPresenter.getInstance().reply(answered.toDownlink());
                }
                // A missing or non-array "units" gives an empty array, and a non-numeric entry
                // becomes 0: {"units":[0,2]} gives {0, 2}, {"units":["x"]} gives {0}.
                JSONArray units = json.optJSONArray("units");
                int[] codes = new int[units == null ? 0 : units.length()];
                for (int i = 0; i < codes.length; i++) {
                    codes[i] = units.optInt(i, 0);
                }
                // The code is always SUCCESS; the array alone says which units the scale supports.
                XsBaseData<int[]> data = new XsBaseData<>();
                data.setCode(SSdkCode.SUCCESS.getCode());
                data.setResponseData(codes);
                for (ScaleOperation op : operations) {
                    call(answered == null ? null : op.getCommandTypeCallback(answered.toDownlink()), data);
                }
                break;
            }
            case U_KC_ZERO_RESULT:
            case U_KC_CHANGE_UNIT_RESULT: {
                if (answered != null) {
                    SdkPresenter.getInstance().reply(answered.toDownlink());
                }
                // A missing or false "result" counts as refused: on U_KC_ZERO_RESULT it gives
                // KITCHEN_SCALE_TARE_UNSUPPORTED, on U_KC_CHANGE_UNIT_RESULT
                // KITCHEN_SCALE_UNIT_UNSUPPORTED.
                SSdkCode code = SSdkCode.SUCCESS;
                if (!json.optBoolean("result")) {
                    code = cmd == ReceiveCmd.U_KC_CHANGE_UNIT_RESULT
                            ? SSdkCode.KITCHEN_SCALE_UNIT_UNSUPPORTED : SSdkCode.KITCHEN_SCALE_TARE_UNSUPPORTED;
                }
                // These callbacks get the bare SSdkCode, not an XsBaseData as the unit list does.
                for (ScaleOperation op : operations) {
                    call(answered == null ? null : op.getCommandTypeCallback(answered.toDownlink()), code);
                }
                break;
            }
            case U_KC_WEIGHT: {
                // Missing fields fall back to 0 g, display "N/A", unit 0, not overloaded and not
                // stable, so a partial frame still reaches the weight callbacks.
                XsKitchenTestInfo info = new XsKitchenTestInfo();
                info.gram = json.optDouble("gram", 0);
                info.display = json.optString("display", "N/A");
                info.unit = json.optInt("unit", 0);
                info.overload = json.optBoolean("overload", false);
                info.stable = json.optBoolean("stable", false);
                for (ScaleOperation op : operations) {
                    call(op.getPersistenceTypeCallback(CBType.weight), info);
                }
                break;
            }
            // Any other command routed here is dropped without reply or callback.
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static void call(ICallback callback, Object value) {
        if (callback != null) {
            callback.onCall(value);
        }
    }

    /**
     * No context or a null list gives an empty list, so the loops in doParse run zero times.
     */
    private static List<ScaleOperation> operations() {
        List<ScaleOperation> list = SdkPresenter.getInstance().getContext() == null
                ? null : SdkPresenter.getInstance().getContext().getOperations();
        return list == null ? Collections.<ScaleOperation>emptyList() : list;
    }

    @Override
    public ParseType getType() {
        return ParseType.scaleKitchen;
    }
}
