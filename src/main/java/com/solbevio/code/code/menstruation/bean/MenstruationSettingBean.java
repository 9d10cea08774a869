package com.solbevio.code.code.menstruation.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A role's period settings as the server keeps them: usual period length, cycle length and
 * luteal phase, in days, and the times.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MenstruationSettingBean {

    private long id;
    private long accountId;
    private long roleId;
    private int baseDurationDays;
    private int baseCycleLength;
    private int baseLutealDays;
    private String createTime;
    private String updateTime;

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getRoleId() {
        return roleId;
    }

    public int getBaseDurationDays() {
        return baseDurationDays;
    }

    public int getBaseCycleLength() {
        return baseCycleLength;
    }

    public int getBaseLutealDays() {
        return baseLutealDays;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
