/*
 * Saves and loads one punch draft per account as JSON in preferences, under the key "punch_draft_"
 * plus the account id, or plus 0 when no account is present.
 */
package com.solbevio.community.Utils;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.community.model.DraftPunchEntity;
import com.google.gson.Gson;

public class DraftUtils {

    public static void setDraft(Context context, DraftPunchEntity entity) {
        PrefsUtil prefsUtil = PrefsUtil.newInstance(context);
        AccountEntity accountInfo = Account.getInstance(context).getAccountInfo();
        // A null entity stores an empty string, which getDraft later reads back as a null draft.
        prefsUtil.setValue("punch_draft_" + (accountInfo == null ? 0 : accountInfo.getId()), entity == null ? "" : new Gson().toJson(entity));
    }

    public static DraftPunchEntity getDraft(Context context) {
        PrefsUtil prefsUtil = PrefsUtil.newInstance(context);
        AccountEntity accountInfo = Account.getInstance(context).getAccountInfo();
        String value = prefsUtil.getValue("punch_draft_" + (accountInfo == null ? 0 : accountInfo.getId()), "");
        try {
            // Malformed JSON is caught and yields null, the same result as having no draft.
            return new Gson().fromJson(value, DraftPunchEntity.class);
        } catch (Exception e) {
        }
        return null;
    }
}
