/*
 * Checks that a payload is valid JSON and then passes the received command to
 * ReceiveCmd.mapToSend; the callback form of doParse does nothing and getType returns null.
 */
package com.ss.bluetooth.sscore.parse;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.sscore.SdkPresenter;
import bluetooth.state.BluetoothContext;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.cmd.ReceiveCmd;

import org.json.JSONException;
import org.json.JSONObject;

public class TapParse implements IParse {
    @Override
    public void doParse(String string, ReceiveCmd cmd) {
        try {
            new JSONObject(string);
            BluetoothContext context = SdkPresenter.getInstance().getContext();
            context.getOpType();
            context.getOperations();
            //变成发送指令
            ReceiveCmd.mapToSend(cmd);
        } catch (JSONException e) {
            // Malformed JSON reaches the caller as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void doParse(String string, ICallback callback) {

    }

    @Override
    public ParseType getType() {
        return null;
    }
}
