// Local stand-in for the MobTech SecVerify one-tap login SDK (cn.fly.verify): only what the app calls. One-tap login is reported as not available.
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);

    public abstract void onFailure(VerifyException e);
}
