// Local stand-in for the MobTech SecVerify one-tap login SDK (cn.fly.verify): only what the app calls. One-tap login is reported as not available.
package cn.fly.verify;

import cn.fly.verify.datatype.VerifyResult;

/** Result of the login page: tokens, another login way chosen, cancelled, or failure. */
public abstract class VerifyCallback extends OperationCallback<VerifyResult> {
    public abstract void onOtherLogin();

    public abstract void onUserCanceled();
}
