/*
 * Resets the password of the signed-in account in two steps, tracked by step. In step 0 the user
 * asks for an SMS code for the stored phone number and submits it to the SMS SDK. The verdict
 * comes back as a Boolean on the LiveDataBus channel "SMS_VERIFY_STATUS", and true moves the
 * screen to step 1. In step 1 the new password is typed twice, checked for equality and sent
 * through AccountLogic.resetPwd; on success the cached account is updated and the screen closes.
 * refreshUI swaps the two layouts, and refreshBtnStatus enables buttons from the current step and
 * field contents.
 */
package com.solbevio.btcontrol.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.smssdk.SMSSDK;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.VerifyCode;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.manager.SmsManager;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.Md5Util;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.SimpleActivity;

public class NewSetPwdActivity extends SimpleActivity implements View.OnClickListener {

    private static final String TAG = "NewSetPwdActivity";
    /**
     * Same object as this, kept so anonymous observers and callbacks can reach the activity; it is
     * set in onCreate before any of them can run.
     */
    private NewSetPwdActivity instance;

    private ViewHolder mViewHolder;
    private AccountLogic mAccountLogic;

    private String originPhone;
    /**
     * 0 while the SMS code is being verified, 1 once verification succeeded and the new-password
     * fields are shown; only the bus observer sets it to 1.
     */
    private int step = 0;
    /**
     * Account record loaded in onCreate; after a successful reset its password is overwritten and
     * saved back.
     */
    AccountEntity accountEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ScreenUtils.setupStatusBarStub(this,R.id.status_bar_stub);
        instance = this;

