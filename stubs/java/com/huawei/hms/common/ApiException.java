// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.common;

/** A failed HMS call and its status code. */
public class ApiException extends Exception {
    /** The status this stand-in gives every call: HMS Core is missing. */
    public static final int SERVICE_MISSING = 1;
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    /** The failure every call here ends in. */
    public static ApiException serviceMissing() {
        return new ApiException(SERVICE_MISSING, "HMS Core is not available on this device");
    }

    public int getStatusCode() {
        return statusCode;
    }
}
