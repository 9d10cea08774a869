// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.hihealth.result;

/** The outcome of the authorisation screen. */
public final class HealthKitAuthResult {
    private final int errorCode;

    public HealthKitAuthResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
