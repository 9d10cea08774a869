/*
 * Manages account bindings. The screen shows the bound phone number or a link to register one,
 * opens a password dialog, and binds or unbinds QQ and Sina Weibo through ShareSDK. A platform tap
 * shows the loading dialog and records the platform type in the shared CSApplication.thirdMap. It
 * then either asks AccountRequester to unbind, or runs ShareSDK authorization, whose onComplete
 * passes the user id and token to AccountAuthCompleteRunnable on the UI thread. AccountRequester
 * answers through onSuccess or onFailure, and onSuccess flips the button and saves the changed
 * AccountInfo.
 */
package com.solbevio.btcontrol.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.manager.DataManager;
import com.solbevio.mode.AccountInfo;
import com.solbevio.view.button.CheckButton;
import com.solbevio.view.dialog.LoadingDialog;
import com.solbevio.view.dialog.PasswordDialog;
import com.solbevio.view.text.CustomTextView;

import java.lang.reflect.Type;
import java.util.HashMap;

public class AccountActivity extends CommonActivity implements PlatformActionListener, BroadcastListener {

    private static final String TAG = AccountActivity.class.getSimpleName();

    private AccountViewHolder viewHolder;

    AccountRequester thirdPartyLogin;
    private DataManager accountManager;
    private AccountInfo accountInfo;
    private LoadingDialog loadingDialog;

    /**
     * Reloads AccountInfo and the bound flags from DataManager. With a phone bound, the account
     * row is shown and the register-other row hidden; otherwise the reverse. Because onResume
     * calls it, coming back from RegisterOtherActivity re-reads the stored state.
     */
    private void refreshBindingState() {
        accountInfo = accountManager.getAccountInfo();
        if (accountManager.isPhoneBound()) {
            viewHolder.accountLayout.setVisibility(RelativeLayout.VISIBLE);
            viewHolder.otherAccount.setVisibility(RelativeLayout.GONE);
            // A null phone is shown as an empty string rather than passed to setText.
            viewHolder.accountValue.setText(accountInfo.getPhone() == null ? "" : accountInfo.getPhone());

        } else {
            viewHolder.accountLayout.setVisibility(RelativeLayout.GONE);
            viewHolder.otherAccount.setVisibility(RelativeLayout.VISIBLE);
        }
        if (accountManager.isQqBound())
            viewHolder.qqButton.setBoundState(true);
        else
            viewHolder.qqButton.setBoundState(false);
        if (accountManager.isSinaBound())
            viewHolder.sinaButton.setBoundState(true);
        else
            viewHolder.sinaButton.setBoundState(false);
    }

