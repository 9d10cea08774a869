/*
 * Registers a new account with phone, password and SMS verification code through AccountRequester.
 * requestVerificationCode validates the phone and password and requests a code with type 0.
 * submitRegister also checks the 6–18 length and the code, then registers and shows the loading
 * dialog. Both attach this screen as the requester's listener right after issuing their request.
 * onSuccess treats null data or a non-login type as "code sent" and starts a countdown; otherwise
 * it saves the login data and opens RoleAddActivity after clearing the sync state and queue.
 */
package com.solbevio.btcontrol.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.SyncManager;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.activity.family.RoleAddActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.business.AccountLogic;
import com.solbevio.code.business.VerifyCodeTimer;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.util.RoleUtil;
import com.solbevio.code.model.json.JsonLoginInfo;
import com.solbevio.view.dialog.LoadingDialog;
import com.solbevio.view.edit.CustomEditText;
import com.solbevio.view.text.CustomTextView;

import java.lang.reflect.Type;

public class RegisterActivity extends CommonActivity implements BroadcastListener {

	private RegisterViewHolder views;
	private String phone;
	private String password;
	private AccountRequester accountRequester;
	private LoadingDialog loadingDialog;

	private void submitRegister() {
		phone = views.phoneEdit.getText().toString();
		if (phone.equals("")) {
			showTip(R.string.rlAccountEmptyTip);
		} else if (!RoleUtil.isPhoneNumber(phone)) {
			showTip(R.string.rlPhoneNumberTip);
		} else {
			password = views.passwordEdit.getText().toString();
			if (password.equals("")) {
				showTip(R.string.rlPwdEmptyTip);
			} else {
				int length = password.length();
				// For example, a 5-character password shows the length tip and no request is made.
				if (length > 18 || length < 6)
					showTip(R.string.rlLengthLimitTip);
				else {
					String code = views.codeEdit.getText().toString();
					if (code.equals("")) {
						showTip(R.string.rlVerificationCodeTip);
					} else {
						accountRequester.register(phone, password, code);
						// The listener is attached only here and in requestVerificationCode, not
						// in initViews.
						accountRequester.setListener(this);
						loadingDialog.show();
					}
				}
			}
		}
	}

	private void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	private void requestVerificationCode() {
		phone = views.phoneEdit.getText().toString();
		if (phone.equals("")) {
			showTip(R.string.rlAccountEmptyTip);
		} else if (!RoleUtil.isPhoneNumber(phone)) {
			showTip(R.string.rlPhoneNumberTip);
		} else {
			password = views.passwordEdit.getText().toString();
			if (password.equals("")) {
				showTip(R.string.rlPwdEmptyTip);
			} else {
				// Type 0 requests a registration code; ForgetPwdActivity sends 1 for a reset.
				accountRequester.sendVerificationCode(phone, 0);
				accountRequester.setListener(this);
			}
		}
	}

	private void initViews() {
		views = new RegisterViewHolder(this);
		views.phoneEdit = findViewById(R.id.register_phone_number);
		views.passwordEdit = findViewById(R.id.register_password);
		views.codeEdit = findViewById(R.id.register_verification_code);
		views.getCodeText = findViewById(R.id.register_get_verification);
		views.registerText = findViewById(R.id.register);
		views.getCodeText.setOnClickListener(this);
		views.registerText.setOnClickListener(this);

		this.accountRequester = new AccountRequester(this);
		loadingDialog = LoadingDialog.create(this);
	}

	private void clearUserCache() {
		SyncManager.getInstance(this).clearSyncState();
		SyncManager.getInstance(this).clearSyncQueue();
	}

	@Override
	public void onSuccess(Object data, Type type) {
		dismissLoading();
        // Only a non-null result with the JsonLoginInfo type counts as a completed registration.
        // For example, a code request answered with null data takes the countdown branch.
        if (data == null || type != JsonLoginInfo.getType()) {
            views.getCodeText.setClickable(false);
            views.getCodeText.setText("180");
            // The get-code label is disabled and preset to "180" before VerifyCodeTimer counts it.
            new VerifyCodeTimer(this, views.getCodeText).start();
        } else {
            AccountLogic.getInstance(this).saveLoginData(data);
            goToRoleAdd();
        }
	}

	@Override
	public void onFailure(String error, int tag) {
		showMessage(error);
		dismissLoading();
	}

	/**
	 * 跳转到角色添加界面
	 */
	public void goToRoleAdd() {
		// Only the sync state and queue are cleared here; LoginActivity also clears the sync
		// cache.
		clearUserCache();
		this.startActivity(new Intent(this, RoleAddActivity.class));
		this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_register, getResources().getColor(R.color.activityBackground), R.string.logonRegister, 0);
		initViews();
	}

	@Override
	protected void onOtherClick(View v) {
		if (v == views.getCodeText) {
			requestVerificationCode();
		} else if (v == views.registerText) {
			submitRegister();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The loading dialog is dismissed when the screen leaves the foreground and is not shown
		// again on resume.
		dismissLoading();
	}
}
