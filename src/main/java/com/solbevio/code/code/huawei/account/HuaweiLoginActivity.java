/*
 * Runs Huawei account sign-in in a short-lived activity and hands the outcome to a caller-supplied
 * listener. toHuaweiLoginActivity stores the listener in a static field and starts this activity.
 * onCreate builds the auth service and launches its sign-in intent. onActivityResult parses the
 * returned intent and reports either the open id, id token, union id and display name, or a mapped
 * error message, then finishes. The static service is rebuilt by each onCreate and outLogin call,
 * and outLogin uses it to sign out.
 */
package com.solbevio.code.code.huawei.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solbevio.code.R;
import com.solbevio.code.code.shareSDK.LoginImp;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class HuaweiLoginActivity extends CommonWhiteActivity {
    private static final String TAG = "HuaweiLoginActivity";
    /**
     * Tags the sign-in request so onActivityResult can pick out its result among others.
     */
    private static final int REQUEST_CODE = 8888;
    private static AccountAuthService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_huawei_login_layout,"");
        initService(this);
        // Without a service there is nothing to launch, so the activity closes at once and the
        // listener is never called.
        if (service != null) {
            /*跳转到UI界面的登录界面*/
            startActivityForResult(service.getSignInIntent(), REQUEST_CODE);
        } else {
            finish();
        }
    }

    public static void outLogin(Context context) {
        initService(context);
        if (service != null) {
            service.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    LogUtil.i(TAG,"signOut complete");
                }
            });
        }
    }

    /**
     * Builds default auth parameters that also request an ID token, which onActivityResult passes
     * on through getIdToken. Each call replaces the shared service.
     */
    private static void initService(Context context) {
        AccountAuthParams authParams = new AccountAuthParamsHelper(
                AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setIdToken()
                .createParams();
        /*创建帐号服务对象service*/
        service = AccountAuthManager.getService(context, authParams);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            Task<AuthAccount> result = AccountAuthManager.parseAuthResultFromIntent(data);
            if (result.isSuccessful()) {
                AuthAccount account = result.getResult();
                LogUtil.i(TAG,"登陆成功getOpenId:"+account.getOpenId());
                LogUtil.i(TAG,"登陆成功getUnionId():"+account.getUnionId());
                // The listener is cleared after one call so a later result cannot reach it again;
                // each login needs a fresh toHuaweiLoginActivity call.
                if(mLoginListener!=null){
                    mLoginListener.onComplete(LoginImp.Type.HUAWEI,account.getOpenId(),account.getIdToken(),account.getUnionId(),account.getDisplayName());
                    mLoginListener = null;
                }
                finish();
            } else {
                LogUtil.i(TAG,"登陆失败:" + ((ApiException) result.getException()).getStatusCode());
                int errorCode = ((ApiException) result.getException()).getStatusCode();
                String message = "登录失败";
                // Status codes without a case keep the generic failure message, and the raw code
                // is still passed to onError.
                switch (errorCode){
                    case 2002:
                        message = "应用尚未授权";
                        break;
                    case 2026:
                        message = "儿童帐号不支持独立授权";
                        break;
                    case 2012:
                        message = "取消登录";
                        break;
                    case 2013:
                        message = "正在登录中，请不要再次登录";
                        break;
                }
                if(mLoginListener!=null){
                    mLoginListener.onError(message,errorCode);
                    mLoginListener = null;
                }
                finish();
            }
        }
    }

    /**
     * Kept static so a listener set before the activity exists is still there when
     * onActivityResult reads it.
     */
    private static LoginImp.LoginListener mLoginListener;
    public static void toHuaweiLoginActivity(Context context, LoginImp.LoginListener loginListener){
        mLoginListener = loginListener;
        context.startActivity(new Intent(context,HuaweiLoginActivity.class));
    }
}
