/*
 * Holds one body-fat reading: weight values, flags, timing values, an XsBodyProInfo result and an
 * XsBodyProStandarInfo, each reached through a getter and setter pair. It extends IData and reads
 * and writes that parent's state field through getState and setState. No method checks or derives
 * anything, so callers fill the object through the setters and read it back unchanged.
 */
package com.ss.bluetooth.data;

public class XsBodyFatProTestInfo extends IData
{

    /**
     * algType is the only public field here, so it can be changed directly as well as through
     * setAlgType.
     */
    public int algType;
    /**
     * bodyInfo and bodyStandard stay null until their setters run, and toString then prints them
     * as null.
     */
    private XsBodyProInfo bodyInfo;
    private XsBodyProStandarInfo bodyStandard;
    private int diffTime;
    private String display;
    private int div;
    private double gram;
    private int mapping;
    private boolean overload;
    private int small;
    private boolean stable;
    /**
     * timestamp is a double, unlike the int diffTime, so it can hold fractional values.
     */
    private double timestamp;
    private int unit;
    private int userId;

    public int getAlgType() {
        return this.algType;
    }

    public XsBodyProInfo getBodyInfo() {
        return this.bodyInfo;
    }

    public XsBodyProStandarInfo getBodyStandard() {
        return this.bodyStandard;
    }

    public int getDiffTime() {
        return this.diffTime;
    }

    public String getDisplay() {
        return this.display;
    }

    public int getDiv() {
        return this.div;
    }

    public double getGram() {
        return this.gram;
    }

    public int getMapping() {
        return this.mapping;
    }

    public int getSmall() {
        return this.small;
    }

    /**
     * state is declared in IData, not in this class; this getter and setState only pass it
     * through.
     */
    public int getState() {
        return this.state;
    }

    public double getTimestamp() {
        return this.timestamp;
    }

    public int getUnit() {
        return this.unit;
    }

    public int getUserId() {
        return this.userId;
    }

    public boolean isOverload() {
        return this.overload;
    }

    public boolean isStable() {
        return this.stable;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    public void setBodyInfo(XsBodyProInfo bodyInfo) {
        this.bodyInfo = bodyInfo;
    }

    public void setBodyStandard(XsBodyProStandarInfo bodyStandard) {
        this.bodyStandard = bodyStandard;
    }

    public void setDiffTime(int diffTime) {
        this.diffTime = diffTime;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setDiv(int div) {
        this.div = div;
    }

    public void setGram(double gram) {
        this.gram = gram;
    }

    public void setMapping(int mapping) {
        this.mapping = mapping;
    }

    public void setOverload(boolean overload) {
        this.overload = overload;
    }

    public void setSmall(int small) {
        this.small = small;
    }

    public void setStable(boolean stable) {
        this.stable = stable;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Prints state but leaves out algType and small, so those two values never appear in a log of
     * this object.
     */
    @Override
    public String toString() {
        return "XsBodyFatProTestInfo{gram=" + this.gram + ", display='" + this.display + '\'' + ", unit=" + this.unit + ", overload=" + this.overload + ", stable=" + this.stable + ", diffTime=" + this.diffTime + ", userId=" + this.userId + ", timestamp=" + this.timestamp + ", mapping=" + this.mapping + ", div=" + this.div + ", bodyInfo=" + this.bodyInfo + ", bodyStandard=" + this.bodyStandard + ", state=" + this.state + '}';
    }
}
