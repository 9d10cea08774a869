/*
 * Holds the identity of one Wi-Fi scale: two MAC forms, a numeric product id with its text form,
 * and an int type, all set through the full constructor or the setters. toString prints the two
 * MAC forms and the two product fields, but not type.
 */
package com.solbevio.code.model.wifi;

public class WifiScaleEntity {

    private String mac;

    private String macStr;

    private long product_id;

    private String productStr;

    /**
     * Not read anywhere in this class beyond its getter; the caller decides what each value means.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMacStr() {
        return macStr;
    }

    public void setMacStr(String macStr) {
        this.macStr = macStr;
    }

    public WifiScaleEntity() {

    }

    /**
     * Stores every argument as given, with no checks, so null strings and a zero product_id are
     * kept as they are.
     */
    public WifiScaleEntity(String mac, String macStr, long product_id, String productStr, int type) {
        this.mac = mac;
        this.macStr = macStr;
        this.product_id = product_id;
        this.productStr = productStr;
        this.type = type;
    }

    public String getProductStr() {
        return productStr;
    }

    public void setProductStr(String productStr) {
        this.productStr = productStr;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    @Override
    public String toString() {
        return "WifiScaleEntity{" +
                "mac='" + mac + '\'' +
                ", macStr='" + macStr + '\'' +
                ", product_id=" + product_id +
                ", productStr='" + productStr + '\'' +
                '}';
    }

}