    /**
     * Must run after initContent has set the layout, since every findViewById below reads from it.
     * The activity is also made the AccountRequester callback, so server replies land in onSuccess
     * and onFailure.
     */
    private void initViews() {
        accountManager = DataManager.getInstance(this);
        viewHolder = new AccountViewHolder(this);
        viewHolder.accountValue = findViewById(R.id.account_value); // 我的帐号
        viewHolder.passwordButton = findViewById(R.id.account_pw_button); // 密码
        viewHolder.qqButton = findViewById(R.id.account_qq_button); // QQ
        viewHolder.sinaButton = findViewById(R.id.account_sina_button); // 新浪微博
        viewHolder.accountLayout = findViewById(R.id.account); // 我的帐号
        viewHolder.otherAccount = findViewById(R.id.account_other); // 其他用户账号注册

        // The activity itself listens on all four views; onOtherClick tells them apart by
        // comparing references.
        viewHolder.otherAccount.setOnClickListener(this);

        viewHolder.passwordButton.setOnClickListener(this);
        viewHolder.qqButton.setOnClickListener(this);
        viewHolder.sinaButton.setOnClickListener(this);

        thirdPartyLogin = new AccountRequester(this);
        thirdPartyLogin.setCallback(this);
        loadingDialog = LoadingDialog.getInstance(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent(R.layout.activity_account, R.string.settingAccount);
        initViews();

    }

    @Override
    protected void onOtherClick(View v) {

        if (v == viewHolder.otherAccount) {
            startActivity(new Intent(this, RegisterOtherActivity.class));
            overridePendingTransition(R.anim.role_slide_right_in,
                    R.anim.slide_left_out);
        } else if (v == viewHolder.passwordButton) {

            // The dialog is 90% as wide as the password button is at tap time; -2 is the value of
            // ViewGroup.LayoutParams.WRAP_CONTENT. accountInfo is already loaded, because onResume
            // runs before any tap can arrive.
            PasswordDialog passwordDialog = new PasswordDialog(this, accountInfo.getPhone(), (int) (viewHolder.passwordButton.getWidth() * 0.9f), -2);
            passwordDialog.showDialog();


        } else if (v == viewHolder.qqButton) {
            // The loading dialog is closed later by onSuccess, onFailure, onCancel or onError. The
            // type is written to thirdMap before the request because onSuccess reads it to decide
            // which button to update.
            loadingDialog.show();
            CSApplication.thirdMap.put("Type", "qq");
            ShareSDK.initSDK(this);
            // The button's own bound state picks the action: if bound, an unbind request goes
            // straight to the server; if not, ShareSDK authorization runs first.
            if (viewHolder.qqButton.isBound()) {
                thirdPartyLogin.unbindThirdParty("qq");
            } else {
                Platform qq = ShareSDK.getPlatform(QZone.NAME);
                authorizePlatform(qq);
            }


        } else if (v == viewHolder.sinaButton) {
            loadingDialog.show();
            CSApplication.thirdMap.put("Type", "sina_blog");
            ShareSDK.initSDK(this);
            if (viewHolder.sinaButton.isBound()) {
                thirdPartyLogin.unbindThirdParty("sina_blog");
            } else {
                Platform sinaweibo = ShareSDK
                        .getPlatform(SinaWeibo.NAME);
                authorizePlatform(sinaweibo);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshBindingState();
    }

    /**
     * Makes this activity the platform listener, so the outcome arrives in onComplete, onCancel or
     * onError. onComplete posts its work with runOnUiThread instead of touching views directly.
     */
    private void authorizePlatform(Platform platform) {
        platform.setPlatformActionListener(this);
        platform.SSOSetting(false);
        platform.authorize();

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // The id and token come from the platform's stored authorization data and are captured as
        // finals for the runnable.
        final String userId = platform.getDb().getUserId();
        final String token = platform.getDb().getToken();
        runOnUiThread(new AccountAuthCompleteRunnable(this, userId, platform, token));

    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Cancel and error only close the loading dialog; the type left in thirdMap stays until
        // the next tap overwrites it.
        dismissLoading();

    }

    @Override
    public void onError(Platform platform, int action, Throwable error) {
        dismissLoading();

    }

    /**
     * The null check covers calls made before initViews has assigned the dialog.
     */
    private void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Both bind and unbind results arrive here. thirdMap's "Type" picks the platform, and
     * DataManager's current flag shows which action finished. For example, type "qq" with
     * isQqBound true means an unbind: the button goes unbound and the QQ id is set to "".
     * Otherwise the id is taken from thirdMap's "Value".
     */
    @Override
    public void onSuccess(Object jsonObj, Type type) {
        dismissLoading();

        // A missing map or type only logs; the dialog is already closed and the buttons stay
        // unchanged.
        if (CSApplication.thirdMap == null) {
            LogUtil.e(TAG, "thirdMap null");
            return;
        } else if (CSApplication.thirdMap.get("Type") == null) {
            LogUtil.e(TAG, "thirdMap type null");
            return;
        }

        if (CSApplication.thirdMap.get("Type").equals("qq")) {
            if (accountManager.isQqBound()) {
                viewHolder.qqButton.setBoundState(false);
                accountInfo.setQq("");
            } else {
                viewHolder.qqButton.setBoundState(true);
                accountInfo
                        .setQq(CSApplication.thirdMap.get("Value"));

            }
        } else if (CSApplication.thirdMap.get("Type").equals("sina_blog")) {
            if (accountManager.isSinaBound()) {
                viewHolder.sinaButton.setBoundState(false);
                accountInfo.setSina_blog("");
            } else {
                viewHolder.sinaButton.setBoundState(true);
                accountInfo
                        .setSina_blog(CSApplication.thirdMap.get("Value"));
            }
        }
        // Writes the changed AccountInfo back, so the next refreshBindingState reads the new ids.
        accountManager.setAccountInfo(accountInfo);

    }

    @Override
    public void onFailure(String error, int status) {
        // The server's error text is shown as-is in a toast.
        dismissLoading();
        showToastText(error);

    }

}
