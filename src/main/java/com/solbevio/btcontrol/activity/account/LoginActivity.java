/*
 * Signs in by phone and password, or through QQ or Sina Weibo authorization with ShareSDK.
 * submitLogin validates the inputs, keeps the raw password in a field and calls requestLogin,
 * which encodes the password before AccountRequester.login. A JsonLoginInfo success saves the
 * login info and role and clears the sync data, then opens MainActivity if a role exists or
 * RoleAddActivity if not. For third-party login, onOtherClick sets thirdPartyLoginInProgress,
 * drops any saved authorization and authorizes; onComplete hands the user id and token to
 * ThirdPartyLoginTask on the UI thread. The flag also makes onResume show the loading dialog again
 * after onPause dismissed it.
 */
package com.solbevio.btcontrol.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.SyncManager;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.activity.MainActivity;
import com.solbevio.btcontrol.activity.family.RoleAddActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.business.AccountLogic;
import com.solbevio.code.business.ActivityStack;
import com.solbevio.code.business.RoleLogic;
import com.solbevio.code.data.DataManager;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.util.RoleUtil;
import com.solbevio.code.model.json.JsonLoginInfo;
import com.solbevio.view.dialog.LoadingDialog;
import com.solbevio.view.edit.CustomEditText;
import com.solbevio.view.text.CustomTextView;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;

