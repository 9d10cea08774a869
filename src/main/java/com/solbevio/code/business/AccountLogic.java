package com.solbevio.code.business;

import android.content.Context;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.json.JsonLoginInfo;

/**
 * Stores what a login or registration answer carries (account, units, data types, reminders,
 * roles) through the app's account logic, for the sign-in screens of the first app version.
 */
public class AccountLogic {

    private static volatile AccountLogic instance;

    private final Context context;

    public AccountLogic(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AccountLogic getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountLogic.class) {
                if (instance == null) {
                    instance = new AccountLogic(context);
                }
            }
        }
        return instance;
    }

    /** Keeps the login answer; the password is stored with the account for the next login. */
    public void saveLoginInfo(JsonLoginInfo info, String password) {
        if (info == null || info.getAccount() == null) {
            return;
        }
        AccountEntity credentials = new AccountEntity();
        credentials.setPassword(password);
        credentials.setType(info.getAccount().getType());
        new com.solbevio.code.code.logic.AccountLogic(context).loginResult(info, credentials);
    }

    /** Keeps the answer of a registration (a login answer without password, as the server sent it). */
    public void saveLoginData(Object data) {
        JsonLoginInfo info = JsonMapper.fromJson(data, JsonLoginInfo.class);
        saveLoginInfo(info, null);
    }
}
