/*
 * Holds one body-fat reading with an XsBodyInfo result and an XsBodyStandarInfo, plus weight,
 * display and step values. Most fields are public, so callers may set them directly or through the
 * setters, and neither path checks anything. The state value comes from IData and is reached only
 * through getState and setState.
 */
package com.ss.bluetooth.data;

public class XsBodyFatTestInfo extends IData
{
    /**
     * Fields keep Java defaults of 0, false or null until assigned, so bodyInfo and bodyStandard
     * are null on a fresh object.
     */
    public int algType;
    public XsBodyInfo bodyInfo;
    public XsBodyStandarInfo bodyStandard;
    public int diffTime;
    public String display;
    public int div;
    public double gram;
    public boolean overload;
    public int small;
    public boolean stable;
    public int step;
    public int unit;
    /**
     * userId is the one private field, so setUserId is the only way to change it from outside.
     */
    private int userId;

    public int getAlgType() {
        return this.algType;
    }

    public XsBodyInfo getBodyInfo() {
        return this.bodyInfo;
    }

    public XsBodyStandarInfo getBodyStandard() {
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

    public int getSmall() {
        return this.small;
    }

    /**
     * Returns state inherited from IData; this class has no field of that name.
     */
    public int getState() {
        return this.state;
    }

    public int getStep() {
        return this.step;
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

    public void setBodyInfo(XsBodyInfo bodyInfo) {
        this.bodyInfo = bodyInfo;
    }

    public void setBodyStandard(XsBodyStandarInfo bodyStandard) {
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

    public void setStep(int step) {
        this.step = step;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Prints every field declared here, with algType and step near the end, but not the inherited
     * state.
     */
    @Override
    public String toString() {
        return "XsBodyFatTestInfo{gram=" + this.gram + ", display='" + this.display + '\'' + ", unit=" + this.unit + ", overload=" + this.overload + ", stable=" + this.stable + ", diffTime=" + this.diffTime + ", div=" + this.div + ", small=" + this.small + ", userId=" + this.userId + ", algType=" + this.algType + ", step=" + this.step + ", bodyInfo=" + this.bodyInfo + ", bodyStandard=" + this.bodyStandard + '}';
    }
}
