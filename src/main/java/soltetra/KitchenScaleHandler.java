/*
 * Handles the JSON text received for the kitchen scale's U_KC_ command types. It logs the raw
 * text, maps the command to its DownlinkCommand, replies through SdkPresenter for unit-list,
 * zeroing and unit-change results, and passes results to each non-null ScaleOperation in the
 * shared BluetoothContext. Unit lists and result codes go to callbacks keyed by the mapped
 * command, while weight readings go to the persistent weight callback. The resultCode field
 * carries state between calls.
 */
package soltetra;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsBodyFatTestInfo;
import com.ss.bluetooth.data.XsKitchenTestInfo;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;

import bluetooth.event.EventCenter;
import bluetooth.state.BluetoothContext;
import parse.Parser;
import scale.command.DownlinkCommand;
import scale.command.UplinkCommand;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KitchenScaleHandler implements Parser {

    public List<XsUserInfo> users = new ArrayList<>();
    public List<XsBodyFatTestInfo> testInfos = new ArrayList<>();
    /**
     * Starts as WEIGHT_MEASURING and becomes SUCCESS on the first supported-units message; nothing
     * here sets it back, and it is used only as the code of the units result.
     */
    public int resultCode = SSdkCode.WEIGHT_MEASURING.getCode();

    @Override
    public void parse(String text, ICallback callback) {
    }

    @Override
    public void parseCommand(String commandString, UplinkCommand command) {
        try {
            JSONObject jsonObject = new JSONObject(commandString);
            // Logging comes after parsing, so text that fails to parse is not logged.
            EventCenter.log(commandString);
            BluetoothContext context = SdkPresenter.getInstance().getContext();
            context.refreshOperations();
            List<ScaleOperation> operationList = context.getOperations();
            // Computed once per message; it is null for U_KC_WEIGHT, which does not use it.
            DownlinkCommand downlinkCommand = UplinkCommand.toDownlinkCommand(command);
            switch (command) {
                case U_KC_SUPPORT_UNIT:
                    if (downlinkCommand != null) {
                        SdkPresenter.getInstance().reply(downlinkCommand);
                    }
                    resultCode = SSdkCode.SUCCESS.getCode();
                    XsBaseData<int[]> value = new XsBaseData<>();
                    JSONArray jsonArray = jsonObject.optJSONArray("units");
                    int[] ints = new int[jsonArray.length()];
                    // Each entry is read with optInt, so a non-numeric one becomes 0: units [1,
                    // "x", 3] yield {1, 0, 3}.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ints[i] = jsonArray.optInt(i, 0);
                    }
                    value.setCode(resultCode);
                    value.setResponseData(ints);
                    if(!operationList.isEmpty()){
                        for (ScaleOperation op : operationList) {
                            // Null entries in the operation list are skipped.
                            if(op != null){
                                op.getCommandTypeCallback(downlinkCommand)
                                        .onCall(value);
                            }

                        }
                    }
                    break;
                case U_KC_ZERO_RESULT:
                case U_KC_CHANGE_UNIT_RESULT:
                    if (downlinkCommand != null) {
                        SdkPresenter.getInstance().reply(downlinkCommand);
                    }

                    // A missing result field reads as false and is reported as a failure.
                    boolean result = jsonObject.optBoolean("result");
                    SSdkCode code = SSdkCode.SUCCESS;
                    if (!result) {
                        // The failure code depends on the command: a unit change gives
                        // KITCHEN_SCALE_UNIT_UNSUPPORTED and a zeroing gives
                        // KITCHEN_SCALE_TARE_UNSUPPORTED; the callback receives the SSdkCode
                        // itself, not a wrapped value.
                        code = command == UplinkCommand.U_KC_CHANGE_UNIT_RESULT ?
                                SSdkCode.KITCHEN_SCALE_UNIT_UNSUPPORTED :
                                SSdkCode.KITCHEN_SCALE_TARE_UNSUPPORTED;
                    }
                    if(!operationList.isEmpty()){
                        for (ScaleOperation op : operationList) {
                            if(op != null){
                                op.getCommandTypeCallback(downlinkCommand)
                                        .onCall(code);
                            }

                        }
                    }
                    break;
                case U_KC_WEIGHT:
                    // 重量上报回调
                    XsKitchenTestInfo xsKitchenTestInfo = new XsKitchenTestInfo();
                    xsKitchenTestInfo.gram = jsonObject.optDouble("gram", 0);
                    xsKitchenTestInfo.display = jsonObject.optString("display", "N/A");
                    xsKitchenTestInfo.unit = jsonObject.optInt("unit", 0);
                    xsKitchenTestInfo.overload = jsonObject.optBoolean("overload", false);
                    xsKitchenTestInfo.stable = jsonObject.optBoolean("stable", false);
                    // Weight readings send no reply; with no operations the method returns, which
                    // has the same effect as break here.
                    if (operationList.isEmpty()) {
                        return;
                    }
                    for (ScaleOperation op : operationList) {
                        if (op != null) {
                            ICallback callback = op.getPersistenceTypeCallback(CBType.weight);
                            if (callback != null) {
                                // The reading is passed unwrapped, unlike the baby handler, which
                                // wraps its reading in XsBaseData.
                                callback.onCall(xsKitchenTestInfo);
                            }
                        }

                    }
                    break;
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }


    @Override
    public ParseType getType() {
        return ParseType.scaleKitchen;
    }
}
