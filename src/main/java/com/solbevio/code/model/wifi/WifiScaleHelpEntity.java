/*
 * Holds the same four scale fields as WifiScaleEntity (two MAC forms, product id and product text)
 * but has no type field and no toString. Values are stored exactly as passed, with no validation.
 */
package com.solbevio.code.model.wifi;

public class WifiScaleHelpEntity {

    private String mac;

    private String macStr;

    private long product_id;

    private String productStr;

    public String getMacStr() {
        return macStr;
    }

    public void setMacStr(String macStr) {
        this.macStr = macStr;
    }

    public WifiScaleHelpEntity() {

    }

    /**
     * Assigns the four arguments directly, so null strings and a zero id stay unchanged.
     */
    public WifiScaleHelpEntity(String mac, String macStr, long product_id, String productStr) {
        this.mac = mac;
        this.macStr = macStr;
        this.product_id = product_id;
        this.productStr = productStr;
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
}
