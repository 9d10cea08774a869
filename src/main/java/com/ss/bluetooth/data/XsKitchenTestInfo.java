/*
 * Mutable holder for one kitchen-scale reading: a gram value, its display text, an integer unit
 * code, and overload and stable flags, all printed by toString.
 */
package com.ss.bluetooth.data;

public class XsKitchenTestInfo {
    public double gram;
    public String display;
    public int unit;
    public boolean overload;
    public boolean stable;


    @Override
    public String toString() {
        return "XsKitchenTestInfo{" +
                "gram=" + gram +
                ", display='" + display + '\'' +
                ", unit=" + unit +
                ", overload=" + overload +
                ", stable=" + stable +
                '}';
    }
}
