package com.solbevio.btcontrol.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.push.JpushHelper;
import com.solbevio.code.code.util.PrefsUtil;

/**
 * Push registration of the logged-in account: the push tags (company, platform, version, sex,
 * server) and the alias (account id) are sent once per account and app version, through the
 * app's push helper, and sent again after a login to another account or an update.
 */
public class GTSDKManager {

    private static final String PREFS = "push_tags";
    private static final String KEY_DONE_FOR = "tags_done_for";

    private static GTSDKManager sInstance;

    private final Context context;
    private final SharedPreferences prefs;

    public static synchronized GTSDKManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GTSDKManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private GTSDKManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Sends the tags and alias unless they were sent for this account and version already. */
    public void ensurePushTagSetDone() {
        Account account = Account.getInstance(context);
        if (!account.isAccountLogined() || !account.hasMainRole()) {   // the tags name the main member's sex
            return;
        }
        String key;
        try {
            key = account.getAccountInfo().getId() + "@" + PrefsUtil.getVersionName(context);
        } catch (Exception e) {
            key = String.valueOf(account.getAccountInfo().getId());
        }
        if (key.equals(prefs.getString(KEY_DONE_FOR, null))) {
            return;
        }
        JpushHelper.getInstance(context).init();
        prefs.edit().putString(KEY_DONE_FOR, key).apply();
    }
}
