/*
 * Holds one height reading: the height as text, the unit as an int code, and two status flags. The
 * fields are public and also have accessors, so either path reads the same values.
 */
package com.ss.bluetooth.data;

public class XsHeightTestInfo {

    public String height; //身高
    public int unit;  //身高单位
    public boolean pow; //电压判断
    public boolean overload;    //过载判断是否过载


    public String getHeight() { return height; }
    public int getUnit() {
        return unit;
    }
    public boolean isOverload() {
        return overload;
    }
    public boolean isPow() {
        return pow;
    }
    public void setHeight(String height) {
        this.height = height;
    }
    public void setOverload(boolean overload) {
        this.overload = overload;
    }
    public void setPow(boolean pow) {
        this.pow = pow;
    }
    public void setUnit(int unit) {
        this.unit = unit;
    }


}
