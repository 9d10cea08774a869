package com.solbevio.code.business;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an account's roles as a login answer lists them: all are stored, and the first one
 * becomes the main role and the current one when there is none yet.
 */
public class RoleLogic {

    private static volatile RoleLogic instance;

    private final Context context;

    private RoleLogic(Context context) {
        this.context = context;
    }

    public static RoleLogic getInstance(Context context) {
        if (instance == null) {
            synchronized (RoleLogic.class) {
                if (instance == null) {
                    instance = new RoleLogic(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public void saveRole(List<RoleInfo> roles) {
        if (roles == null || roles.isEmpty()) {
            return;
        }
        Account account = Account.getInstance(context);
        account.storeRoles(new ArrayList<>(roles));
        if (!account.hasMainRole()) {
            account.setMainRoleInfo(roles.get(0));
        }
        if (account.getRoleInfo() == null || account.getRoleInfo().getId() == 0) {
            account.setRoleInfo(roles.get(0));
        }
    }
}
