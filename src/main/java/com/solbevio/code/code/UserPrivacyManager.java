/*
 * Asks the server whether the user has accepted the privacy agreement and, if not, keeps prompting
 * until they accept or choose to leave. Server calls run on ThreadUtil worker threads, and dialogs
 * are posted to the main looper through mMainHandler. Accepting records agreement on the server.
 * Declining shows a warning whose cancel opens the account-deletion screen and whose OK shows the
 * agreement again. A separate flow sends a denial, deletes the account, clears local plan and
 * guide data, and logs out.
 */
package com.solbevio.code.code;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.model.UserPrivacyAgreementStatusBean;
import com.solbevio.code.view.UserPrivacyDenyWarningDialog;
import com.solbevio.code.view.UserPrivacyUpdateConfirmDialog;
import com.solbevio.code.view.dialog.LoadDialog;

import java.lang.reflect.Method;

public class UserPrivacyManager {

    private static final String TAG = "UserPrivacyManager";

    /**
     * A process-wide singleton that keeps only the application context, so it never holds on to an
     * Activity.
     */
    private static UserPrivacyManager instance;
    private Context mCtx;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static UserPrivacyManager getInstance(Context context) {
        // Creation happens under the class lock, and only the first caller's context is used.
        synchronized (UserPrivacyManager.class) {
            if(instance == null) {
                instance = new UserPrivacyManager(context);
            }
        }
        return instance;
    }

    private UserPrivacyManager(Context context) {
        mCtx = context.getApplicationContext();
    }

    /**
     * 检查用户是否同意隐私权限
     */
    public void checkUserPrivacyStatus(final Activity activity) {
        ThreadUtil.executeThread(() -> {
            ApiImpl api = new ApiImpl(mCtx);
            Object object = api.getUserPrivacyAgreementStatusSync();

            // A failed request, a null body or a parse error produces no dialog, so the check
            // silently waits for a later call.
            if (object instanceof ApiImpl.ApiCallFailInfo) {
                // 请求失败时不做处理
            } else {
                if (object != null) {
                    try {
                        UserPrivacyAgreementStatusBean bean = JsonMapper.fromJson(object, UserPrivacyAgreementStatusBean.class);
                        LogUtil.i(TAG, "bean : " + bean);
                        if (bean != null && !bean.isHasAgreed()) {
                            // The request runs on a worker thread, so the dialog is posted to the
                            // main thread.
                            mMainHandler.post(()-> showUserPrivacyDialog(activity));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, e.toString());
                    }
                }
            }
        });
    }

    /**
     * 显示个人隐私词条选择对话框
     */
    private void showUserPrivacyDialog(final Activity activity) {
        // The activity may have finished while the request was running, so the dialog is shown
        // only if it is still alive.
        if(activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            new UserPrivacyUpdateConfirmDialog(activity, new UserPrivacyUpdateConfirmDialog.Callback() {
                @Override
                public void onOk() {
                    recordUserAgree();
                }

                @Override
                public void onCancel() {
                    new UserPrivacyDenyWarningDialog(activity, new UserPrivacyDenyWarningDialog.Callback() {
                        @Override
                        public void onCancel() {
                            toDeleteAccountActivity(activity);
                        }

                        @Override
                        public void onOk() {
                            // Re-entering this method reopens the agreement dialog, so the two
                            // dialogs alternate until the user accepts or leaves.
                            showUserPrivacyDialog(activity);
                        }
                    }).show();
                }
            }).show();
        }
    }

    /**
     * 跳到用户销毁账户页面
     */
    private void toDeleteAccountActivity(final Activity activity) {
        if(activity != null) {
            Intent intent = new Intent();
            // The target screen is resolved by class name at runtime, so this module needs no
            // compile-time reference to it.
            intent.setClassName(activity, "com.solbevio.btcontrol.account.DeleteAccountActivity");
            activity.startActivity(intent);
        }
    }

    /**
     * 记录用户同意个人隐私词条
     */
    private void recordUserAgree() {
        ThreadUtil.executeThread(() -> {
            ApiImpl api = new ApiImpl(mCtx);
            api.userPrivacyAgreeSync();
        });
    }

    /**
     * 拒绝隐私条款，并自动销毁账户
     */
    private void privaycDenyAndDestroyAccount(Activity activity) {
        if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            LoadDialog.Builder builder = new LoadDialog.Builder(activity);
            // The loading dialog cannot be dismissed, which keeps the user on this screen while
            // the denial and deletion requests run.
            builder.setCancelOutside(false);
            builder.setCancelable(false);
            final LoadDialog loadingDiaog = builder.create();
            if(loadingDiaog != null) {
                loadingDiaog.show();
            }

            ThreadUtil.executeThread(() -> {
                ApiImpl api = new ApiImpl(mCtx);
                api.userPrivacyDenySync();
                AccountLogic accountLogic = new AccountLogic(mCtx);
                accountLogic.deleteAccount(new HttpsEngine.HttpsCallback() {

                    @Override
                    public void onSuccess(Object object) {
                        // On success, the local plan and Config.guidLocations are cleared before
                        // logout so no stale account data remains. On failure, only the server's
                        // message is shown.
                        Account.getInstance(mCtx).setCurPlan(null, false);
                        if (loadingDiaog != null) {
                            loadingDiaog.dismiss();
                        }
                        Config.guidLocations = null;
                        showToast(mCtx.getString(R.string.destoryAccountSucces));
                        toExitLogin(activity);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        if (loadingDiaog != null) {
                            loadingDiaog.dismiss();
                        }
                        showToast(msg);
                    }
                });
            });
        }
    }

    /**
     * 退出登录
     */
    private void toExitLogin(Activity activity) {
        if (activity != null) {
            try {
                // Logout is reached by reflection on a static method, called with a null receiver.
                // A missing class or method is only logged, leaving the user logged in.
                Class<?> forName = Class.forName("com.solbevio.btcontrol.mine.setting.SettingActivity");
                Method method = forName.getDeclaredMethod("exitLoginFromUnRegieter", Activity.class);
                if (method != null) {
                    method.invoke(null, activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, e.toString());
            }
        }
    }

    /**
     * 显示提示
     * @param msg
     */
    private void showToast(String msg) {
        ToastUtil.INSTANCE.shortShow(msg);
    }
}
