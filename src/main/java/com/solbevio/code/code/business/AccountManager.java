package com.solbevio.code.code.business;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;

/**
 * The signed-in account and its roles as the data screens see them: a thin layer over Account
 * (which keeps them) and Config (the chosen data types).
 */
public class AccountManager {

    private static volatile AccountManager instance;

    private final Context context;

    private AccountManager(Context context) {
        this.context = context;
    }

    public static AccountManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    private Account account() {
        return Account.getInstance(context);
    }

    public AccountEntity getAccount() {
        return account().getAccountInfo();
    }

    public AccountEntity getAccountInfo() {
        return account().getAccountInfo();
    }

    public AccountEntity getCurrentAccount() {
        return account().getAccountInfo();
    }

    public RoleInfo getCurrentRole() {
        return account().getRoleInfo();
    }

    public RoleInfo getRoleInfo() {
        return account().getRoleInfo();
    }

    public long getCurrentRoleId() {
        RoleInfo role = account().getRoleInfo();
        return role == null ? 0 : role.getId();
    }

    public void setCurrentRole(RoleInfo role) {
        if (role != null) {
            account().setRoleInfo(role);
        }
    }

    public RoleInfo getMainRole() {
        return account().getMainRoleInfo();
    }

    public RoleInfo getMainRoleInfo() {
        return account().getMainRoleInfo();
    }

    public boolean isMainRole(RoleInfo role) {
        return role != null && account().isMainRole(role);
    }

    public ArrayList<RoleInfo> getRoleList() {
        return account().findRoleALL();
    }

    public RoleInfo findRole(long accountId, long roleId) {
        return account().findRole(accountId, roleId);
    }

    /** More than one role can step on the scale, so a reading needs a role chosen for it. */
    public boolean isMultiRoleMode() {
        ArrayList<RoleInfo> roles = account().findRoleALL();
        return roles != null && roles.size() > 1;
    }

    /**
     * The current role's profile holds what body composition needs (height, sex, birthday);
     * without it only the weight is shown.
     */
    public boolean isFullMode() {
        RoleInfo role = account().getRoleInfo();
        return role != null && role.getHeight() > 0 && !TextUtils.isEmpty(role.getSex())
                && !TextUtils.isEmpty(role.getBirthday());
    }

    /** Blood pressure or glucose is among the data types chosen for the home page. */
    public boolean isBloodDataEnabled() {
        Config config = Config.getInstance(context);
        return config.hasType(DataType.BP.getType()) || config.hasType(DataType.BSL.getType());
    }

    /** Exercise records are kept on the server, so they need a signed-in account. */
    public boolean hasSportAccess(AccountEntity accountEntity) {
        return accountEntity != null && accountEntity.getId() > 0 && account().isAccountLogined();
    }
}
