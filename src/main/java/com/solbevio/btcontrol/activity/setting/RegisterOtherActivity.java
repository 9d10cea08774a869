/*
 * Adds a phone number to the current account. The user first requests a verification code, then
 * submits the phone, password and code. Both calls go through one AccountRequester with this
 * activity as callback. onSuccess tells the two replies apart by type: a registration reply saves
 * the phone into AccountInfo and closes the screen, while any other reply starts a countdown on
 * the code button.
 */
package com.solbevio.btcontrol.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.engine.VerificationCountdown;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.manager.DataManager;
import com.solbevio.code.util.RoleUtil;
import com.solbevio.mode.AccountInfo;
import com.solbevio.code.model.json.JsonLoginInfo;
import com.solbevio.view.dialog.LoadingDialog;
import com.solbevio.view.edit.CustomEditText;
import com.solbevio.view.text.CustomTextView;

import java.lang.reflect.Type;

public class RegisterOtherActivity extends CommonActivity implements
        BroadcastListener {

    private RegisterOtherViewHolder viewHolder;

    private AccountRequester registerLoader;

    /**
     * Each action overwrites these fields, and onSuccess saves phone, so the stored number is the
     * one read on the latest tap.
     */
    private String phone, password;

    private LoadingDialog loadingDialog;

    private void initViews() {
        viewHolder = new RegisterOtherViewHolder(this);
        viewHolder.phoneNumber = findViewById(R.id.register_other_phone_number);
        viewHolder.password = findViewById(R.id.register_other_password);
        viewHolder.verificationCode = findViewById(R.id.register_other_verification_code);
        viewHolder.getVerification = findViewById(R.id.register_other_get_verification);
        viewHolder.register = findViewById(R.id.register_other);

        viewHolder.getVerification.setOnClickListener(this);
        viewHolder.register.setOnClickListener(this);

        registerLoader = new AccountRequester(this);
        registerLoader.setCallback(this);
        loadingDialog = LoadingDialog.getInstance(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent(R.layout.activity_register_other, R.string.logonRegister);
        initViews();
    }

    @Override
    protected void onOtherClick(View v) {

        if (v == viewHolder.getVerification) {
            requestVerificationCode();
        } else if (v == viewHolder.register) {
            submitRegistration();
        }

    }

    /**
     * Checks that the phone is non-empty and passes RoleUtil.isPhoneNumber, and that the password
     * is non-empty; no length check happens here. Unlike registration, no loading dialog is shown.
     */
    private void requestVerificationCode() {

        phone = viewHolder.phoneNumber.getText().toString();
        if (phone.equals("")) {
            showToast(R.string.rlAccountEmptyTip);
            return;
        } else if (!RoleUtil.isPhoneNumber(phone)) {
            showToast(R.string.rlPhoneNumberTip);
            return;
        }

        password = viewHolder.password.getText().toString();
        if (password.equals("")) {
            showToast(R.string.rlPwdEmptyTip);
            return;
        }

        registerLoader.requestVerificationCode(phone, 0);
    }

    private void submitRegistration() {
        phone = viewHolder.phoneNumber.getText().toString();
        if (phone.equals("")) {
            showToast(R.string.rlAccountEmptyTip);
            return;
        } else if (!RoleUtil.isPhoneNumber(phone)) {
            showToast(R.string.rlPhoneNumberTip);
            return;
        }

        password = viewHolder.password.getText().toString();
        if (password.equals("")) {
            showToast(R.string.rlPwdEmptyTip);
            return;

        } else {
            // Lengths 6 to 18 inclusive pass: 5 or 19 characters are rejected, while 6 and 18 are
            // accepted.
            int length = password.length();
            if (length > 18 || length < 6) {
                showToast(R.string.rlLengthLimitTip);
                return;
            }
        }

        String vertifyCode = viewHolder.verificationCode.getText().toString();
        if (vertifyCode.equals("")) {
            showToast(R.string.rlVerificationCodeTip);
            return;
        } else {
            // The loading dialog is shown after the request call; onSuccess, onFailure and onPause
            // each close it.
            registerLoader.register("phone", vertifyCode, password, phone, null);
            loadingDialog.show();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(Object jsonObj, Type type) {
        dismissLoading();
        // The type is compared by reference with JsonLoginInfo.getType(); every other success is
        // treated as the code having been sent.
        if (type == JsonLoginInfo.getType()) {
            AccountInfo account = DataManager.getInstance(this).getAccountInfo();
            account.setPhone(phone);
            DataManager.getInstance(RegisterOtherActivity.this).setAccountInfo(account);
            finish();
        } else {
            // The button is disabled and labelled "120" before VerificationCountdown starts; the
            // countdown is handed the button to update.
            viewHolder.getVerification.setClickable(false);
            viewHolder.getVerification.setText("120");
            VerificationCountdown reciver = new VerificationCountdown(this, viewHolder.getVerification);
            reciver.start();
        }
    }

    @Override
    public void onFailure(String error, int status) {
        // The server's error text is shown as-is, then the dialog is closed.
        showToastText(error);
        dismissLoading();
    }
}
