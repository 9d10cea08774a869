/*
 * Chooses which product link a banner opens. The alternate youzanGoodUrl is used only when there
 * is a context, the current account's shop flag is on, and that link is non-empty.
 */
package com.solbevio.code.code.util.toast;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;

public class ShopUtils {
    private static final String TAG = "ShopUtils";

    public static String getBannerGoodUrl(Context context, String goodUrl, String youzanGoodUrl) {
        if (context != null) {
            LogUtil.i(TAG, "getBannerGoodUrl url : " + goodUrl + " backupUrl : " + youzanGoodUrl);
            Account account = Account.getInstance(context.getApplicationContext());
            if (account.isYouZhanShopEnable() && !TextUtils.isEmpty(youzanGoodUrl)) {
                return youzanGoodUrl;
            }

        }
        // Any other case falls back to goodUrl, and that includes a null context. goodUrl is
        // returned even if it is itself null.
        return goodUrl;
    }
}
