/*
 * Turns a height-measurement result into an XsHeightTestInfo and passes it to every scale
 * operation that has a heightData persistence callback. The dispatcher reaches this class through
 * parseCommand under ParseType.height. The callback-based parse entry does nothing. The operation
 * list is refreshed from the shared Bluetooth context before it is read.
 */
package parse;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsHeightTestInfo;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.ParseType;

import bluetooth.event.EventCenter;
import bluetooth.state.BluetoothContext;
import scale.command.UplinkCommand;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HeightParser implements Parser {


    @Override
    public ParseType getType() {
        return ParseType.height;
    }

    @Override
    public void parseCommand(String rawStr, UplinkCommand uplinkCommand) {

        try {
            JSONObject rawObj = new JSONObject(rawStr);
            // The raw string is logged only after it has parsed as JSON, so malformed input throws
            // before any log entry is written.
            EventCenter.log(rawStr);

            BluetoothContext context = SdkPresenter.getInstance().getContext();
            // The refresh must come before getOperations so the loop below sees the context's
            // current operations.
            context.refreshOperations();
            List<ScaleOperation> operations = context.getOperations();

            switch (uplinkCommand) {
                case U_HT_RESULT:
                    XsHeightTestInfo xsHeightTestInfo = new XsHeightTestInfo();
                    // Missing fields fall back to defaults: height "0.0", unit 0, and overload and
                    // pow false. An empty object "{}" still produces a record.
                    xsHeightTestInfo.height = rawObj.optString("height", "0.0");
                    xsHeightTestInfo.unit = rawObj.optInt("unit", 0);
                    xsHeightTestInfo.overload = rawObj.optBoolean("overload", false);
                    xsHeightTestInfo.pow = rawObj.optBoolean("pow", false);
                    if (!operations.isEmpty()) {
                        for (ScaleOperation operation : operations) {
                            // Null entries are skipped, and operations without a heightData
                            // persistence callback receive nothing.
                            if (operation != null) {
                                ICallback persistenceCallback = operation.getPersistenceTypeCallback(CBType.heightData);
                                if (persistenceCallback != null) {
                                    persistenceCallback.onCall(xsHeightTestInfo);
                                }
                            }
                        }
                    }
                    break;
                // Every other uplink command is ignored by this parser.
                default:
                    break;
            }


        } catch (JSONException e) {
            // JSON errors reach the caller of parseCommand as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }


    }

    @Override
    public void parse(String rawStr, ICallback callback) {

    }


}
