/*
 * Records which units and features a scale reports, as sixteen boolean flags. Four are unit flags
 * and twelve are feature flags. A scale is built once through one of two positional constructors
 * and can be changed later through per-flag setters. The short constructor forwards to the full
 * one, so both fill the same fields. There is no no-argument constructor, so every instance starts
 * with each flag chosen by its caller.
 */
package com.ss.bluetooth.data;

/**
 * @description 支持特性
 */

public class XsSupportFunction {
    /**
     * Unit flags, one per unit the scale can show; nothing here stops several being true at once
     * or all being false.
     */
    private boolean unit_jin;
    private boolean unit_st;
    private boolean unit_lb;
    private boolean unit_kg;

    /**
     * Feature flags; the first six of these are set by both constructors, and the last six only by
     * the full constructor or their setters.
     */
    private boolean balance;
    private boolean heartrate;
    private boolean baby;
    private boolean pregnant;
    private boolean ota;
    private boolean power;
    private boolean supportheart;
    private boolean wakeup;
    private boolean voiceset;
    private boolean smallweight;
    private boolean onlyweight;
    private boolean pet;

    /**
     * All sixteen arguments are positional booleans of the same type, so the compiler cannot catch
     * swapped arguments; callers must follow this exact order, which matches the field order.
     */
    public XsSupportFunction(boolean unit_jin, boolean unit_st, boolean unit_lb, boolean unit_kg,
                             boolean balance, boolean heartrate, boolean baby, boolean pregnant, boolean ota, boolean power, boolean supportheart, boolean wakeup, boolean voiceset, boolean smallweight, boolean onlyweight, boolean pet) {
        this.unit_jin = unit_jin;
        this.unit_st = unit_st;
        this.unit_lb = unit_lb;
        this.unit_kg = unit_kg;
        this.balance = balance;
        this.heartrate = heartrate;
        this.baby = baby;
        this.pregnant = pregnant;
        this.ota = ota;
        this.power = power;
        this.supportheart = supportheart;
        this.wakeup = wakeup;
        this.voiceset = voiceset;
        this.smallweight = smallweight;
        this.onlyweight = onlyweight;
        this.pet = pet;
    }

    /**
     * The ten flags of scales that report no later features; those six are false.
     */
    public XsSupportFunction(boolean unit_jin, boolean unit_st, boolean unit_lb, boolean unit_kg,
                             boolean balance, boolean heartrate, boolean baby, boolean pregnant, boolean ota, boolean power) {
        // Passing the six trailing defaults here keeps the full constructor as the single place
        // that assigns fields; a new flag must be added to both the full constructor and this
        // call.
        this(unit_jin, unit_st, unit_lb, unit_kg, balance, heartrate, baby, pregnant, ota, power,
                false, false, false, false, false, false);
    }

    public boolean isBaby() {
        return baby;
    }

    public boolean isBalance() {
        return balance;
    }

    public boolean isHeartrate() {
        return heartrate;
    }

    public boolean isOnlyweight() {
        return onlyweight;
    }

    public boolean isOta() {
        return ota;
    }

    public boolean isPet() {
        return pet;
    }

    public boolean isPower() {
        return power;
    }

    public boolean isPregnant() {
        return pregnant;
    }

    public boolean isSmallweight() {
        return smallweight;
    }

    public boolean isSupportheart() {
        return supportheart;
    }

    public boolean isUnit_jin() {
        return unit_jin;
    }

    public boolean isUnit_kg() {
        return unit_kg;
    }

    public boolean isUnit_lb() {
        return unit_lb;
    }

    public boolean isUnit_st() {
        return unit_st;
    }

    public boolean isVoiceset() {
        return voiceset;
    }

    public boolean isWakeup() {
        return wakeup;
    }

    public void setBaby(boolean baby) {
        this.baby = baby;
    }

    public void setBalance(boolean balance) {
        this.balance = balance;
    }

    public void setHeartrate(boolean heartrate) {
        this.heartrate = heartrate;
    }

    public void setOnlyweight(boolean onlyweight) {
        this.onlyweight = onlyweight;
    }

    public void setOta(boolean ota) {
        this.ota = ota;
    }

    public void setPet(boolean pet) {
        this.pet = pet;
    }

    public void setPower(boolean power) {
        this.power = power;
    }

    public void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    public void setSmallweight(boolean smallweight) {
        this.smallweight = smallweight;
    }

    public void setSupportheart(boolean supportheart) {
        this.supportheart = supportheart;
    }

    public void setUnit_jin(boolean unit_jin) {
        this.unit_jin = unit_jin;
    }

    public void setUnit_kg(boolean unit_kg) {
        this.unit_kg = unit_kg;
    }

    public void setUnit_lb(boolean unit_lb) {
        this.unit_lb = unit_lb;
    }

    public void setUnit_st(boolean unit_st) {
        this.unit_st = unit_st;
    }

    public void setVoiceset(boolean voiceset) {
        this.voiceset = voiceset;
    }

    public void setWakeup(boolean wakeup) {
        this.wakeup = wakeup;
    }

    @Override
    public String toString() {
        // Lists all sixteen flags in declaration order, with unit flags first, so a logged line
        // can be read against the constructor's argument order.
        return "XsSupportFunction{" +
                "unit_jin=" + unit_jin +
                ", unit_st=" + unit_st +
                ", unit_lb=" + unit_lb +
                ", unit_kg=" + unit_kg +
                ", balance=" + balance +
                ", heartrate=" + heartrate +
                ", baby=" + baby +
                ", pregnant=" + pregnant +
                ", ota=" + ota +
                ", power=" + power +
                ", supportheart=" + supportheart +
                ", wakeup=" + wakeup +
                ", voiceset=" + voiceset +
                ", smallweight=" + smallweight +
                ", onlyweight=" + onlyweight +
                ", pet=" + pet +
                '}';
    }
}
