/*
 * Pulls the three known keys out of an Alipay payment result map into fields; all other keys are
 * ignored.
 */
package com.solbevio.mutual.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result map of an Alipay payment (PayTask.payV2): resultStatus ("9000" paid, "6001" cancelled
 * ...), the result text and the memo.
 */
public class AlipayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        // Each key is matched on its own, so a map missing a key leaves only that field null.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // memo has no getter and is reachable only through this string.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
