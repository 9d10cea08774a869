package com.solbevio.code.code.util;

import android.content.Context;
import android.net.Uri;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;

/**
 * Fills the member's values into a web page address before it is opened: the placeholders
 * {accountId}, {roleId}, {nickname} and {version} (case as written) are replaced, URL-encoded.
 */
public class UrlReplaceUtils {

    public static String replaceUrl(Context context, String url) {
        if (url == null) {
            return "";
        }
        if (!url.contains("{")) {
            return url;
        }
        RoleInfo role = Account.getInstance(context).getRoleInfo();
        String accountId = role == null ? "" : String.valueOf(role.getAccount_id());
        String roleId = role == null ? "" : String.valueOf(role.getId());
        String nickname = role == null || role.getNickname() == null ? "" : role.getNickname();
        return url.replace("{accountId}", Uri.encode(accountId))
                .replace("{roleId}", Uri.encode(roleId))
                .replace("{nickname}", Uri.encode(nickname))
                .replace("{version}", Uri.encode(PrefsUtil.getVersionName(context)));
    }
}
