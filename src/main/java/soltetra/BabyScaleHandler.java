/*
 * Turns the JSON text received for the four U_BB_ command types into result objects or status
 * codes and hands them to each ScaleOperation held by the shared BluetoothContext. Each
 * parseCommand call parses the text, refreshes and reads the operation list, then branches: weight
 * readings go to the persistent weight callback, history records and option or feature results go
 * to callbacks keyed by a DownlinkCommand, and option and feature messages also trigger a reply
 * through SdkPresenter. Other command types pass through the switch with no effect.
 */
package soltetra;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsBabyFuncInfo;
import com.ss.bluetooth.data.XsBabyHistoryTestInfo;
import com.ss.bluetooth.data.XsBabyTestInfo;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsBodyFatTestInfo;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;

import bluetooth.state.BluetoothContext;
import parse.Parser;
import scale.command.DownlinkCommand;
import scale.command.UplinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BabyScaleHandler implements Parser {

    /**
     * Translates the integer opt field of an option response into the command it acknowledges; it
     * is filled once by the static block at class load, and opt values outside 1 to 5 have no
     * entry and are ignored.
     */
    public static HashMap<Integer, DownlinkCommand> commandMap;

    public List<XsUserInfo> users = new ArrayList<>();
    public List<XsBodyFatTestInfo> testInfos = new ArrayList<>();

    static {
        commandMap = new HashMap<>();
        commandMap.put(1, DownlinkCommand.D_BB_HISTORY_SYNC);
        commandMap.put(2, DownlinkCommand.D_BB_CHANGE_UNIT);
        commandMap.put(3, DownlinkCommand.D_BB_CHANGE_USER);
        commandMap.put(4, DownlinkCommand.D_BB_SYNC_DATE);
        commandMap.put(5, DownlinkCommand.D_BB_WEIGHT_HOLD);
    }

    @Override
    public void parse(String text, ICallback callback) {
    }

    @Override
    public void parseCommand(String commandString, UplinkCommand command) {
        try {
            // Parsing happens first, so text that is not a JSON object throws before the context
            // is touched and is rethrown unchecked at the end.
            JSONObject jsonObject = new JSONObject(commandString);
            BluetoothContext context = SdkPresenter.getInstance().getContext();
            context.refreshOperations();
            List<ScaleOperation> operationList = context.getOperations();

            switch (command) {
                case U_BB_WEIGHT:
                    XsBabyTestInfo xsBabyTestInfo = new XsBabyTestInfo();
                    // Missing fields fall back to defaults: gram 0, display N/A, unit 0, both
                    // flags false, and pin and height -1.
                    xsBabyTestInfo.gram = jsonObject.optDouble("gram", 0);
                    xsBabyTestInfo.display = jsonObject.optString("display", "N/A");
                    xsBabyTestInfo.unit = jsonObject.optInt("unit", 0);
                    xsBabyTestInfo.overload = jsonObject.optBoolean("overload", false);
                    xsBabyTestInfo.stable = jsonObject.optBoolean("stable", false);
                    int userId = jsonObject.optInt("pin", -1);
                    int height = jsonObject.optInt("height", -1);
                    xsBabyTestInfo.userId = userId;
                    xsBabyTestInfo.height = height;
                    XsBaseData xsBabyTestInfoData = new XsBaseData<>();
                    xsBabyTestInfoData.setResponseData(xsBabyTestInfo);
                    // Dispatch is skipped when the list is null or empty; each operation receives
                    // the wrapped reading through its persistent weight callback rather than a
                    // command callback.
                    if (operationList != null && !operationList.isEmpty()) {
                        for (ScaleOperation op : operationList) {
                            op.getPersistenceTypeCallback(CBType.weight).onCall(xsBabyTestInfoData);
                        }
                    }
                    break;
                case U_BB_WEIGHT_HISTORY:
                    double gram = jsonObject.optDouble("gram", 0);
                    // Defaults differ from the live reading: a missing height becomes 0 here
                    // rather than -1, and a missing date becomes an empty string.
                    int h = jsonObject.optInt("height", 0);
                    int id = jsonObject.optInt("pin", -1);
                    String date = jsonObject.optString("date", "");
                    int sn = jsonObject.optInt("sn", 0);
                    int total = jsonObject.optInt("total", 0);
                    XsBabyHistoryTestInfo xsBabyHistoryTestInfo = new XsBabyHistoryTestInfo();
                    xsBabyHistoryTestInfo.date = date;
                    xsBabyHistoryTestInfo.gram = gram;
                    xsBabyHistoryTestInfo.height = h;
                    XsBaseData babyWeightHistoryInfo = new XsBaseData<>();
                    babyWeightHistoryInfo.setResponseData(xsBabyHistoryTestInfo);
                    // Each history record is delivered separately to the callback keyed by
                    // D_BB_HISTORY_SYNC, and no reply is sent for it.
                    for (ScaleOperation op : operationList) {
                        op.getCommandTypeCallback(DownlinkCommand.D_BB_HISTORY_SYNC).onCall(babyWeightHistoryInfo);
                    }
                    break;
                case U_BB_OPTION_RESPONSE:
                    // Worked example: opt 4 maps to D_BB_SYNC_DATE, so that command is replied
                    // with and each operation's D_BB_SYNC_DATE callback receives SSdkCode.SUCCESS;
                    // a missing opt reads as 0, has no entry and does nothing.
                    int opt = jsonObject.optInt("opt", 0);
                    if (commandMap.containsKey(opt)) {
                        SdkPresenter.getInstance().reply(commandMap.get(opt));
                        // For opt 1 only the reply is sent; the D_BB_HISTORY_SYNC callback
                        // receives history records from U_BB_WEIGHT_HISTORY, not a status code.
                        if (commandMap.get(opt) != DownlinkCommand.D_BB_HISTORY_SYNC) {
                            for (ScaleOperation op : operationList) {
                                op.getCommandTypeCallback(commandMap.get(opt)).onCall(SSdkCode.SUCCESS);
                            }
                        }
                    }
                    break;
                case U_BB_SUPPORT_FUNC:
                    SdkPresenter.getInstance().reply(DownlinkCommand.D_BB_SUPPORT_FUNC);

                    boolean adult = jsonObject.optBoolean("adult", false);
                    boolean autolock = jsonObject.optBoolean("autolock", false);
                    boolean synctime = jsonObject.optBoolean("synctime", false);
                    boolean syncdata = jsonObject.optBoolean("syncdata", false);
                    boolean height1 = jsonObject.optBoolean("height", false);
                    boolean history = jsonObject.optBoolean("history", false);
                    boolean user = jsonObject.optBoolean("user", false);
                    boolean unit = jsonObject.optBoolean("unit", false);
                    // The constructor takes the flags in a different order from the reads above:
                    // adult, autolock, syncdata, user, height, history, unit, synctime; keep that
                    // order when changing either side.
                    XsBabyFuncInfo xsBabyFuncInfo = new XsBabyFuncInfo(adult, autolock, syncdata, user, height1, history, unit, synctime);
                    XsBaseData babyMinuteInfo = new XsBaseData<>();
                    babyMinuteInfo.setResponseData(xsBabyFuncInfo);
                    for (ScaleOperation op : operationList) {
                        op.getCommandTypeCallback(DownlinkCommand.D_BB_SUPPORT_FUNC).onCall(babyMinuteInfo);
                    }
                    break;
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ParseType getType() {
        return ParseType.scaleBaby;
    }
}
