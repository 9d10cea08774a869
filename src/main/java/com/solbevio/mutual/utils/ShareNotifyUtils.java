/*
 * Sends one-way notices to the server for the signed-in account through HttpsHelper: one records a
 * share and one records a remind. Both callbacks are empty, so success and failure are ignored and
 * the caller learns nothing.
 */
package com.solbevio.mutual.utils;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;

public class ShareNotifyUtils {

    public static void getNotifyShare(Context context,boolean shareOkok) {
        // The channel is sent as "okok" when shareOkok is true and "weixin" otherwise.
        HttpsHelper.getInstance(context).getNotifyShare(Account.getInstance(context).getAccountInfo().getId(), shareOkok ? "okok" : "weixin", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(String info, int code) {

            }
        });

    }

    public static void getNotifyRemind(Context context) {

        HttpsHelper.getInstance(context).getNotifyRemind(Account.getInstance(context).getAccountInfo().getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(String info, int code) {

            }
        });

    }
}
