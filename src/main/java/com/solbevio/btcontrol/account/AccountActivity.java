/*
 * Shows the account management screen: the phone number, a button whose action depends on the
 * phone and password state, and bind or unbind controls for four third-party services, all read
 * from the Account singleton. initView wires the views and fills them once, and initValue refills
 * them on every resume and after each successful HTTPS callback, so the screen follows changes
 * made elsewhere. Taps on the registered views are told apart by identity in onOtherClick. The
 * main button routes by comparing its current text, so changePhoneUI must have set that text
 * first. Third-party taps go through toOperateThirdBtn, which blocks, confirms or directly starts
 * a binding change through AccountLogic.
 */
package com.solbevio.btcontrol.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mine.setting.SettingActivity;
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.PrivacyAuthCancelConfirmDialog;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

/**
 * 账号管理页面
 */
public class AccountActivity extends CommonActivity implements HttpsEngine.HttpsCallback {

    private static final String TAG = AccountActivity.class.getSimpleName();
    /**
     * Request code passed to startActivityForResult by toAccountActivity, so the calling activity
     * can recognise results coming back from this screen.
     */
    public static final int ACCOUNT_REQUESTION_CODE = 22;

    private ViewHolder mViewHolder;
    private AccountLogic mAccountLogic;
    /**
     * Account singleton, obtained in initView before initValue first dereferences it.
     */
    private Account mAccount;
    /**
     * Snapshot of the account entity, replaced on each initValue; changePhone edits this object
     * and writes it back.
     */
    private AccountEntity mAccountInfo;
    /**
     * Always this activity; it is used inside anonymous dialog callbacks, where this would refer
     * to the callback object.
     */
    private AccountActivity context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        ScreenUtils.setScreenFullStyle(this, Color.WHITE);

        setContentSubView(R.layout.activity_account, 0xFFF8F8F9, getString(R.string.myselfAccount));

