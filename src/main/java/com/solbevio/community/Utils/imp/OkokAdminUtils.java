/*
 * Singles out one fixed admin account. setTypeFace draws a name bold in the main color when its id
 * is ADMIN_ID, and normal in black otherwise. followAdmin sends one follow request for that
 * account per user and records it in shared preferences under "<userId>/follow" so it is not sent
 * again.
 */
package com.solbevio.community.Utils.imp;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.SharedPreferencesUnit;

public class OkokAdminUtils {
    // admin id
    public static final int ADMIN_ID = 405;

    public static void setTypeFace(Context context, TextView name, long id) {
        // Both branches set typeface and color, so a reused TextView is reset when it later shows
        // a non-admin.
        if (id == ADMIN_ID) {
            name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            name.setTextColor(context.getResources().getColor(R.color.mainColor));
        } else {
            name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            name.setTextColor(context.getResources().getColor(R.color.text_black));
        }
    }

    /**
     * 关注admin
     * @param context
     */
    public static void followAdmin(Context context){
        boolean connect = NetWorkUtil.isNetworkConnected(context);
        // Assumes getAccountInfo returns an account, because its id is read without a null check.
        final int userId  = Account.getInstance(context).getAccountInfo().getId();
        String followPush = SharedPreferencesUnit.getInstance(context).get(userId+"/follow");
        // Acts only when the network is connected and no marker is stored. The marker is written
        // as soon as the request is issued, without waiting for its result, so later calls skip it
        // either way.
        if(connect && TextUtils.isEmpty(followPush)){
            AccountRole role = new AccountRole();
            role.setId(ADMIN_ID);
            PunchHttpsUtils.newInstance(context).attention(role);
            SharedPreferencesUnit.getInstance(context).put(userId+"/follow", String.valueOf(ADMIN_ID));
        }
    }
}
