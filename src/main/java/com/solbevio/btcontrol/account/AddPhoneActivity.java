/*
 * Lets a signed-in user attach a phone number to the stored account after an SMS check. Tapping
 * the code button first asks the server whether the number is already registered. Only if it is
 * not does AccountLogic send a code, with a VerifyCode created on first use bound to that button.
 * Submit hands the number and typed code to SMSSDK. A Boolean on the SMS_VERIFY_STATUS LiveDataBus
 * channel then either starts the bind request or shows an error toast. A successful bind writes
 * the number into the cached AccountEntity, saves it through Account and closes the screen.
 */
package com.solbevio.btcontrol.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class AddPhoneActivity extends SimpleActivity implements View.OnClickListener {

    private static final String TAG = "AddPhoneActivity";

    /**
     * Self reference so anonymous callbacks can pass the activity as a Context or listener without
     * qualifying this.
     */
    private AddPhoneActivity instance;

    private ViewHolder mViewHolder;

    private SmsManager smsManager;

    /**
     * Account data read in initView; toBindPhone updates its phone and saves it back through
     * Account.
     */
    AccountEntity accountEntity;

    /**
     * Created on the first accepted code request and reused afterwards, so every request passes
     * the same object tied to the same button.
     */
    VerifyCode verifyCode;

    private AccountLogic mAccountLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_phone);
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        instance = this;

        // Bound to this activity's lifecycle, so LiveData delivers only while the screen is active
        // and drops the observer on destroy. Non-Boolean values are ignored. True means the
        // submitted code was accepted and starts the bind.
        LiveDataBus.get().<Object>with("SMS_VERIFY_STATUS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                LogUtil.i(TAG,"监听到状态变化");
                if (data instanceof Boolean) {
                    if ((boolean) data){
                        toBindPhone();
                    }else {
                        CustomToast.showToast(instance,instance.getString(R.string.handler133), Toast.LENGTH_LONG);
                    }
                }
            }
        });

        // Set up before initView; onDestroy releases it with destroySms, so the two calls stay
        // paired.
        smsManager = new SmsManager(instance);
        smsManager.initSms(3, false, null, null,null);
        initView();
    }

    @Override
    public void onClick(View view) {
        // Read once for every click, though only the code and submit branches use it.
        String phone = mViewHolder.phoneNumber.getText().toString();
        if (view == mViewHolder.getVerificationCode) {
            // The format check runs on the client, so a malformed number never reaches the server
            // lookup.
            if (StandardUtil.isMobileNO(phone)) {
                verfPhone(phone);
            } else {
                CustomToast.showToast(instance, instance.getString(R.string.new_r_format_error), Toast.LENGTH_LONG);
            }
        } else if (view == mViewHolder.submit) {
            // Country code 86 is fixed here. The outcome does not come back to this method but
            // arrives as a value on the SMS_VERIFY_STATUS observer.
            SMSSDK.submitVerificationCode("86", phone, mViewHolder.verificationCode.getText().toString());
        } else if (view == mViewHolder.backIv) {
            finish();
        }

    }

    private void initView() {
        mViewHolder = new ViewHolder();
        mViewHolder.phoneNumber = findViewById(R.id.register_phone_number);
        mViewHolder.verificationCode = findViewById(R.id.register_verification_code);
        mViewHolder.getVerificationCode = findViewById(R.id.register_get_verification);
        mViewHolder.submit = findViewById(R.id.register);
        mViewHolder.titleTv = findViewById(R.id.title_tv);
        mViewHolder.tipsTv = findViewById(R.id.tips_tv);
        mViewHolder.backIv = findViewById(R.id.back_icon);

        mViewHolder.lodingPb = findViewById(R.id.loding_pb);


        mViewHolder.getVerificationCode.setOnClickListener(instance);
        mViewHolder.submit.setOnClickListener(instance);
        mViewHolder.backIv.setOnClickListener(instance);

        // Read once here; toBindPhone later changes and saves this same object.
        accountEntity = Account.getInstance(instance).getAccountInfo();

        // Both watchers call refreshBtnStatus after each edit, so the submit state always follows
        // the current text of the two fields.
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

        mAccountLogic = new AccountLogic(this);
        // Runs once at startup so submit starts disabled while both fields are empty.
        refreshUI();
    }

    private void refreshUI(){
        refreshBtnStatus();
    }

    /**
     * Submit is enabled only when both fields are non-empty. For example, phone 13800000000 with
     * an empty code gives a disabled button at alpha 0.25, and typing one digit of code enables it
     * at full opacity. The number's format is not checked here.
     */
    private void refreshBtnStatus() {

            if (!TextUtils.isEmpty(mViewHolder.phoneNumber.getText().toString())
                    && !TextUtils.isEmpty(mViewHolder.verificationCode.getText().toString())) {
                mViewHolder.submit.setEnabled(true);
                mViewHolder.submit.setAlpha(1f);
            } else {
                mViewHolder.submit.setEnabled(false);
                mViewHolder.submit.setAlpha(0.25f);
            }
    }

    private class ViewHolder {
        EditText phoneNumber;
        EditText verificationCode;;
        TextView getVerificationCode;
        TextView submit;
        TextView titleTv;
        TextView tipsTv;
        ImageView backIv;
        ProgressBar lodingPb;
    }

    /**
     * Server lookup run before any code is sent. A null payload does nothing. An "exist" flag of
     * true shows a toast and stops, while false sends a code for this number on the UI thread. A
     * failure shows the server's message.
     */
    private void verfPhone(final String phoneStr) {
        HttpsHelper.getInstance(instance).verfPhone(phoneStr, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object jsonParamsString) {
                //发送验证码授权
                if (jsonParamsString != null) {

                    LinkedHashMap exist = JsonMapper.fromJson(jsonParamsString, LinkedHashMap.class);
                    if ((Boolean)exist.get("exist")) {
                        mViewHolder.lodingPb.setVisibility(View.GONE);
                        CustomToast.showToast(instance, "手机号已存在", Toast.LENGTH_SHORT);
                    } else {
                        // The code request and VerifyCode work with the button view, so they are
                        // posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (verifyCode == null) {
                                    verifyCode = new VerifyCode(instance, mViewHolder.getVerificationCode);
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
     * Submit is disabled first so a second tap cannot send another request while this one is
     * pending; only the failure path enables it again.
     */
    private void toBindPhone() {
        mViewHolder.submit.setEnabled(false);
        final String newPhone = mViewHolder.phoneNumber.getText().toString();
        // The password sent with the new number is derived from it: a fixed prefix is joined to
        // the number, hashed with Md5Util and cut to its first 8 characters. The same number
        // therefore always yields the same value.
        String pwd = "kangyou" + newPhone;
        pwd = Md5Util.MD5Encode(pwd, "utf8").substring(0, 8);
        mAccountLogic.changePhone(newPhone, pwd, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object jsonParamsString) {
                mViewHolder.lodingPb.setVisibility(View.GONE);
                // Saved only after the server confirms, so a failed request leaves the stored
                // account unchanged.
                accountEntity.setPhone(newPhone);
                Account.getInstance(instance).setAccountInfo(accountEntity);
                CustomToast.showToast(instance,"绑定成功", Toast.LENGTH_LONG);
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                mViewHolder.submit.setEnabled(true);
                mViewHolder.lodingPb.setVisibility(View.GONE);
                CustomToast.showToast(instance,msg, Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initSms in onCreate.
        smsManager.destroySms();
    }
}
