/*
 * Resets a forgotten password in two steps, and the step field decides which layout, title, button
 * label, enabling rule and submit action apply. In step 0 the user enters a phone number. "Get
 * code" asks AccountLogic.verifyCode to send an SMS, and submit hands the typed code to SMSSDK.
 * The SMS check reports back asynchronously on the LiveDataBus channel "SMS_VERIFY_STATUS": true
 * moves to step 1 and redraws the screen, false shows a toast. In step 1 the new password and its
 * confirmation go to AccountLogic.resetPwd, and success closes the screen.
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
import com.solbevio.code.code.business.VerifyCode;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.Md5Util;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.SimpleActivity;

public class ForgetPwdActivity extends SimpleActivity implements View.OnClickListener {

    private static final String TAG = "ForgetPwdActivity";
    /**
     * Intent extra key. A caller can put a phone number here to prefill the field.
     */
    public static final String PHONE = "PHONE";
    private ViewHolder mViewHolder;
    private ForgetPwdActivity instance;

    /**
     * 0 means phone verification and 1 means entering the new password. Only the bus observer
     * changes it, and only from 0 to 1, so the screen never returns to step 0.
     */
    private int step = 0;
    private AccountLogic mAccountLogic;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        instance = this;
        // Observed with this activity as the lifecycle owner, so the observer is tied to this
        // screen's lifecycle rather than living on after it.
        LiveDataBus.get().with("SMS_VERIFY_STATUS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LogUtil.i(TAG, "监听到状态变化");
                // Values that are not Boolean are ignored.
                if(o instanceof Boolean){
                    // Moving to step 1 also calls refreshUI so the password fields replace the
                    // phone fields.
                    if ((Boolean) o) {// 验证通过，跳转下一步
                        step = 1;
                        refreshUI();
                    }else {
                        CustomToast.showToast(ForgetPwdActivity.this.instance, ForgetPwdActivity.this.instance.getString(R.string.handler133), Toast.LENGTH_LONG);
                    }

                }
            }
        });
        initView();

    }

    @Override
    public void onClick(View v) {
        // The mobile-number format is checked again here, and a bad number shows
        // new_r_format_error instead of sending a request.
        if (v == mViewHolder.getVerificationCode) {
            if (StandardUtil.isMobileNO(mViewHolder.phoneNumber.getText().toString())) {
                // The VerifyCode object is given the button it was created with, so the
                // code-request handling can update that button.
                mAccountLogic.verifyCode(mViewHolder.phoneNumber.getText().toString(), 1,false, new VerifyCode(this, mViewHolder.getVerificationCode));
            } else {
                CustomToast.showToast(instance, instance.getString(R.string.new_r_format_error), Toast.LENGTH_LONG);
            }
        } else if (v == mViewHolder.submit) {
            // In step 1, submit resets the password. In step 0 it submits the SMS code.
            if (step == 1)// 重置密码
            {
                if (mViewHolder.password.getText().toString().equals(mViewHolder.confirmPassword.getText().toString())) {
                    // The fourth argument is the first eight characters of Md5Util's digest of a
                    // fixed prefix joined with the phone number. The phone number field from step
                    // 0 is still read here, so its text must not be cleared between steps.
                    mAccountLogic.resetPwd(mViewHolder.phoneNumber.getText().toString(), mViewHolder.password.getText().toString(), mViewHolder.confirmPassword.getText().toString(), Md5Util.MD5Encode("kangyou" + mViewHolder.phoneNumber.getText().toString(), "utf8").substring(0, 8), new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object data) {
                           finish();
                        }

                        @Override
                        public void onFailure(String msg, int errorCode) {
                            // Any non-empty failure message is shown. There is no error-code
                            // filter here.
                            if (!TextUtils.isEmpty(msg)) {
                                CustomToast.showToast(instance, msg, Toast.LENGTH_LONG);
                            }
                        }
                    });
                } else {
                    CustomToast.showToast(instance, instance.getString(R.string.rlPwdDifferentTip), Toast.LENGTH_LONG);
                }

            } else {
                // The first argument is the country code. The result is not returned here but
                // arrives later through the SMS_VERIFY_STATUS observer.
                SMSSDK.submitVerificationCode("86", mViewHolder.phoneNumber.getText().toString(), mViewHolder.verificationCode.getText().toString());
            }

        } else if (v == mViewHolder.backIv) {
            finish();
        }
    }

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

        // The field is prefilled only when the extra is present and non-empty.
        String phone = getIntent().getStringExtra(PHONE);
        if (phone != null && !TextUtils.isEmpty(phone)) {
            mViewHolder.phoneNumber.setText(phone);
        }

        mViewHolder.getVerificationCode.setOnClickListener(instance);
        mViewHolder.submit.setOnClickListener(instance);

        mViewHolder.backIv.setOnClickListener(instance);

        // The four watchers are identical. Each re-checks the buttons for the current step after
        // any edit, including edits to fields that are hidden at the moment.
        mViewHolder.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus();
            }
        });
        mViewHolder.verificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus();
            }
        });
        mViewHolder.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus();
            }
        });
        mViewHolder.confirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus();
            }
        });

        // Created after the listeners are attached. refreshUI then sets the step 0 title, label
        // and visibility, and the initial button state.
        mAccountLogic = new AccountLogic(this);
        refreshUI();
    }

    /**
     * Swaps the title, the submit label and which of the two field groups is visible, then
     * re-checks the buttons, because the enabling rule depends on step.
     */
    private void refreshUI() {
        if (step == 0) {
            mViewHolder.titleTv.setText(instance.getString(R.string.registerForgetPwd1));
            mViewHolder.submit.setText(instance.getString(R.string.down));
            mViewHolder.step1Ll.setVisibility(View.VISIBLE);
            mViewHolder.step2Ll.setVisibility(View.GONE);

        } else {
            mViewHolder.titleTv.setText(instance.getString(R.string.forgetPassword1));
            mViewHolder.submit.setText(instance.getString(R.string.sure));
            mViewHolder.step1Ll.setVisibility(View.GONE);
            mViewHolder.step2Ll.setVisibility(View.VISIBLE);

        }
        refreshBtnStatus();

    }

    /**
     * In step 0, submit needs a phone number and a code, but the number does not have to be valid.
     * For example, "123" with code "4567" enables submit while "get code" stays disabled. In step
     * 1, submit needs both password fields to be non-empty, and equality is checked only in
     * onClick.
     */
    private void refreshBtnStatus() {
        if (step == 0) {
            if (!TextUtils.isEmpty(mViewHolder.phoneNumber.getText().toString())
                    && !TextUtils.isEmpty(mViewHolder.verificationCode.getText().toString())
            ) {
                mViewHolder.submit.setEnabled(true);
                mViewHolder.submit.setAlpha(1.0f);
            } else {
                mViewHolder.submit.setEnabled(false);
                mViewHolder.submit.setAlpha(0.25f);
            }
            // Only this check guards "get code". In step 1 it is not run, so the button keeps its
            // last state.
            if (StandardUtil.isMobileNO(mViewHolder.phoneNumber.getText().toString())) {
                mViewHolder.getVerificationCode.setEnabled(true);
            } else {
                mViewHolder.getVerificationCode.setEnabled(false);
            }

        } else {
            if (!TextUtils.isEmpty(mViewHolder.password.getText().toString())
                    && !TextUtils.isEmpty(mViewHolder.confirmPassword.getText().toString())) {
                mViewHolder.submit.setEnabled(true);
                mViewHolder.submit.setAlpha(1.0f);
            } else {
                mViewHolder.submit.setEnabled(false);
                mViewHolder.submit.setAlpha(0.25f);
            }
        }

    }


    /**
     * Holds the views of both steps, found once in initView. step1Ll and step2Ll are the groups
     * that refreshUI shows and hides.
     */
    private class ViewHolder {
        EditText phoneNumber;
        EditText password;
        EditText confirmPassword;
        EditText verificationCode;
        TextView getVerificationCode;
        TextView submit;
        ImageView backIv;
        TextView titleTv;
        LinearLayout step1Ll;
        LinearLayout step2Ll;
    }

}
