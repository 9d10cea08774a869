// Local stand-in for the MobTech SecVerify one-tap login SDK (cn.fly.verify): only what the app calls. One-tap login is reported as not available.
package cn.fly.verify;

import android.os.Handler;
import android.os.Looper;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.ui.component.LoginAdapter;

/**
 * One-tap login through the mobile operator. Not available here: pre-verification and
 * verification both fail (on the main looper), so the app falls back to its phone-code login.
 */
public final class FlyVerify {
    /** The error of every call: no operator gateway to ask. */
    private static final int NOT_AVAILABLE = 6119;
    private static Class<? extends LoginAdapter> adapterClass;

    private FlyVerify() {
    }

    public static void preVerify(OperationCallback<?> callback) {
        fail(callback);
    }

    public static void verify(VerifyCallback callback) {
        fail(callback);
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> adapter) {
        adapterClass = adapter;
    }

    /** Closes the login page; it is never open here, so there is nothing to close. */
    public static void finishOAuthPage() {
    }

    private static void fail(OperationCallback<?> callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(new VerifyException(NOT_AVAILABLE, "One-tap login is not available on this device")));
    }
}
