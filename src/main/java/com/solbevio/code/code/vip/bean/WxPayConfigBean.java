/*
 * Jackson finds each property through its getter and fills the private field directly, as there
 * are no setters. Unknown keys are ignored.
 */
package com.solbevio.code.code.vip.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The order the server prepared for a WeChat payment: what the payment request needs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WxPayConfigBean {

    private String appid;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    /**
     * Read from the JSON key "packageValue", the name its getter gives, so a key spelled otherwise
     * leaves this null.
     */
    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