        // initView ends by calling initValue, so the views are filled before the first onResume
        // fills them again.
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads every binding state whenever the screen returns to the front, so changes made in
        // the password, add-phone or bind screens show up once they close.
        initValue();
    }

    /**
     * Pause页面
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * init value
     */
    private void initValue() {
        mAccountInfo = mAccount.getAccountInfo();
        changePhoneUI();
        mAccount.getOhterEntity();
        // Each of the four service rows follows the same rule: bound shows the fixed bound label
        // in one color, and unbound shows the gotoBound string in a second color.
        if (mAccount.isQQBound()) {
            mViewHolder.qq.setText("已绑定");
            mViewHolder.qq.setTextColor(0xFF4B8CDC);
        } else {
            mViewHolder.qq.setText(getString(R.string.gotoBound));
            mViewHolder.qq.setTextColor(0x731D1D1F);
        }

        if (mAccount.isSinaBound()) {
            mViewHolder.sina.setText("已绑定");
            mViewHolder.sina.setTextColor(0xFF4B8CDC);
        } else {
            mViewHolder.sina.setText(getString(R.string.gotoBound));
            mViewHolder.sina.setTextColor(0x731D1D1F);
        }

        if (mAccount.isWeixinBound()) {
            mViewHolder.weixin.setText("已绑定");
            mViewHolder.weixin.setTextColor(0xFF4B8CDC);
        } else {
            mViewHolder.weixin.setText(getString(R.string.gotoBound));
            mViewHolder.weixin.setTextColor(0x731D1D1F);
        }

        if (mAccount.isHuaweiBound()) {
            mViewHolder.huawei.setText("已绑定");
            mViewHolder.huawei.setTextColor(0xFF4B8CDC);
        } else {
            mViewHolder.huawei.setText(getString(R.string.gotoBound));
            mViewHolder.huawei.setTextColor(0x731D1D1F);
        }

    }

    /**
     * Updates the cached entity, stores it in the singleton and shows the number unmasked, unlike
     * changePhoneUI, which masks it; mAccountInfo must already be set by initValue.
     */
    public void changePhone(String phone) {
        mAccountInfo.setPhone(phone);
        Account.getInstance(this).setAccountInfo(mAccountInfo);
        mViewHolder.account.setText(mAccountInfo.getPhone());
    }

    /**
     * 初始化Views的各种值
     */
    private void initView() {
        mAccount = Account.getInstance(this);
        mViewHolder = new ViewHolder();
        mViewHolder.account = findViewById(R.id.account_value);
        mViewHolder.operateBtn = findViewById(R.id.account_btn);
        mViewHolder.qq = findViewById(R.id.account_qq_button);
        mViewHolder.sina = findViewById(R.id.account_sina_button);
        mViewHolder.weixin = findViewById(R.id.account_wexin_button);
        mViewHolder.huawei = findViewById(R.id.account_huawei_button);
        mViewHolder.huaweiLl = findViewById(R.id.huawei_ll);
        

        // The Huawei row is visible only when the device type matches HUAWEI, ignoring case; its
        // click listener is registered either way.
        if (SystemUtil.getMobileType().equalsIgnoreCase(SystemUtil.HUAWEI)) {
            mViewHolder.huaweiLl.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.huaweiLl.setVisibility(View.GONE);
        }

        // This activity is the listener for all six views; onOtherClick tells them apart by
        // reference.
        mViewHolder.qq.setOnClickListener(this);
        mViewHolder.sina.setOnClickListener(this);
        mViewHolder.weixin.setOnClickListener(this);
        mViewHolder.huawei.setOnClickListener(this);
        mViewHolder.operateBtn.setOnClickListener(this);
        mViewHolder.account.setOnClickListener(this);
        mAccountLogic = new AccountLogic(this);
        mAccountLogic.setActivity(this);

        initValue();

    }

    /**
     * Picks one of three button states: no phone gives the add-phone text, a phone with a password
     * gives change-password, and a phone without a password gives set-password.
     */
    private void changePhoneUI() {
        if (mAccount.isPhoneBound()) {
            LogUtil.i(TAG, "手机号码已绑定");
            mViewHolder.account.setText(mAccountInfo.getPhone() != null ? StandardUtil.maskPhoneNumber(mAccountInfo.getPhone()) : "");

            // A non-empty stored password means one already exists, so the button offers to change
            // it rather than set it.
            if(mAccount.getAccountInfo().getPassword() != null && !TextUtils.isEmpty(mAccount.getAccountInfo().getPassword())){
                mViewHolder.operateBtn.setBackgroundResource(R.drawable.get_phone_code_bg);
                mViewHolder.operateBtn.setTextColor(getResources().getColor(R.color.mainColor));
                mViewHolder.operateBtn.setText(getString(R.string.changePwd));
            } else {
                mViewHolder.operateBtn.setBackgroundResource(R.drawable.button_bg_4);
                mViewHolder.operateBtn.setTextColor(getResources().getColor(R.color.white));
                mViewHolder.operateBtn.setText(getString(R.string.registerPassword1));
            }

        } else {
            LogUtil.i(TAG, "手机号码未绑定");
            mViewHolder.account.setText("");
            mViewHolder.operateBtn.setBackgroundResource(R.drawable.button_bg_4);
            mViewHolder.operateBtn.setTextColor(getResources().getColor(R.color.white));
            mViewHolder.operateBtn.setText(getString(R.string.gotoAdd));
        }
    }

    private class ViewHolder {
        TextView account;
        TextView operateBtn;
        TextView qq;
        TextView sina;
        TextView weixin;
        TextView huawei;
        LinearLayout huaweiLl;
    }


    public static void toAccountActivity(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivityForResult(intent, ACCOUNT_REQUESTION_CODE);
    }

    @Override
    protected void onOtherClick(View v) {
        if (v == mViewHolder.operateBtn) {
            // Routing depends on the exact strings set in changePhoneUI; for example, a bound
            // phone with a stored password shows changePwd and opens ChangePwdActivity, and any
            // text other than the two checked ones opens AddPhoneActivity.
            if (mViewHolder.operateBtn.getText().equals(getString(R.string.changePwd))) {
                Intent intent = new Intent(this, ChangePwdActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
            } else if (mViewHolder.operateBtn.getText().equals(getString(R.string.registerPassword1))) {
                Intent intent = new Intent(this, NewSetPwdActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
            } else {
                Intent intent = new Intent(this, AddPhoneActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
            }
        } else if (v == mViewHolder.account) {
            // The account row opens BindPhoneActivity whether or not a phone is already bound.
            Intent intent = new Intent(this, BindPhoneActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_right_in,
                    R.anim.slide_left_out);
        } else if (v == mViewHolder.qq) {
            // The type keys passed here are the ones the unbind-text switch in toOperateThirdBtn
            // matches and the ones handed on to AccountLogic.boundOther.
            toOperateThirdBtn("qq", mAccount.isPhoneBound(), mAccount.isQQBound());
        } else if (v == mViewHolder.sina) {
            toOperateThirdBtn("sina_blog", mAccount.isPhoneBound(), mAccount.isSinaBound());
        } else if (v == mViewHolder.weixin) {
            toOperateThirdBtn("weixin", mAccount.isPhoneBound(), mAccount.isWeixinBound());
        } else if (v == mViewHolder.huawei) {
            toOperateThirdBtn("huawei", mAccount.isPhoneBound(), mAccount.isHuaweiBound());
        }
    }

    /**
     * Both flags are read at tap time; with a bound phone, any bound service goes to an unbind
     * confirmation instead of the blocking prompt.
     */
    private void toOperateThirdBtn(String type, boolean phoneBound, boolean thirdBound) {
        // Without a bound phone, tapping a bound third-party service shows the add-phone prompt.
        // An unbound service goes on to binding.
        if (!phoneBound && thirdBound) {
            //只绑定了一个账号,不可操作
            new TwoOptionMsgDialog.Builder(context)
                    .setTitle("当前只绑定一个账号，无法解绑，你可以添加手机号之后再解绑")
                    .setCancelText("取消")
                    .setCancelStyle(ButtonStyle.Weak)
                    .setOkText("添加手机号")
                    .setOkStyle(ButtonStyle.Strong)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(context, AddPhoneActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_right_in,
                                    R.anim.slide_left_out);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .create().show();
            // Stops here so the unbind confirmation is not shown on top of the add-phone prompt.
            return;
        }

        if (thirdBound) {
            // Starts with the Huawei wording, and the switch overrides only the other three keys,
            // so "huawei" and any unmatched type keep it.
            String text = "要解除" + "华为" + "账户的绑定吗？";
            switch (type) {
                case "qq":
                    text = "要解除" + "QQ" + "账户的绑定吗？";
                    break;
                case "sina_blog":
                    text = "要解除" + "新浪微博" + "账户的绑定吗？";
                    break;
                case "weixin":
                    text = "要解除" + "微信" + "账户的绑定吗？";
                    break;
            }
            new TwoOptionMsgDialog.Builder(context)
                    .setTitle(text)
                    .setCancelText("取消")
                    .setCancelStyle(ButtonStyle.Weak)
                    .setOkText("解除绑定")
                    .setOkStyle(ButtonStyle.Strong)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            // true requests unbinding; the activity itself is passed along, and it
                            // implements HttpsCallback.
                            mAccountLogic.boundOther(type, true, context);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .create().show();
        } else {
            // false requests binding, which starts without a confirmation dialog.
            mAccountLogic.boundOther(type, false, this);
        }
    }

    @Override
    public void onSuccess(Object object) {
        // The null check guards only the log line; initValue runs on every success so the labels
        // reflect the new state.
        if (object != null) {
            LogUtil.i(TAG, "onSuccess" + object.toString());
        }
        initValue();
    }

    @Override
    public void onFailure(String msg, int errorCode) {
        // The try block keeps an exception from loadOver or the toast from escaping this callback;
        // the stack trace is printed instead.
        try {
            LogUtil.i(TAG, "onFailure" + msg);
            mAccountLogic.loadOver();
            ToastUtil3.showToast(this, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The single View parameter matches the signature Android uses for click handlers bound from a
     * layout.
     */
    public void toExit(View view) {
        SettingActivity.exitLogin(context);
    }

    public void toDelete(View view) {
        DeleteAccountActivity.toDeleteAccountActivity(this);
    }


    /**
     * Confirming here leads to the same delete-account screen that toDelete opens directly.
     */
    public void toCancelPrivacyAuth(View view) {
        new PrivacyAuthCancelConfirmDialog(this, new PrivacyAuthCancelConfirmDialog.Callback() {
            @Override
            public void onOk() {
                DeleteAccountActivity.toDeleteAccountActivity(AccountActivity.this);
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    /**
     * Shows a non-cancelable loading dialog, then asks a new local AccountLogic (shadowing the
     * field) to delete the account; both outcomes dismiss the dialog before showing a toast.
     */
    private void destroyAccount() {
        showLoadDilog(this);
        AccountLogic mAccountLogic = new AccountLogic(this);
        mAccountLogic.deleteAccount(new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object object) {
                // Clears the current plan and the guide locations before exitLoginFromUnRegieter
                // leaves the screen, so no stale plan data remains.
                Account.getInstance(AccountActivity.this).setCurPlan(null, false);
                dimissDilog();
                Config.guidLocations = null;
                showToast(R.string.destoryAccountSucces);
                SettingActivity.exitLoginFromUnRegieter(AccountActivity.this);
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                dimissDilog();

                showToast(msg);
            }
        });
    }

    /**
     * Holds only the loading dialog currently shown, and null at any other time.
     */
    private LoadDialog mDialog;

    private void showLoadDilog(Activity mActivity) {
        LoadDialog.Builder builder = new LoadDialog.Builder(mActivity);
        // With both flags false, neither an outside tap nor the back key closes it; only
        // dimissDilog does.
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
            // Resetting to null makes a second dismiss call a no-op.
            mDialog = null;
        }
    }
}
