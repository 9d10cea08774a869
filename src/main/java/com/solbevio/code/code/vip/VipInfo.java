/*
 * Jackson reads and writes accountId and productId through their annotations, as they have no
 * getters. It maps the start and end times through their getter and setter pairs.
 */
package com.solbevio.code.code.vip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The main role's membership as the phone keeps it: account, product, and start and end in
 * milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VipInfo {

    @JsonProperty
    private long accountId;
    @JsonProperty
    private String productId;
    /**
     * Renaming one of these accessors renames the JSON property, so stored membership data would
     * no longer be read back.
     */
    private long vipStartTime;
    private long vipEndTime;

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public long getVipStartTime() {
        return vipStartTime;
    }

    public void setVipStartTime(long vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
