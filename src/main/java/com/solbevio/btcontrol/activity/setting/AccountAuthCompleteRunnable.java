package com.solbevio.btcontrol.activity.setting;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.solbevio.btcontrol.CSApplication;

/**
 * Runs on the UI thread once ShareSDK authorized QQ or Sina Weibo on the account screen: keeps the
 * open id as thirdMap "Value" (AccountActivity.onSuccess stores it on the account when the server
 * agrees) and asks the server to bind it. The answer reaches AccountActivity.onSuccess / onFailure.
 */
class AccountAuthCompleteRunnable implements Runnable {

    private final AccountActivity activity;
    private final String userId;
    private final Platform platform;
    private final String token;

    AccountAuthCompleteRunnable(AccountActivity activity, String userId, Platform platform, String token) {
        this.activity = activity;
        this.userId = userId;
        this.platform = platform;
        this.token = token;
    }

    @Override
    public void run() {
        String type = SinaWeibo.NAME.equals(platform.getName()) ? "sina_blog" : "qq";
        CSApplication.thirdMap.put("Type", type);
        CSApplication.thirdMap.put("Value", userId);
        activity.thirdPartyLogin.bindThirdParty(type, userId, token);
    }
}
