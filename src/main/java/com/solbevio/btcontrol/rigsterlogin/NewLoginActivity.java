/*
 * Phone-and-password login screen that also links to registration, password recovery and the
 * alternative logins OtherLoginUtils puts in the bottom layout. onCreate binds the views. Text
 * watchers then keep the confirm button enabled only while both fields have text, and one onClick
 * dispatches every tap by comparing the view. Confirm validates the entry with checkLegality,
 * disables the button and shows the progress swipe; the login callback re-enables and hides them
 * on success or failure. The activity's own onSuccess and onFailure do the same reset on the UI
 * thread.
 */
package com.solbevio.btcontrol.rigsterlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.OtherLoginUtils;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.EditTextUtils;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class NewLoginActivity extends CommonWhiteActivity implements HttpsEngine.HttpsCallback{


    private static final String TAG = "NewLoginActivity";
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.closeIocn)
    ImageView closeIocn;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.eyeIocn)
    ImageView eyeIocn;
    @BindView(R.id.sureText)
    TextView sureText;
    @BindView(R.id.forgetPasswordText)
    TextView forgetPasswordText;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    OtherLoginUtils otherLoginUtils;
    /**
     * True means the password is masked; each eye-icon tap flips it.
     */
    private boolean isPassState = true;
    private AccountLogic mAccountLogic;
    @BindView(R.id.goRegisterText)
    TextView goRegisterText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_new_login, "");
        MobClicKUtils.calEvent(this, "LOGIN_PAGE_EVENT");
        ActivityUtil.getInstance().addActivity(this);

        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since it uses passwordEdit and eyeIocn.
        refrshPassState();
        editListener();
        EditTextUtils.setEditNumberKey(phoneEdit);
        mAccountLogic = new AccountLogic(this);
        instanceOtherView();
        // All five views route their clicks to this activity's onClick.
        closeIocn.setOnClickListener(this);
        eyeIocn.setOnClickListener(this);
        sureText.setOnClickListener(this);
        goRegisterText.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);


    }
    private void instanceOtherView() {
        otherLoginUtils = new OtherLoginUtils(bottomLayout, null, true, this);
        // Shows the progress swipe when OtherLoginUtils reports it is loading.
        otherLoginUtils.setLodingImp(new OtherLoginUtils.LodingImp() {
            @Override
            public void loading() {
                showSwipe();
            }
        });
    }
    /**
     * Picks input type 129 or 1 and the matching eye icon from isPassState, then moves the
     * selection to the end of the text so the cursor sits after the last character.
     */
    private void refrshPassState() {
        passwordEdit.setInputType(isPassState ? 129 : 1);
        eyeIocn.setImageResource(isPassState ? R.mipmap.new_r_eye_bi : R.mipmap.new_r_eye_zheng);
        passwordEdit.setSelection(passwordEdit.getText().toString().length());
    }
    private void editListener() {
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the phone field has text.
                closeIocn.setVisibility(phoneEdit.getText().toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
                refreshRegisterState();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshRegisterState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * 刷新按钮状态
     **/
    public void refreshRegisterState() {
        String phoneNumber = phoneEdit.getText().toString();
        String pwdStr = passwordEdit.getText().toString();
        // Only emptiness is checked here; format and length rules wait for checkLegality on click.
        if (
                TextUtils.isEmpty(phoneNumber)

                        || TextUtils.isEmpty(pwdStr)) {
            sureText.setEnabled(false);
        } else {
            sureText.setEnabled(true);

        }
    }

    public static void startNewLoginActivity(Context context) {

        Intent intent = new Intent(context, NewLoginActivity.class);

        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v == closeIocn){
            phoneEdit.setText("");
        } else if(v == eyeIocn){
            isPassState = !isPassState;
            refrshPassState();
        } else if(v == sureText){
            MobClicKUtils.calEvent(this, "LOGIN_LOGIN_BTN");
            AccountEntity entity = new AccountEntity();
            entity.setPhone(phoneEdit.getText().toString());
            entity.setPassword(passwordEdit.getText().toString());
            entity.setType("phone");
            entity.setWdata("data");

            // A rejected entry sends no request and leaves the button enabled.
            if (!checkLegality(entity)) {

                return;

            }
            showSwipe();
            ScreenUtils.hideSoftKeyboard(this);
            // Stays disabled until a callback arrives, so repeated taps send no further requests.
            sureText.setEnabled(false);
            mAccountLogic.login(entity, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    LogUtil.i("OKOK", "+onSuccess+" + o.toString());
                    MobClicKUtils.calEvent(NewLoginActivity.this, "LOGIN_LOGIN_SUCCESS");
                    // Records other type 0 on the account, the same 0 then passed to
                    // OtherLoginUtils.loginSuccess.
                    Account.getInstance(NewLoginActivity.this).setOtherType(0);
                    OtherLoginUtils.loginSuccess(NewLoginActivity.this, 0);
                    sureText.setEnabled(true);
                    dissmisSwipe();
                }

                @Override
                public void onFailure(String msg, int code) {
                    LogUtil.i("OKOK", "+onFailure+" + msg);
                    sureText.setEnabled(true);
                    dissmisSwipe();

                }
            });
        } else if(v == goRegisterText){
            MobClicKUtils.calEvent(this, "LOGIN_REGIST_BTN");
            String phone = phoneEdit.getText().toString();
            // Pre-fills the registration screen only when the phone passes isMobileNO; otherwise
            // it passes an empty string.
            GetPhoneVerfActivity.startGetPhoneVerfActivity(this, R.string.new_r_welcome_register, StandardUtil.isMobileNO(phone) ? phone : "");

        } else if(v == forgetPasswordText){
            MobClicKUtils.calEvent(this, "LOGIN_FORGET_BTN");
            String phone = phoneEdit.getText().toString();
            // Same screen as registration, with the find-password title.
            GetPhoneVerfActivity.startGetPhoneVerfActivity(this, R.string.new_l_find_password, StandardUtil.isMobileNO(phone) ? phone : "");
        }
    }


    /**
     * Checks in order and stops at the first failure, with its own toast: empty phone, phone
     * failing isMobileNO, empty password, then length outside 6–18 inclusive. A 5-character
     * password fails, 6 or 18 passes, and 19 fails.
     */
    public boolean checkLegality(AccountEntity entity) {
        if (TextUtils.isEmpty(entity.getPhone())) {

            showToast(R.string.rlAccountEmptyTip);

            return false;

        } else if (!StandardUtil.isMobileNO(entity.getPhone())) {

            showToast(R.string.rlPhoneNumberTip);

            return false;

        } else if (TextUtils.isEmpty(entity.getPassword())) {

            showToast(R.string.rlPwdTip);

            return false;

        } else {

            int pwdLegth = entity.getPassword().length();

            if (pwdLegth > 18 || pwdLegth < 6) {

                showToast(R.string.rlLengthLimitTip);

                return false;

            }

        }
        return true;

    }

    @Override
    public void onSuccess(Object obj) {
        // Posted through runOnUiThread, so it may be called from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sureText.setEnabled(true);
                dissmisSwipe();
            }
        });
    }

    @Override
    public void onFailure(final String msg, int errorNo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sureText.setEnabled(true);
                dissmisSwipe();
                // Unlike onSuccess, this also shows the server's message.
                showToast(msg);
            }
        });
    }
}
