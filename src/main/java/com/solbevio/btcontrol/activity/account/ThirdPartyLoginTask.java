package com.solbevio.btcontrol.activity.account;

import cn.sharesdk.framework.Platform;

/**
 * Runs on the UI thread once QQ or Sina Weibo authorized the user on the login screen: the
 * authorization is over, and the server is asked to log in with the platform's open id, token and
 * user name (no password). The answer reaches LoginActivity.onSuccess / onFailure.
 */
class ThirdPartyLoginTask implements Runnable {

	private final LoginActivity activity;
	private final Platform platform;
	private final String openId;
	private final String accessToken;

	ThirdPartyLoginTask(LoginActivity activity, Platform platform, String openId, String accessToken) {
		this.activity = activity;
		this.platform = platform;
		this.openId = openId;
		this.accessToken = accessToken;
	}

	@Override
	public void run() {
		activity.thirdPartyLoginInProgress = false;
		activity.requestLogin(null, openId, accessToken, platform.getDb().getUserName(), null);
	}
}
