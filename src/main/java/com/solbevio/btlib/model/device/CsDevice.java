/*
 * Mutable bean that the scan code fills through its setters; every field stays null or 0 until
 * set, so a product_id of 0 means it was never read from the advertisement.
 */
package com.solbevio.btlib.model.device;

/**
 * A device seen in a Bluetooth scan: its advertised name and address, the product id read from
 * its advertisement and the protocol (CsBtUtil_v11.Protocal_Type name) it speaks.
 */
public class CsDevice {

    private String btName;
    private String btMac;
    private int product_id;
    /**
     * Whatever the scanner stores here; this class only keeps and prints it.
     */
    private int rssi;
    private String curProType;

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public String getBtMac() {
        return btMac;
    }

    public void setBtMac(String btMac) {
        this.btMac = btMac;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getCurProType() {
        return curProType;
    }

    public void setCurProType(String curProType) {
        this.curProType = curProType;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so a subclass prints its own name with these same fields.
        return getClass().getSimpleName() + "{" +
                "btName='" + btName + '\'' +
                ", btMac='" + btMac + '\'' +
                ", product_id=" + product_id +
                ", rssi=" + rssi +
                ", curProType='" + curProType + '\'' +
                '}';
    }
}
