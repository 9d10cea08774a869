// Local stand-in for the MobTech SecVerify one-tap login SDK (cn.fly.verify): only what the app calls. One-tap login is reported as not available.
package cn.fly.verify;

/** Result of pre-verification (checking that one-tap login could work here). */
public abstract class PreVerifyCallback extends OperationCallback<Void> {
}
