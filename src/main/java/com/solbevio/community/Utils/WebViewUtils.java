/*
 * Opens a link either in the in-app SimpleWebViewActivity with signed user parameters appended, or
 * through OkokShopLinkUtils.toGoodPage. Only links that start with one fixed host prefix are
 * signed. To sign, the key query parameter, the account id and the current time in milliseconds
 * are joined and hashed with PrefsUtil.md5.
 */
package com.solbevio.community.Utils;

import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.newCommunity.SimpleWebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WebViewUtils {

    /**
     * This overload goes straight to toGoodPage, without the prefix check or signing.
     */
    public static void startWebActivity(FragmentActivity activity, String url, String goodUrl, String linkId) {
        OkokShopLinkUtils.toGoodPage(activity, url, goodUrl);
    }

    public static void startWebActivity(FragmentActivity activity, String url, String goodUrl) {
        if (activity != null && !TextUtils.isEmpty(url) && url.startsWith("https://live.byteoc.com/")) {
            Map<String, String> map = parseUrlParams(url);
            String key = "";
            // parseUrlParams never returns null. If the URL has no key parameter, an empty key
            // goes into the signature.
            if (map != null) {
                key = map.get("key") != null ? map.get("key") : "";
            } else {
                key = "";
            }
            //参数： UserId 用户ID， Nickname 昵称， Timestamp 时间戳， Sign 签名
            RoleInfo roleInfo = Account.getInstance(activity.getApplicationContext()).getRoleInfo();
            long account_id = roleInfo.getAccount_id();
            long timeMillis = System.currentTimeMillis();
            // The Sign value is the hash of key, account id and time joined into one string; for
            // example, key ab, id 42 and time 1000 hash the text ab421000.
            String md5 = PrefsUtil.md5(key + account_id + timeMillis);

            String nickName = "";
            try {
                // The nickname is Base64 of its UTF-8 bytes, then URL-encoded, so the +, / and =
                // characters and the line break that Base64.DEFAULT adds are percent-escaped.
                nickName = URLEncoder.encode(Base64.encodeToString(roleInfo.getNickname().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT), "UTF-8");

            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            // Timestamp and UserId repeat the exact values fed into the hash.
            url += "&Sign=" + md5 + "&Nickname=" + nickName + "&UserId=" + account_id + "&Timestamp=" + timeMillis;

            SimpleWebViewActivity.Companion.toSimpleWebViewActivity(activity, url);
        } else {
            OkokShopLinkUtils.toGoodPage(activity,url,goodUrl);
        }
    }

    private static Map<String, String> parseUrlParams(String url) {
        Map<String, String> paramsMap = new HashMap<>();

        if (!TextUtils.isEmpty(url)) {
            // 拆分URL地址和参数部分
            String[] urlParts = url.split("\\?");
            if (urlParts != null && urlParts.length > 1) {
                String queryParams = urlParts[1];

                // 拆分参数为键值对
                String[] paramPairs = queryParams.split("&");

                for (String paramPair : paramPairs) {
                    String[] keyValue = paramPair.split("=");
                    // Only pairs with exactly one = are kept, so a=, a and a=b=c are skipped. A
                    // repeated key keeps its last value, and values stay URL-encoded.
                    if (keyValue != null && keyValue.length == 2) {
                        String key = keyValue[0];
                        String value = keyValue[1];
                        paramsMap.put(key, value);
                    }
                }
            }
        }

        return paramsMap;
    }
}
