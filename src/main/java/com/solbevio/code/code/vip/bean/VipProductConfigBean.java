package com.solbevio.code.code.vip.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A membership product offered for sale: its id, length in months (type), current and original
 * price (yuan), name (remark) and plan type (0 one-off, else subscription).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VipProductConfigBean {

    private String productid;
    private int type;
    private float currentPrice;
    private float originalPrice;
    private String remark;
    private int planType;

    public String getProductid() {
        return productid;
    }

    public int getType() {
        return type;
    }

    public float getCurrentPrice() {
        return currentPrice;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public String getRemark() {
        return remark;
    }

    public int getPlanType() {
        return planType;
    }
}
