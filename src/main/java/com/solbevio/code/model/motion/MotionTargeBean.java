/*
 * Holds one motion target record as plain mutable state with no logic. It stores a type code,
 * three target values, three matching index values and an on/off flag. Each field has a getter and
 * setter that store and return it unchanged, and toString prints every field for logging.
 */
package com.solbevio.code.model.motion;

public class MotionTargeBean {
    /**
     * Type code; the class does not check it against any set of allowed values, so any int is
     * accepted.
     */
    private int type;
    /**
     * targeDis and targeTime are floats, while targeCarl is an int, so a fractional value passed
     * through a conversion to targeCarl is cut off.
     */
    private float targeDis;
    private float targeTime;
    private int targeCarl;
    /**
     * Each index value is stored apart from its target value, and no setter keeps the two in step.
     */
    private int disIndexValue;
    private int timeIndexValue;
    private int carlIndexValue;
    /**
     * Stored as an int rather than a boolean, so callers must agree on which numbers mean on and
     * off.
     */
    private int isUseTarge;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getTargeDis() {
        return targeDis;
    }

    public void setTargeDis(float targeDis) {
        this.targeDis = targeDis;
    }

    public float getTargeTime() {
        return targeTime;
    }

    public void setTargeTime(float targeTime) {
        this.targeTime = targeTime;
    }

    public int getTargeCarl() {
        return targeCarl;
    }

    public void setTargeCarl(int targeCarl) {
        this.targeCarl = targeCarl;
    }

    public int getIsUseTarge() {
        return isUseTarge;
    }

    public void setIsUseTarge(int isUseTarge) {
        this.isUseTarge = isUseTarge;
    }

    public int getDisIndexValue() {
        return disIndexValue;
    }

    public void setDisIndexValue(int disIndexValue) {
        this.disIndexValue = disIndexValue;
    }

    public int getTimeIndexValue() {
        return timeIndexValue;
    }

    public void setTimeIndexValue(int timeIndexValue) {
        this.timeIndexValue = timeIndexValue;
    }

    public int getCarlIndexValue() {
        return carlIndexValue;
    }

    public void setCarlIndexValue(int carlIndexValue) {
        this.carlIndexValue = carlIndexValue;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order, so a field added later needs adding here
        // too.
        return "MotionTargeBean{" +
                "type=" + type +
                ", targeDis=" + targeDis +
                ", targeTime=" + targeTime +
                ", targeCarl=" + targeCarl +
                ", disIndexValue=" + disIndexValue +
                ", timeIndexValue=" + timeIndexValue +
                ", carlIndexValue=" + carlIndexValue +
                ", isUseTarge=" + isUseTarge +
                '}';
    }
}
