/*
 * Binds a phone number and password to the current account after SMS verification. Both buttons
 * first check the number locally and then ask the server, through HttpsHelper.verfPhone, whether
 * it is already taken. A free number lets get-code request an SMS, and lets register submit the
 * typed code to SmsManager. SmsManager's success callback then runs bindPhone on the UI thread,
 * which sends the phone, password and SmsManager's MD5 code to AccountLogic.boundPhone and closes
 * the screen on success. isRequset allows one bind request per submitted code.
 */
package com.solbevio.btcontrol.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.manager.SmsManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.account.SmsBean;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.edit.EditText;
import com.solbevio.code.view.text.CustomTextView;

import java.util.LinkedHashMap;

public class RegisterOtherActivity extends CommonActivity {
    private static final String TAG = "RegisterOtherActivity";

    private ViewHolder mViewHolder;

    private AccountLogic mAccountLogic;

    private SmsManager smsManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_register_other, R.string.settingPhoneRegister);

        initView();
    }

    /**
     * Click handler for the two buttons wired in initView; both paths apply the empty and
     * isMobileNO checks before any network call.
     */
    @Override
    protected void onOtherClick(View v) {
        if (v == mViewHolder.getVerificationCode) {
            LogUtil.i(TAG, "getVerificationCode");
            verfPhone(mViewHolder.phoneNumber.getText().toString());
        } else if (v == mViewHolder.register) {
            LogUtil.i(TAG, "register");

            final String phoneStr = mViewHolder.phoneNumber.getText().toString();
            if (TextUtils.isEmpty(phoneStr)) {
                showToast(R.string.rlAccountEmptyTip);
                return;
            } else if (!StandardUtil.isMobileNO(phoneStr)) {
                showToast(R.string.rlPhoneNumberTip);
                return;
            }
            HttpsHelper.getInstance(this).verfPhone(phoneStr, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // A null body ends the flow silently; "exist" true means the number is taken,
                    // so a toast stops it there.
                    if (obj != null) {
                        LinkedHashMap map = JsonMapper.fromJson(obj, LinkedHashMap.class);
                        boolean isEixst = (boolean) map.get("exist");
                        if (isEixst) {
                            showToast(R.string.registerPhoneUserTip);
                        } else {
                            // Cleared just before each code submission so that the next SMS
                            // success may bind again.
                            isRequset = false;
                            smsManager.submitVerificationCode(mViewHolder.verificationCode.getText().toString());
                        }
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    showToast(msg);
                }
            });
        }
    }

    /**
     * True from the moment bindPhone starts until the next code submission; any further success
     * callback in between returns early.
     */
    private boolean isRequset;

    private void bindPhone() {
        if (isRequset) {
            return;
        }
        isRequset = true;
        LogUtil.i(TAG, "+RegisterOtherActivity+bindPhone+");
        // Disabled while the bind request runs; only the failure path enables it again, since
        // success finishes the activity.
        mViewHolder.register.setEnabled(false);
        AccountEntity entity = new AccountEntity();
        Account.getInstance(this).getAccountInfo();
        entity.setType("phone");
        entity.setPhone(mViewHolder.phoneNumber.getText().toString());
        entity.setPassword(mViewHolder.password.getText().toString());
        // The verification code sent here is the one SmsManager produces, not the raw field text.
        entity.setVerify_code(smsManager.getMd5Code());
        mAccountLogic.boundPhone(entity, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                mViewHolder.register.setEnabled(true);
                // Only a failure message equal to handler132 gets the already-registered tip; any
                // other failure just re-enables the button.
                if (msg.equals(getString(R.string.handler132))) {
                    showToast(R.string.registerPhoneUserTip);
                }
            }
        });
    }


    /**
     * An empty number shows rlAccountEmptyTip and a malformed one shows rlPhoneNumberTip, both
     * without a request; a free number leads to smsManager.getVerificationCode.
     */
    private void verfPhone(final String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            showToast(R.string.rlAccountEmptyTip);
            return;
        } else if (!StandardUtil.isMobileNO(phoneStr)) {
            showToast(R.string.rlPhoneNumberTip);
            return;
        }
        HttpsHelper.getInstance(this).verfPhone(phoneStr, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    LinkedHashMap map = JsonMapper.fromJson(obj, LinkedHashMap.class);
                    boolean isEixst = (boolean) map.get("exist");
                    if (isEixst) {
                        showToast(R.string.registerPhoneUserTip);
                    } else {
                        smsManager.getVerificationCode(false, phoneStr);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // Re-enables the get-code button so the user can retry, then shows the server
                // message.
                mViewHolder.getVerificationCode.setEnabled(true);
                showToast(msg);
            }
        });
    }

    private void initView() {
        mViewHolder = new ViewHolder();
        mViewHolder.phoneNumber = findViewById(R.id.register_other_phone_number);
        mViewHolder.password = findViewById(R.id.register_other_password);
        mViewHolder.verificationCode = findViewById(R.id.register_other_verification_code);
        mViewHolder.getVerificationCode = findViewById(R.id.register_other_get_verification);
        mViewHolder.register = findViewById(R.id.register_other);

        mViewHolder.getVerificationCode.setOnClickListener(this);
        mViewHolder.register.setOnClickListener(this);
        mAccountLogic = new AccountLogic(this);

        smsManager = new SmsManager(this);
        // Mode 4, given the get-code button; the listener turns SMS verification results into a
        // bind request or into toasts for the user.
        smsManager.initSms(4, false, mViewHolder.getVerificationCode, null, new SmsManager.SmsResultLinstner() {
            @Override
            public void success(int status) {
                LogUtil.i(IConfig.TAG, "success:" + status);

                // bindPhone touches views, so it is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindPhone();
                    }
                });
            }

            @Override
            public void getCodeSuccess() {
                LogUtil.i(IConfig.TAG, "getCodeSuccess:");
            }

            @Override
            public void faile(final String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    LogUtil.i(IConfig.TAG, "faile:" + msg);
                }
                // Parsing and toasts run on the UI thread; an empty message or a null bean shows
                // nothing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(msg)) {
                            SmsBean bean = JsonMapper.fromJson(msg, SmsBean.class);
                            if (bean == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(bean.getDescription())) {
                                CustomToast.showToast(RegisterOtherActivity.this, bean.getDescription(), Toast.LENGTH_LONG);
                            }

                            if (!TextUtils.isEmpty(bean.getDetail())) {
                                CustomToast.showToast(RegisterOtherActivity.this, bean.getDetail(), Toast.LENGTH_SHORT);
                            }

                            // Status 603 adds a prompt to request a code, which can appear along
                            // with the description and detail toasts for the same message.
                            if (bean.getStatus() == 603) {
                                CustomToast.showToast(RegisterOtherActivity.this, "请获取验证码", Toast.LENGTH_LONG);
                            }
                        }
                    }
                });
            }
        });
    }

    private class ViewHolder {
        EditText phoneNumber, password, verificationCode;
        CustomTextView getVerificationCode, register;
    }

}
