/*
 * Mutable value object for one length reading. The length is kept as text exactly as given, beside
 * an integer unit code and a lock flag. The three-argument constructor is the only way to build
 * one, and a setter can replace each field afterwards.
 */
package com.ss.bluetooth.data;

public class XsTapTestInfo {
    /**
     * 测量值
     */
    private String length;
    /**
     * 单位
     */
    private int unit;

    /**
     * 锁定标识
     */
    private boolean lockTag;

    /**
     * No check is made on the length text, so it may be null or in any format the caller supplies.
     */
    public XsTapTestInfo(String length, int unit, boolean lockTag) {
        this.length = length;
        this.unit = unit;
        this.lockTag = lockTag;
    }

    public String getLength() {
        return length;
    }

    public int getUnit() {
        return unit;
    }

    public boolean isLockTag() {
        return lockTag;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setLockTag(boolean lockTag) {
        this.lockTag = lockTag;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "XsTapTestInfo{" +
                "length='" + length + '\'' +
                ", unit=" + unit +
                ", lockTag=" + lockTag +
                '}';
    }
}