        // The observer is tied to this activity's lifecycle, so it stops receiving once the
        // activity is destroyed. A false value leaves step at 0 and only shows the failure toast,
        // so the user can submit a code again.
        LiveDataBus.get().with("SMS_VERIFY_STATUS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                LogUtil.i(TAG, "监听到状态变化");
                if (obj instanceof Boolean) {
                    if ((Boolean)obj) {
                        step = 1;
                        refreshUI();
                    } else {
                        CustomToast.showToast(instance, instance.getString(R.string.handler133), Toast.LENGTH_LONG);
                    }
                }
            }
        });
        // originPhone must be read before initView, which masks it into the phone field and calls
        // refreshBtnStatus, which depends on it.
        accountEntity = Account.getInstance(instance).getAccountInfo();
        originPhone = accountEntity.getPhone();

        smsManager = new SmsManager(instance);
        // Mode 1 matches the type value 1 that verifyCode later receives for this number.
        smsManager.initSms(1, false, null, null, null);

        initView();
    }

    @Override
    public void onClick(View v) {
        if (v == mViewHolder.getVerificationCode) {
            if (StandardUtil.isMobileNO(originPhone)) {
                mAccountLogic.verifyCode(originPhone, 1, false, new VerifyCode(this, mViewHolder.getVerificationCode));
            } else {
                CustomToast.showToast(instance, instance.getString(R.string.new_r_format_error), Toast.LENGTH_LONG);
            }
        } else if (v == mViewHolder.submit) {

            // The same submit button does different work per step: in step 1 it resets the
            // password, otherwise it sends the typed code for verification.
            if (step == 1) {
                // A mismatch is only caught here, because refreshBtnStatus enables submit as soon
                // as both fields are non-empty.
                if (!mViewHolder.password.getText().toString().equals(mViewHolder.confirmPassword.getText().toString())) {
                    CustomToast.showToast(instance, instance.getString(R.string.rlPwdDifferentTip), Toast.LENGTH_LONG);
                    return;
                }
                // The fourth argument is the first 8 characters of an MD5 of a fixed prefix joined
                // to the phone number, so it differs from number to number.
                mAccountLogic.resetPwd(originPhone, mViewHolder.password.getText().toString(),
                        mViewHolder.confirmPassword.getText().toString(),
                        Md5Util.MD5Encode("<RESET_PWD_SALT>" + originPhone, "utf8").substring(0,8),
                        new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        CustomToast.showToast(instance, "密码设置成功", Toast.LENGTH_LONG);
                        // The typed password goes into the cached entity and is persisted through
                        // setAccountInfo, so later reads of the account see it.
                        accountEntity.setPassword(mViewHolder.password.getText().toString());
                        Account.getInstance(instance).setAccountInfo(accountEntity);
                        finish();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // An empty failure message shows nothing, and the screen stays on step 1
                        // for another try.
                        if (!TextUtils.isEmpty(msg)) {
                            CustomToast.showToast(instance, msg, Toast.LENGTH_LONG);
                        }

                    }
                });

            } else {
                // Country code "86" is sent with the stored number; the result arrives later
                // through the bus observer set up in onCreate, not here.
                SMSSDK.submitVerificationCode("86", originPhone, mViewHolder.verificationCode.getText().toString());
            }
        } else if (v == mViewHolder.backIv) {
            finish();
        }
    }

    private SmsManager smsManager;

    /**
     * Binds views, wires the three click targets and the text watchers, and creates mAccountLogic
     * before refreshUI, so the first layout matches step 0.
     */
    private void initView() {
        mViewHolder = new ViewHolder();
        mViewHolder.phoneNumber = findViewById(R.id.register_phone_number);
        mViewHolder.password = findViewById(R.id.register_password);
        mViewHolder.confirmPassword = findViewById(R.id.confirm_password);
        mViewHolder.verificationCode = findViewById(R.id.register_verification_code);
        mViewHolder.getVerificationCode = findViewById(R.id.register_get_verification);
        mViewHolder.submit = findViewById(R.id.register);
        mViewHolder.titleTv = findViewById(R.id.title_tv);
        mViewHolder.backIv = findViewById(R.id.back_icon);
        mViewHolder.step1Ll = findViewById(R.id.step1_ll);
        mViewHolder.step2Ll = findViewById(R.id.step2_ll);

        mViewHolder.getVerificationCode.setOnClickListener(instance);
        mViewHolder.submit.setOnClickListener(instance);
        mViewHolder.backIv.setOnClickListener(instance);

        mViewHolder.phoneNumber.setText(StandardUtil.maskPhoneNumber(originPhone));
        // The number is shown masked and read-only; every request uses originPhone, never this
        // field's text.
        mViewHolder.phoneNumber.setEnabled(false);
        // Each of the three watchers re-evaluates the buttons after every edit.
        mViewHolder.verificationCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus();
            }
        });
        mViewHolder.password.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus();
            }
        });

        mViewHolder.confirmPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus();
            }
        });
        mAccountLogic = new AccountLogic(this);
        refreshUI();
    }

    /**
     * Both steps keep the same title; only the button label and the visible layout change before
     * the button states are recomputed.
     */
    private void refreshUI() {
        if (step == 0) {
            mViewHolder.titleTv.setText(instance.getString(R.string.registerPassword1));
            mViewHolder.submit.setText(instance.getString(R.string.down));
            mViewHolder.step1Ll.setVisibility(View.VISIBLE);
            mViewHolder.step2Ll.setVisibility(View.GONE);
        } else {
            mViewHolder.titleTv.setText(instance.getString(R.string.registerPassword1));
            mViewHolder.submit.setText(instance.getString(R.string.sure));
            mViewHolder.step1Ll.setVisibility(View.GONE);
            mViewHolder.step2Ll.setVisibility(View.VISIBLE);
        }

        refreshBtnStatus();
    }

    /**
     * Example: in step 0 with a valid stored number and an empty code field, submit is disabled at
     * 0.25 alpha while get-code stays enabled; typing one character makes submit clickable and
     * fully opaque. In step 1 only the two password fields count.
     */
    private void refreshBtnStatus() {

        if (step == 0) {
            if (!TextUtils.isEmpty(originPhone) && !TextUtils.isEmpty(mViewHolder.verificationCode.getText().toString())) {
                mViewHolder.submit.setEnabled(true);
                mViewHolder.submit.setAlpha(1f);
            } else {
                mViewHolder.submit.setEnabled(false);
                mViewHolder.submit.setAlpha(0.25f);
            }

            if (StandardUtil.isMobileNO(originPhone)) {
                mViewHolder.getVerificationCode.setEnabled(true);
            } else {
                mViewHolder.getVerificationCode.setEnabled(false);
            }
            return;
        }


        if (!TextUtils.isEmpty(mViewHolder.password.getText().toString())
                && !TextUtils.isEmpty(mViewHolder.confirmPassword.getText().toString())) {
            mViewHolder.submit.setEnabled(true);
            mViewHolder.submit.setAlpha(1f);
        } else {
            mViewHolder.submit.setEnabled(false);
            mViewHolder.submit.setAlpha(0.25f);
        }
    }

    /**
     * Holder for the views found in initView; refreshUI toggles the step1Ll and step2Ll
     * containers.
     */
    private class ViewHolder {
        EditText phoneNumber, password, confirmPassword, verificationCode;
        TextView getVerificationCode, submit, titleTv;
        ImageView backIv;
        LinearLayout step1Ll, step2Ll;
    }

}
