/*
 * Final step of account deletion. toDeleteAccount opens a two-option warning dialog, and only its
 * OK button calls destroyAccount. That method shows a loading dialog the user cannot dismiss, then
 * asks AccountLogic to delete the account. On success it clears the current plan and the guide
 * locations, shows a toast and logs out through SettingActivity. On failure it closes the loader
 * and shows the server message.
 */
package com.solbevio.btcontrol.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mine.setting.SettingActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.MyGoalProgressView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

public class DeleteAccountSureActivity extends CommonWhiteActivity {


    private MyGoalProgressView myGoalProgressView;
    /**
     * Set by showLoadDilog and cleared by dimissDilog. The null after dismissing makes a second
     * dismiss do nothing.
     */
    private LoadDialog mDialog;

    /**
     * Both cancel flags are false, so neither the back key nor a touch outside can close the
     * loader while the delete request is running.
     */
    private void showLoadDilog(Activity activity) {
        LoadDialog.Builder builder = new LoadDialog.Builder(activity);
        builder.setCancelOutside(false);
        builder.setCancelable(false);

        mDialog = builder.create();
        if (mDialog != null) {
            mDialog.show();
        }
    }

    private void dimissDilog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_delete_account_sure_layout, "");
        initViews();
    }

    private void initViews() {

        myGoalProgressView = findViewById(R.id.main_progress);
        // The ring's stroke width is 10 dp converted to pixels.
        myGoalProgressView.setSetWidth(ViewUtil.dip2px(10));
        // Progress 100 of 100 draws a full ring, and both colour arguments use the same colour.
        myGoalProgressView.setProgress(100, 100, R.color.fun_box_lihe_bg, R.color.fun_box_lihe_bg);

    }

    public static void toDeleteAccountSureActivity(Context context) {
        Intent intent = new Intent(context, DeleteAccountSureActivity.class);
        context.startActivity(intent);
    }

    /**
     * Does not delete anything itself. It only opens the confirmation dialog.
     */
    public void toDeleteAccount(View view) {
        showDestroyDialog();
    }

    /**
     * The cancel button is styled Weak and OK is styled Alert. onCancel is empty, so cancelling
     * makes no request.
     */
    private void showDestroyDialog() {
        new TwoOptionMsgDialog.Builder(this)
                .setTitle(R.string.wifi_warm_tip)
                .setMsg(R.string.destoryAccountTip)
                .setCancelText(R.string.destoryAccountCancel)
                .setCancelStyle(ButtonStyle.Weak)
                .setOkText(R.string.destoryAccountSure)
                .setOkStyle(ButtonStyle.Alert)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        destroyAccount();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create().show();
    }

    private void destroyAccount() {
        // The loader is shown before the request starts, and both callbacks dismiss it.
        showLoadDilog(this);
        new AccountLogic(this).deleteAccount(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // The cached current plan is cleared locally before the session is ended below.
                Account.getInstance(DeleteAccountSureActivity.this).setCurPlan(null, false);
                dimissDilog();
                Config.guidLocations = null; // 清空引导配置
                showToast(R.string.destoryAccountSucces);
                // Logging out is the last step, after the toast has been queued.
                SettingActivity.exitLoginFromUnRegieter(DeleteAccountSureActivity.this);
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                dimissDilog();
                showToast(msg);
            }
        });
    }


}
