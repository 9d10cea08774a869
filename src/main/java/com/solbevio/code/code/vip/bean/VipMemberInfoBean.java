package com.solbevio.code.code.vip.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The membership answer of the server: account, product and the start and end dates.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VipMemberInfoBean {

    private long accountId;
    private String productId;
    private String startDate;
    private String endDate;

    public long getAccountId() {
        return accountId;
    }

    public String getProductId() {
        return productId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
