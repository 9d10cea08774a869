package com.solbevio.code.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RemindeWeightTimeInfo;
import com.solbevio.code.model.RoleInfo;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of a login or registration: the account, its members (roles) and its weighing
 * reminders.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonLoginInfo {

    private AccountEntity account;
    private ArrayList<RoleInfo> role;
    private List<RemindeWeightTimeInfo> remind;

    /** The type that a login answer is parsed into. */
    public static Type getType() {
        return JsonLoginInfo.class;
    }

    public AccountEntity getAccount() {
        return account;
    }

    public void setAccount(AccountEntity account) {
        this.account = account;
    }

    public ArrayList<RoleInfo> getRole() {
        return role;
    }

    public void setRole(ArrayList<RoleInfo> role) {
        this.role = role;
    }

    public List<RemindeWeightTimeInfo> getRemind() {
        return remind;
    }

    public void setRemind(List<RemindeWeightTimeInfo> remind) {
        this.remind = remind;
    }

}