public class LoginActivity extends CommonActivity implements PlatformActionListener,
		BroadcastListener {

	private LoginViewHolder views;
	private AccountRequester accountRequester;
	private LoadingDialog loadingDialog;
	private DataManager userSettings;
	/**
	 * Holds the unencoded password from the last submitLogin; onSuccess passes it to
	 * saveLoginInfo. No path in this class sets it during third-party login.
	 */
	private String password;

	private void authorizeThirdParty(Platform platform) {
		if (loadingDialog != null) {
			loadingDialog.show();
		}
		platform.setPlatformActionListener(this);
		platform.SSOSetting(false);
		platform.authorize();
	}

	/**
	 * The password parameter shadows the field, so encoding changes only the local copy and the
	 * field keeps the raw text. A null password is passed through unencoded.
	 */
	final void requestLogin(final String email, String qqOpenId, String qqToken, String qqText,
			String password) {
		if (accountRequester != null) {
			if (password != null) {
				password = RoleUtil.encodePassword(password);
			}
			accountRequester.login(email, qqOpenId, qqToken, qqText, password, "data");
		}
	}

	private void submitLogin() {
		String email = views.phoneEdit.getText().toString();
		if (email.equals("")) {
			showTip(R.string.rlAccountEmptyTip);
		} else if (!RoleUtil.isPhoneNumber(email)) {
			showTip(R.string.rlPhoneNumberTip);
		} else {
			password = views.passwordEdit.getText().toString();
			if (password.equals("")) {
				showTip(R.string.rlPwdTip);
			} else {
				int length = password.length();
				// Accepted lengths run from 6 to 18 inclusive. For example, 5 or 19 characters
				// show the length tip and send nothing.
				if (length > 18 || length < 6)
					showTip(R.string.rlLengthLimitTip);
				else {
					requestLogin(email, null, null, null, password);
					if (loadingDialog != null) {
						loadingDialog.show();
					}
				}
			}
		}
	}

	private void initViews() {
		views = new LoginViewHolder(this);
		views.phoneEdit = findViewById(R.id.login_phone_number);
		views.passwordEdit = findViewById(R.id.login_password);
		views.loginText = findViewById(R.id.login);
		views.registerText = findViewById(R.id.login_register);
		views.forgetPasswordText = findViewById(R.id.login_forget_password);
		views.qqLoginImage = findViewById(R.id.qq_login);
		views.sinaLoginImage = findViewById(R.id.sina_login);
		views.loginText.setOnClickListener(this);
		views.registerText.setOnClickListener(this);
		views.forgetPasswordText.setOnClickListener(this);
		views.qqLoginImage.setOnClickListener(this);
		views.sinaLoginImage.setOnClickListener(this);

		this.accountRequester = new AccountRequester(this);
		this.accountRequester.setListener(this);
		loadingDialog = LoadingDialog.create(this);
	}

	private void clearUserCache() {
		SyncManager.getInstance(this).clearSyncState();
		SyncManager.getInstance(this).clearSyncCache();
		SyncManager.getInstance(this).clearSyncQueue();
	}

	private void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onSuccess(Object data, Type type) {

		// Callbacks with any other type are ignored here. The loading dialog stays until onPause
		// or onFailure dismisses it.
		if (type == JsonLoginInfo.class) {
			if (data != null) {
				Gson gson = new Gson();
				// The Gson round trip turns whatever generic object the requester delivered back
				// into a typed JsonLoginInfo.
				JsonLoginInfo info = gson.fromJson(gson.toJson(data), JsonLoginInfo.class);
				new AccountLogic(this).saveLoginInfo(info, password);
				RoleLogic.getInstance(this).saveRole(info.getRole());
			}
			// The sync state, cache and queue are cleared even when data is null, so nothing from
			// a previous account carries over.
			clearUserCache();

			Intent intent = new Intent();
			// hasRole is checked after saveRole, so a role returned by this login already counts.
			if (userSettings.hasRole()) {
				intent.setClass(this, MainActivity.class);
				// Only the MainActivity path clears the activity stack, so Back cannot return to
				// the login screens; RoleAddActivity is opened on top of them.
				ActivityStack.getInstance().finishAllActivities();
			} else {
				intent.setClass(this, RoleAddActivity.class);
			}

			startActivity(intent);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		}
	}

	@Override
	public void onFailure(String error, int tag) {
		this.showMessage(error);
		if (loadingDialog != null)
			loadingDialog.dismiss();
	}

	@Override
	public void onCancel(Platform platform, int action) {
		dismissLoading();
		thirdPartyLoginInProgress = false;
	}
	/**
	 * Set when a QQ or Weibo button is tapped, and cleared on cancel or error. While it is true,
	 * onResume shows the loading dialog again.
	 */
	boolean thirdPartyLoginInProgress = false;
	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		String openId = platform.getDb().getUserId();
		String accessToken = platform.getDb().getToken();
		if (openId != null) {
			// runOnUiThread runs the task on the main thread, immediately if the callback is
			// already there. Nothing happens when no user id is returned.
			runOnUiThread(new ThirdPartyLoginTask(this, platform, openId, accessToken));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered so that a later ActivityStack.finishAllActivities call also closes this
		// screen.
		ActivityStack.getInstance().addActivity(this);
		setContentLayout(R.layout.activity_login, getResources().getColor(R.color.activityBackground), R.string.logonLogin, 0);
		userSettings = DataManager.getInstance(this);
		initViews();
	}

	@Override
	public void onError(Platform platform, int action, Throwable error) {
		error.printStackTrace();
		dismissLoading();
		thirdPartyLoginInProgress = false;
	}

	@Override
	public void onOtherClick(View v) {
		if (v == views.loginText) {
			this.submitLogin();
		} else if (v == views.registerText) {
			startActivity(new Intent(this, RegisterActivity.class));
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		} else if (v == views.forgetPasswordText) {
			startActivity(new Intent(this, ForgetPwdActivity.class));
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		} else if (v == views.qqLoginImage) {
			thirdPartyLoginInProgress = true;
			/** 打开QQ授权页面 */
			ShareSDK.initSDK(this);
			Platform plat = ShareSDK.getPlatform(QZone.NAME);
			// Removing the stored authorization first means authorize asks the user again instead
			// of reusing the old account.
			if (plat.isValid()) {
				plat.removeAccount();
			}
			authorizeThirdParty(plat);

		} else if (v == views.sinaLoginImage) {
			thirdPartyLoginInProgress = true;

			ShareSDK.initSDK(this);
			Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);
			if (plat.isValid()) {
				plat.removeAccount();
			}
			authorizeThirdParty(plat);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (loadingDialog != null)
			loadingDialog.dismiss();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(thirdPartyLoginInProgress){
			// onPause dismisses the dialog, for instance while the authorization page is in front,
			// so it is shown again on return if the login is still pending.
			loadingDialog.show();
		}
	}

}
