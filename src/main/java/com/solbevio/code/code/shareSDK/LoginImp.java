/*
 * Builds one third-party sign-in request through chained setters and runs it with login(). Huawei
 * is handed to HuaweiLoginActivity together with the listener. The other types pick a ShareSDK
 * platform, drop any stored authorization and start a new one. ShareSDK's complete, error and
 * cancel callbacks become listener calls posted to the main thread; error and cancel both report
 * errMsg with the action code.
 */
package com.solbevio.code.code.shareSDK;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.code.code.huawei.account.HuaweiLoginActivity;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

/**
 * Sign-in with another platform's account: WeChat, QQ and Weibo through ShareSDK, Huawei through
 * HuaweiLoginActivity. The listener gets the platform's user id, token, union id and name, or the
 * error message given to errMsg and the platform's code; it is called on the main thread.
 * Usage: LoginImp.create(ctx).setActivity(a).type(t).errMsg(m).listener(l).login().
 */
public class LoginImp {

    public enum Type {
        WECHAT, QQ, SINAWEIBO, HUAWEI
    }

    public interface LoginListener {
        void onComplete(Type type, String uid, String accessToken, String unionid, String username);

        void onError(String errMsg, int errorCode);
    }

    /**
     * Used for Huawei only when no activity was set.
     */
    private final Context context;
    /**
     * Every listener call this class makes goes through this handler, so listeners run on the main
     * thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private Activity activity;
    private Type type;
    private String errMsg;
    private LoginListener listener;

    private LoginImp(Context context) {
        this.context = context;
    }

    public static LoginImp create(Context context) {
        return new LoginImp(context);
    }

    public LoginImp setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LoginImp type(Type type) {
        this.type = type;
        return this;
    }

    public LoginImp errMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public LoginImp listener(LoginListener listener) {
        this.listener = listener;
        return this;
    }

    public void login() {
        // Without a type there is nothing to sign in with, so the listener hears errMsg with code
        // -1.
        if (type == null) {
            fail(-1);
            return;
        }
        if (type == Type.HUAWEI) {
            // The listener is passed on, so for Huawei the result comes from HuaweiLoginActivity
            // and not through this class's main-thread posts.
            HuaweiLoginActivity.toHuaweiLoginActivity(activity != null ? activity : context, listener);
            return;
        }
        Platform platform = ShareSDK.getPlatform(platformName(type));
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> result) {
                // uid and token come from the platform's stored account; unionid and nickname come
                // from the result map and stay null when the map or the key is missing.
                String uid = p.getDb().getUserId();
                String token = p.getDb().getToken();
                Object unionid = result == null ? null : result.get("unionid");
                Object name = result == null ? null : result.get("nickname");
                main.post(() -> {
                    if (listener != null) {
                        listener.onComplete(type, uid, token, unionid == null ? null : unionid.toString(),
                                name == null ? null : name.toString());
                    }
                });
            }

            @Override
            public void onError(Platform p, int action, Throwable error) {
                fail(action);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                fail(action);
            }
        });
        // A still-valid earlier authorization is removed first, so authorize() starts with no
        // stored account.
        if (platform.isValid()) {
            platform.removeAccount();
        }
        platform.authorize();
    }

    private static String platformName(Type type) {
        // Any type besides WECHAT and QQ maps to Weibo. HUAWEI never reaches here, because login()
        // returns before this call.
        switch (type) {
            case WECHAT:
                return "Wechat";
            case QQ:
                return "QQ";
            default:
                return SinaWeibo.NAME;
        }
    }

    /**
     * The listener field is read when the posted code runs, not when fail is called, and a null
     * listener makes the error vanish.
     */
    private void fail(int code) {
        main.post(() -> {
            if (listener != null) {
                listener.onError(errMsg, code);
            }
        });
    }
}
