/*
 * Decodes each scale message string as JSON, then fetches the operations of the presenter's
 * current context once. It builds a result from the JSON, falling back to defaults for missing
 * keys, and hands that result to the matching callback of every operation through call, which
 * skips null callbacks. Option responses and the function list are first acknowledged to the scale
 * with SdkPresenter.reply before any callback runs. Commands not listed in the switch are parsed
 * but ignored.
 */
package com.ss.bluetooth.sscore.parse.scale;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsBabyFuncInfo;
import com.ss.bluetooth.data.XsBabyHistoryTestInfo;
import com.ss.bluetooth.data.XsBabyTestInfo;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.sscore.parse.IParse;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.ss.bluetooth.ssenum.cmd.ReceiveCmd;
import com.ss.bluetooth.ssenum.cmd.SendCmd;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * Baby-scale messages (JSON from the protocol) for the operations of the current connection:
 * live weights go to their weight callback, stored weighings to the history-sync callback, and
 * the answers to unit / user / date / hold commands and the function list to the callback of
 * the command they answer (after the reply the scale waits for).
 */
public class BabyParse implements IParse {

    /** The "opt" code of U_BB_OPTION_RESPONSE: which command the scale confirms. */
    private static SendCmd optionCommand(int opt) {
        // A missing "opt" reads 0, and any value outside 1..5 maps to null, which makes doParse
        // return without replying.
        switch (opt) {
            case 1:
                return SendCmd.D_BB_HISTORY_SYNC;
            case 2:
                return SendCmd.D_BB_CHANGE_UNIT;
            case 3:
                return SendCmd.D_BB_CHANGE_USER;
            case 4:
                return SendCmd.D_BB_SYNC_DATE;
            case 5:
                return SendCmd.D_BB_WEIGHT_HOLD;
            default:
                return null;
        }
    }

    @Override
    public void doParse(String string, ReceiveCmd cmd) {
        JSONObject json;
        try {
            json = new JSONObject(string);
        } catch (JSONException e) {
            // Bad JSON throws before the switch, so even commands the switch ignores raise an
            // unchecked exception to the caller.
            throw new RuntimeException(e);
        }
        // Never null: with no current context the list is empty and every loop below does nothing.
        List<ScaleOperation> operations = operations();
        switch (cmd) {
            case U_BB_WEIGHT: {
                XsBabyTestInfo info = new XsBabyTestInfo();
                // Missing keys fall back to: gram 0, display "N/A", unit 0, pin -1 and height -1.
                // The history branch uses 0 for a missing height instead.
                info.gram = json.optDouble("gram", 0);
                info.display = json.optString("display", "N/A");
                info.unit = json.optInt("unit", 0);
                info.overload = json.optBoolean("overload", false);
                info.stable = json.optBoolean("stable", false);
                info.userId = json.optInt("pin", -1);
                info.height = json.optInt("height", -1);
                XsBaseData<XsBabyTestInfo> data = new XsBaseData<>();
                data.setResponseData(info);
                for (ScaleOperation op : operations) {
                    // Every operation receives the same data object, so a callback that changes it
                    // affects the operations called after it.
                    call(op.getPersistenceTypeCallback(CBType.weight), data);
                }
                break;
            }
            case U_BB_WEIGHT_HISTORY: {
                XsBabyHistoryTestInfo info = new XsBabyHistoryTestInfo();
                info.date = json.optString("date", "");
                info.gram = json.optDouble("gram", 0);
                info.height = json.optInt("height", 0);
                XsBaseData<XsBabyHistoryTestInfo> data = new XsBaseData<>();
                data.setResponseData(info);
                for (ScaleOperation op : operations) {
                    // Each stored weighing arrives as its own message, so one sync produces one
                    // callback per record.
                    call(op.getCommandTypeCallback(SendCmd.D_BB_HISTORY_SYNC.toDownlink()), data);
                }
                break;
            }
            case U_BB_OPTION_RESPONSE: {
                // For example, {"opt":2} maps to D_BB_CHANGE_UNIT: the reply is sent, then each
                // operation's change-unit callback receives SUCCESS.
                SendCmd answered = optionCommand(json.optInt("opt", 0));
                if (answered == null) {
                    return;
                }
                // The reply goes out before any callback runs, so the scale is acknowledged even
                // if a callback throws.
                SdkPresenter.getInstance().reply(answered.toDownlink());
                // The history sync is answered by the records themselves.
                if (answered != SendCmd.D_BB_HISTORY_SYNC) {
                    for (ScaleOperation op : operations) {
                        call(op.getCommandTypeCallback(answered.toDownlink()), SSdkCode.SUCCESS);
                    }
                }
                break;
            }
            case U_BB_SUPPORT_FUNC: {
                SdkPresenter.getInstance().reply(SendCmd.D_BB_SUPPORT_FUNC.toDownlink());
                // Each missing flag reads false, so an empty object reports that no function is
                // supported.
                XsBabyFuncInfo info = new XsBabyFuncInfo(json.optBoolean("adult", false), json.optBoolean("autolock", false),
                        json.optBoolean("syncdata", false), json.optBoolean("user", false), json.optBoolean("height", false),
                        json.optBoolean("history", false), json.optBoolean("unit", false), json.optBoolean("synctime", false));
                XsBaseData<XsBabyFuncInfo> data = new XsBaseData<>();
                data.setResponseData(info);
                for (ScaleOperation op : operations) {
                    call(op.getCommandTypeCallback(SendCmd.D_BB_SUPPORT_FUNC.toDownlink()), data);
                }
                break;
            }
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

    private static List<ScaleOperation> operations() {
        List<ScaleOperation> list = SdkPresenter.getInstance().getContext() == null
                ? null : SdkPresenter.getInstance().getContext().getOperations();
        return list == null ? Collections.<ScaleOperation>emptyList() : list;
    }

    @Override
    public ParseType getType() {
        return ParseType.scaleBaby;
    }
}
