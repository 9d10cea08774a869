// Local stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk): only what the app calls. No ad ever fills.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
