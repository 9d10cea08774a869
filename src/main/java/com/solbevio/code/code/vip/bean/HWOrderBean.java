package com.solbevio.code.code.vip.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Huawei in-app purchase to confirm with the server: product, order, purchase token, kind and,
 * for a subscription, its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HWOrderBean {

    private String productId;
    private String orderId;
    private String purchaseToken;
    private int kind;
    private String subscriptionId;

    public String getProductId() {
        return productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getKind() {
        return kind;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
