/*
 * Checks whether an id equals the account id of the main role held by Account.
 */
package com.solbevio.community.recipe;

import android.content.Context;

import com.solbevio.code.code.business.Account;

public class CommsManager {

    public static boolean isMe(Context context, long personId) {
        return Account.getInstance(context).getMainRoleInfo().getAccount_id() == personId;
    }
}
