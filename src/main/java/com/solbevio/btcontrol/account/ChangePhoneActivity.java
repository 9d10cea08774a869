/*
 * Replaces the account's phone number in two SMS-verified steps tracked by step. At step 0 the
 * user proves control of the current number: only a masked form is shown, and onClick uses the
 * unmasked originPhone to request and submit a code. When the SMS_VERIFY_STATUS channel reports
 * true, step becomes 1 and refreshUI swaps to the second layout. There the new number must differ
 * from the old one, pass the format check and be unknown to the server before a code is sent to
 * it. A second true result sends the change request; success saves the new number and closes the
 * screen.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.smssdk.SMSSDK;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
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

import java.util.LinkedHashMap;

public class ChangePhoneActivity extends SimpleActivity implements View.OnClickListener {

    private static final String TAG = "ChangePhoneActivity";

    private ChangePhoneActivity instance;

    private ViewHolder mViewHolder;

    private SmsManager smsManager;

    AccountEntity accountEntity;

    /**
     * First created for the step 0 button; verfPhone replaces it with one tied to the step 1
     * button.
     */
    VerifyCode verifyCode;
    private AccountLogic mAccountLogic;

    /**
     * 0 while the current number is being verified, 1 once that check has passed; it only moves
     * from 0 to 1, in the status observer.
     */
    private int step = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        instance = this;

        // The same true value means different things per step: at step 0 it unlocks the new-number
        // form, at step 1 it triggers the change request. False shows an error toast and leaves
        // step as it is.
        LiveDataBus.get().<Object>with("SMS_VERIFY_STATUS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                LogUtil.i(TAG,"监听到状态变化");
                if (data instanceof Boolean) {
                    if ((boolean) data){
                        if (step == 0) {
                            step = 1;
                            refreshUI();
                        } else {
                            toChangePhone();
                        }
                    }else {
                        CustomToast.showToast(instance,instance.getString(R.string.handler133), Toast.LENGTH_LONG);
                    }
                }
            }
        });

        smsManager = new SmsManager(instance);
        smsManager.initSms(3, false, null, null,null);
        initView();
    }

    @Override
    public void onClick(View view) {
        // At step 0 the unmasked originPhone is used because phoneNumber1 displays the masked
        // form; at step 1 the typed new number is used.
        String phone = step == 0 ? originPhone : mViewHolder.phoneNumber2.getText().toString();
        if (view == mViewHolder.getVerificationCode1
                || view == mViewHolder.getVerificationCode2) {
            // Rejects an unchanged number before any network call. For example, with originPhone
            // 13800000000, typing 13800000000 again at step 1 only shows a toast.
            if (step == 1 && phone.equals(originPhone)) {
                CustomToast.showToast(instance, instance.getString(R.string.phone_change_not_change_tip), Toast.LENGTH_LONG);
                return;
            }
            if (StandardUtil.isMobileNO(phone)) {
                // The current number skips the server lookup; only a new number at step 1 goes
                // through verfPhone before a code is sent.
                if (step == 0) {
                    if (verifyCode == null) {
                        verifyCode = new VerifyCode(this, mViewHolder.getVerificationCode1);
                    }
                    mAccountLogic.verifyCode(phone, 1, false, verifyCode);
                } else {
                    verfPhone(phone);
                }
            } else {
                CustomToast.showToast(instance, instance.getString(R.string.new_r_format_error), Toast.LENGTH_LONG);
            }
        } else if (view == mViewHolder.submit) {
            // Pairs the number chosen above with the code field of the current step, with region
            // code 86 fixed; the result arrives on the status observer.
            SMSSDK.submitVerificationCode("86", phone, step == 0 ?
                    mViewHolder.verificationCode1.getText().toString()
                    : mViewHolder.verificationCode2.getText().toString());
        } else if (view == mViewHolder.backIv) {
                finish();
        }

    }

    private void initView() {
        mViewHolder = new ViewHolder();
        mViewHolder.phoneNumber1 = findViewById(R.id.register_phone_number);
        mViewHolder.phoneNumber2 = findViewById(R.id.new_phone_number);
        mViewHolder.verificationCode1 = findViewById(R.id.register_verification_code);
        mViewHolder.verificationCode2 = findViewById(R.id.new_verification_code);
        mViewHolder.getVerificationCode1 = findViewById(R.id.register_get_verification);
        mViewHolder.getVerificationCode2 = findViewById(R.id.new_get_verification);
        mViewHolder.submit = findViewById(R.id.register);
        mViewHolder.titleTv = findViewById(R.id.title_tv);
        mViewHolder.tipsTv = findViewById(R.id.tips_tv);
        mViewHolder.backIv = findViewById(R.id.back_icon);
        mViewHolder.step1Ll = findViewById(R.id.step1_ll);
        mViewHolder.step2Ll = findViewById(R.id.step2_ll);

        mViewHolder.lodingPb = findViewById(R.id.loding_pb);


        mViewHolder.getVerificationCode1.setOnClickListener(instance);
        mViewHolder.getVerificationCode2.setOnClickListener(instance);
        mViewHolder.submit.setOnClickListener(instance);
        mViewHolder.backIv.setOnClickListener(instance);

        accountEntity = Account.getInstance(instance).getAccountInfo();
        // Kept unmasked for the code request and the equality check, while the field shows only
        // the masked form.
        originPhone = accountEntity.getPhone();
        mViewHolder.phoneNumber1.setText(StandardUtil.maskPhoneNumber(originPhone));

        // All three watchers call refreshBtnStatus after each edit, so the buttons follow the
        // fields of whichever step is shown.
        mViewHolder.verificationCode1.addTextChangedListener(new TextWatcher() {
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

        mViewHolder.phoneNumber2.addTextChangedListener(new TextWatcher() {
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

        mViewHolder.verificationCode2.addTextChangedListener(new TextWatcher() {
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

        mAccountLogic = new AccountLogic(this);
        refreshUI();
    }

    /**
     * Sets title, tips, submit label and which of the two layouts is visible from step. It then
     * re-evaluates the buttons, because the fields that gate submit change with the step.
     */
    private void refreshUI(){
        if (step == 0) {
            mViewHolder.titleTv.setText(instance.getString(R.string.new_r_bind_title1));
            mViewHolder.tipsTv.setText(instance.getString(R.string.new_r_bind_change_tips));
            mViewHolder.submit.setText(instance.getString(R.string.down));
            mViewHolder.step1Ll.setVisibility(View.VISIBLE);
            mViewHolder.step2Ll.setVisibility(View.GONE);
        } else {
            mViewHolder.titleTv.setText(instance.getString(R.string.new_r_bind_title2));
            mViewHolder.tipsTv.setText(instance.getString(R.string.new_r_bind_change_tips1));
            mViewHolder.submit.setText(instance.getString(R.string.settingPhoneRegister1));
            mViewHolder.step1Ll.setVisibility(View.GONE);
            mViewHolder.step2Ll.setVisibility(View.VISIBLE);
        }
        refreshBtnStatus();
    }

    /**
     * Submit needs both the number and code fields of the current step to be non-empty; otherwise
     * it is disabled and dimmed to alpha 0.25. At step 1 the code button is also enabled only
     * while the new number passes isMobileNO. For example, 1380000 leaves that button disabled.
     */
    private void refreshBtnStatus() {
       if (step == 0) {
           if (!TextUtils.isEmpty(mViewHolder.phoneNumber1.getText().toString())
                   && !TextUtils.isEmpty(mViewHolder.verificationCode1.getText().toString())) {
               mViewHolder.submit.setEnabled(true);
               mViewHolder.submit.setAlpha(1f);
           } else {
               mViewHolder.submit.setEnabled(false);
               mViewHolder.submit.setAlpha(0.25f);
           }
       } else {
           if (!TextUtils.isEmpty(mViewHolder.phoneNumber2.getText().toString())
                   && !TextUtils.isEmpty(mViewHolder.verificationCode2.getText().toString())) {
               mViewHolder.submit.setEnabled(true);
               mViewHolder.submit.setAlpha(1f);
           } else {
               mViewHolder.submit.setEnabled(false);
               mViewHolder.submit.setAlpha(0.25f);
           }

           if (StandardUtil.isMobileNO(mViewHolder.phoneNumber2.getText().toString())) {
               mViewHolder.getVerificationCode2.setEnabled(true);
           } else {
               mViewHolder.getVerificationCode2.setEnabled(false);
           }
       }
    }

    private class ViewHolder {
        EditText phoneNumber1;
        EditText phoneNumber2;
        EditText verificationCode1;
        EditText verificationCode2;
        TextView getVerificationCode1;
        TextView getVerificationCode2;
        TextView submit;
        TextView titleTv;
        TextView tipsTv;
        ImageView backIv;
        LinearLayout step1Ll;
        LinearLayout step2Ll;
        ProgressBar lodingPb;
    }

    /**
     * Shows the progress bar, then asks the server whether the new number is registered. An
     * "exist" flag of true shows a toast and stops, and false sends a code to the new number on
     * the UI thread. A failure hides the bar and shows the server's message.
     */
    private void verfPhone(final String phoneStr) {
        mViewHolder.lodingPb.setVisibility(View.VISIBLE);
        HttpsHelper.getInstance(instance).verfPhone(phoneStr, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object jsonParamsString) {
                //发送验证码授权
                mViewHolder.lodingPb.setVisibility(View.GONE);
                if (jsonParamsString != null) {

                    LinkedHashMap exist = JsonMapper.fromJson(jsonParamsString, LinkedHashMap.class);
                    if ((Boolean)exist.get("exist")) {
                        mViewHolder.lodingPb.setVisibility(View.GONE);
                        CustomToast.showToast(instance, "手机号已存在", Toast.LENGTH_SHORT);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The step 0 counter is cancelled and replaced by one bound to the
                                // step 1 button, so the code request for the new number is tied to
                                // the visible button rather than the hidden step 0 one.
                                if (verifyCode != null) {
                                    verifyCode.cancelTask();
                                    verifyCode = null;
                                    verifyCode = new VerifyCode(instance, mViewHolder.getVerificationCode2);
                                }
                                mAccountLogic.verifyCode(phoneStr, 1, false, verifyCode);
                            }
                        });

                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                mViewHolder.lodingPb.setVisibility(View.GONE);
                CustomToast.showToast(instance, msg, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Disables submit so the request cannot be sent twice; only the failure path enables it again.
     */
    private void toChangePhone() {
        mViewHolder.submit.setEnabled(false);
        final String newPhone = mViewHolder.phoneNumber2.getText().toString();
        // Same derivation as on the bind screen: a fixed prefix plus the new number, hashed with
        // Md5Util and cut to 8 characters.
        String pwd = "kangyou" + newPhone;
        pwd = Md5Util.MD5Encode(pwd, "utf8").substring(0, 8);
        mAccountLogic.changePhone(newPhone, pwd, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object jsonParamsString) {
                mViewHolder.lodingPb.setVisibility(View.GONE);
                // The cached account is updated only after the server accepts the change.
                accountEntity.setPhone(newPhone);
                Account.getInstance(instance).setAccountInfo(accountEntity);
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                mViewHolder.submit.setEnabled(true);
                mViewHolder.lodingPb.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Assigned in initView before any click can reach onClick.
     */
    private String originPhone;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what initSms set up in onCreate.
        smsManager.destroySms();
    }

}
