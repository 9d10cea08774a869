package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A scale bound to an account: its product, type and protocol, firmware version, Bluetooth
 * address and when it was last used.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScaleInfo {

    private int account_id;
    private int product_id;
    private int type_id;
    private String procotalType;
    private int version;
    private String mac;
    private String last_time;

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getType_id() {
        return type_id;
    }

    /** The name of the scale's protocol (e.g. "OKOKCloud"), as BleManager.connect takes it. */
    public String getProcotalType() {
        return procotalType;
    }

    public void setProcotalType(String procotalType) {
        this.procotalType = procotalType;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

}
