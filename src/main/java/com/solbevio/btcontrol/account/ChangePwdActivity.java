/*
 * Lets a user change their password by typing the old password, the new one and a confirmation.
 * The three text watchers call refreshBtnStatus on every edit, so submit stays disabled until all
 * three fields are non-empty. On submit, onClick checks the entries locally before it calls
 * AccountLogic.changePwd, and the screen closes only when that call succeeds. initView must run
 * before any click or text change, because those handlers read mViewHolder and mAccountLogic,
 * which only initView sets.
 */
package com.solbevio.btcontrol.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.SimpleActivity;

public class ChangePwdActivity extends SimpleActivity implements View.OnClickListener {

    private static final String TAG = "ChangePwdActivity";
    private ViewHolder mViewHolder;
    /**
     * Same object as this. The anonymous callbacks and watchers use it as the toast context
     * because inside them `this` means the inner object.
     */
    private ChangePwdActivity instance;

    private int step = 0;
    private AccountLogic mAccountLogic;

    /**
     * setContentView must come before initView so that findViewById can find the views. instance
     * must be set before initView, which registers it as the click listener; otherwise null would
     * be registered.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        instance = this;
        initView();

    }

    @Override
    public void onClick(View v) {
        // One listener serves both the submit button and the back icon, and it tells them apart by
        // comparing references.
        if (v == mViewHolder.submit) {
            // The mismatch check runs first. If new and confirm differ, the tip rlPwdDifferentTip
            // is shown and nothing is sent. If old "abc", new "abc" and confirm "abc" all match,
            // the next check shows handler308 and no request is made.
            if (mViewHolder.password.getText().toString().equals(mViewHolder.confirmPassword.getText().toString())) {
                if (mViewHolder.password.getText().toString().equals(mViewHolder.oldPassword.getText().toString())) {
                    CustomToast.showToast(instance, instance.getString(R.string.handler308), Toast.LENGTH_LONG);
                } else {
                    // Both the new password and the confirmation are passed, even though they were
                    // just found equal.
                    mAccountLogic.changePwd(mViewHolder.oldPassword.getText().toString(), mViewHolder.password.getText().toString(), mViewHolder.confirmPassword.getText().toString(), new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            mViewHolder.submit.setEnabled(true);
                            finish();

                        }

                        @Override
                        public void onFailure(String msg, int errorCode) {
                            mViewHolder.submit.setEnabled(true);
                            // A failure shows its message only when the message is non-empty and
                            // errorCode is not 105. Code 105, or an empty message, fails silently
                            // and leaves the screen open.
                            if (!TextUtils.isEmpty(msg) && errorCode != 105) {
                                CustomToast.showToast(instance, msg, Toast.LENGTH_LONG);
                            }
                        }
                    });
                }
            } else {
                CustomToast.showToast(instance, instance.getString(R.string.rlPwdDifferentTip), Toast.LENGTH_LONG);
            }

        } else if (v == mViewHolder.backIv) {
            finish();
        }
    }

    private void initView() {

        mViewHolder = new ViewHolder();

        mViewHolder.oldPassword = findViewById(R.id.old_password);
        mViewHolder.password = findViewById(R.id.register_password);
        mViewHolder.confirmPassword = findViewById(R.id.confirm_password);
        mViewHolder.submit = findViewById(R.id.confirm_tv);
        mViewHolder.backIv = findViewById(R.id.back_icon);

        mViewHolder.submit.setOnClickListener(instance);

        mViewHolder.backIv.setOnClickListener(instance);

        // The three watchers are identical, and only afterTextChanged does any work. Any edit to
        // any field re-checks whether submit may be pressed.
        mViewHolder.oldPassword.addTextChangedListener(new TextWatcher() {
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

        // Created after the listeners are attached. refreshUI then runs once so that the button
        // starts disabled while every field is still empty.
        mAccountLogic = new AccountLogic(this);
        refreshUI();
    }

    private void refreshUI() {
        refreshBtnStatus();

    }

    /**
     * The button is enabled only when all three fields hold text, and it is dimmed to 25% opacity
     * when disabled. Equality of the fields is not checked here but in onClick.
     */
    private void refreshBtnStatus() {

        if (!TextUtils.isEmpty(mViewHolder.oldPassword.getText().toString())
                && !TextUtils.isEmpty(mViewHolder.password.getText().toString())
                && !TextUtils.isEmpty(mViewHolder.confirmPassword.getText().toString()))
        {
            mViewHolder.submit.setEnabled(true);
            mViewHolder.submit.setAlpha(1.0f);
        } else {
            mViewHolder.submit.setEnabled(false);
            mViewHolder.submit.setAlpha(0.25f);
        }

    }

    /**
     * Holds the views found once in initView so the handlers need not look them up again.
     */
    private class ViewHolder {

        EditText oldPassword;
        EditText password;
        EditText confirmPassword;
        TextView submit;
        ImageView backIv;
    }

}
