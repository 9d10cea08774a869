/*
 * Converts a raw string naming an SSdkCode constant into that code for the given callback; an
 * unmatched name makes valueOf throw, even without a callback.
 */
package parse.impl;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;

import parse.Parser;

/**
 * 错误返回的解析
 */
public class ErrorParser implements Parser {

    @Override
    public void parse(String rawStr, ICallback callback) {
        SSdkCode code = SSdkCode.valueOf(rawStr);
        if (callback != null) {
            callback.onCall(code);
        }

    }

    @Override
    public ParseType getType() {
        return ParseType.error;
    }
}
