/*
 * Handles tape-measure uplink commands for the dispatcher's tap type. A U_TAP_RESULT message
 * becomes an XsTapTestInfo and goes to each operation's tapResult persistence callback. Any other
 * command is first answered with its mapped downlink reply, when one exists. It is then reported
 * as a success or unsupported-unit code to each operation's D_TAP_CHANGE_UNIT command callback.
 * The callback-based parse entry does nothing.
 */
package parse;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsTapTestInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;

import bluetooth.state.BluetoothContext;
import scale.command.DownlinkCommand;
import scale.command.UplinkCommand;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TapParser implements Parser {
    @Override
    public void parseCommand(String rawStr, UplinkCommand uplinkCommand) {
        try {
            JSONObject rawObj = new JSONObject(rawStr);

            BluetoothContext context = SdkPresenter.getInstance().getContext();
            context.refreshOperations();
            List<ScaleOperation> operations = context.getOperations();
            // The mapping may be null and is used only in the default branch.
            DownlinkCommand downlinkCommand = UplinkCommand.toDownlinkCommand(uplinkCommand);
            switch (uplinkCommand) {
                case U_TAP_RESULT:
                    // org.json's opt methods give "" for a missing length, 0 for unit and false
                    // for lockTag, so a partial result still builds an info object.
                    String length = rawObj.optString("length");
                    int optInt = rawObj.optInt("unit");
                    boolean lockTag = rawObj.optBoolean("lockTag");
                    XsTapTestInfo xsTapTestInfo = new XsTapTestInfo(length, optInt, lockTag);
                    for (ScaleOperation operation : operations) {
                        ICallback persistenceCallback = operation.getPersistenceTypeCallback(CBType.tapResult);
                        if (persistenceCallback != null) {
                            persistenceCallback.onCall(xsTapTestInfo);
                        }
                    }
                    break;
                default:
                    if (downlinkCommand != null) {
                        // The reply is sent before any callback is notified.
                        SdkPresenter.getInstance().reply(downlinkCommand);
                    }

                    // A true result gives SUCCESS. A false or missing result gives
                    // TAPE_MEASURE_UNIT_UNSUPPORTED, for example with {"result":false} or {}.
                    boolean result = rawObj.optBoolean("result");
                    SSdkCode code = SSdkCode.TAPE_MEASURE_UNIT_UNSUPPORTED;
                    if (result) {
                        code = SSdkCode.SUCCESS;
                    }
                    for (ScaleOperation operation : operations) {
                        ICallback commandCallback = operation.getCommandTypeCallback(DownlinkCommand.D_TAP_CHANGE_UNIT);
                        if (commandCallback != null) {
                            commandCallback.onCall(code);
                        }
                    }
                    break;

            }


        } catch (JSONException e) {
            // JSON errors reach the caller as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public ParseType getType() {
        return ParseType.tap;
    }

    @Override
    public void parse(String rawStr, ICallback callback) {

    }
}
