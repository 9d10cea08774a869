/*
 * Resets a password by phone number using an SMS verification code, through AccountRequester.
 * requestVerificationCode checks that the phone is filled in and well formed and that a new
 * password is entered, then requests a code with type 1. submitReset validates every field in
 * order before calling resetPassword. Results arrive in onSuccess: a null type is treated as "code
 * sent" and starts a countdown on the get-code text, and any other type closes the screen.
 * Failures only show the error message.
 */
package com.solbevio.btcontrol.activity.account;

import android.os.Bundle;
import android.view.View;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.business.VerifyCodeTimer;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.util.RoleUtil;
import com.solbevio.view.edit.CustomEditText;
import com.solbevio.view.text.CustomTextView;

import java.lang.reflect.Type;

public class ForgetPwdActivity extends CommonActivity implements View.OnClickListener,
		BroadcastListener {

	private AccountRequester accountRequester;
	/**
	 * Self reference set in onCreate before initViews, which passes it as the click listener. If
	 * initViews ran first, the listeners would be set to null.
	 */
	private ForgetPwdActivity activity;
	private ForgetPwdViewHolder views;
	private String phone;

	private void submitReset() {
		phone = views.phoneEdit.getText().toString();
		// Checks run in this order, each stopping at the first failure: phone empty, new password
		// empty, confirmation empty, confirmation length outside 6–18, mismatch, code empty.
		if (phone.equals("")) {
			showTip(R.string.rlAccountEmptyTip);
		} else {
			String pwd = views.newPwdEdit.getText().toString();
			if (pwd.equals("")) {
				showTip(R.string.rlPwdEmptyTip);
			} else {
				String sure_pwd = views.surePwdEdit.getText().toString();
				if (sure_pwd.equals("")) {
					showTip(R.string.rlPwdInputTip);
				} else {
					// Length is measured on the confirmation before equality is checked. For
					// example, new password "abcdefgh" with confirmation "abc" (length 3) shows
					// the length tip, not the mismatch tip.
					int length = sure_pwd.length();
					if (length > 18 || length < 6)
						showTip(R.string.rlLengthLimitTip);
					else if (!pwd.equals(sure_pwd)) {
						showTip(R.string.rlPwdDifferentTip);
					} else {
						String code = views.codeEdit.getText().toString();
						if (code.equals("")) {
							showTip(R.string.rlVerificationCodeTip);
						} else {
							accountRequester.resetPassword(phone, pwd, code);
						}
					}
				}
			}
		}
	}

	private void requestVerificationCode() {
		phone = views.phoneEdit.getText().toString();
		if (phone.equals("")) {
			showTip(R.string.rlAccountEmptyTip);
		} else if (!RoleUtil.isPhoneNumber(phone)) {
			showTip(R.string.rlPhoneNumberTip);
		} else if (views.newPwdEdit.getText().toString().equals("")) {
			showTip(R.string.rlPwdEmptyTip);
		} else {
			// Type 1 requests a reset code; RegisterActivity sends 0 for registration.
			accountRequester.sendVerificationCode(phone, 1);
		}
	}

	private void initViews() {
		views = new ForgetPwdViewHolder(this);
		views.phoneEdit = findViewById(R.id.forget_phone_number);
		views.newPwdEdit = findViewById(R.id.forget_new_password);
		views.surePwdEdit = findViewById(R.id.forget_sure_new_password);
		views.codeEdit = findViewById(R.id.forget_verification);
		views.getCodeText = findViewById(R.id.forget_get_verification);
		views.submitText = findViewById(R.id.forget_pwd_Submit);

		views.getCodeText.setOnClickListener(activity);
		views.submitText.setOnClickListener(activity);

		this.accountRequester = new AccountRequester(this);
		this.accountRequester.setListener(this);
	}

	@Override
	public void onSuccess(Object data, Type type) {
		if (type == null) {
			// The label is disabled and preset to "180" before VerifyCodeTimer takes over counting
			// it.
			views.getCodeText.setClickable(false);
			views.getCodeText.setText("180");
			new VerifyCodeTimer(activity, views.getCodeText).start();
		} else {
			this.finish();
		}
	}

	@Override
	public void onFailure(String error, int tag) {
		showMessage(error);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_forget_pwd, getResources().getColor(R.color.activityBackground),
				R.string.forgetPassword, 0);
		activity = this;
		initViews();
	}

	@Override
	public void onOtherClick(View v) {
		// Clicks from both labels reach this method rather than onClick, and are told apart by
		// view identity.
		if (v == views.getCodeText) {
			this.requestVerificationCode();
		} else if (v == views.submitText) {
			this.submitReset();
		}
	}

}
