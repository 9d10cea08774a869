/*
 * Holds body-composition results as plain fields with getters and setters. All floats and ints
 * default to 0, and setters store any value given, including negatives or NaN, without checks.
 * Per-limb fat-rate and muscle fields sit beside whole-body values. toString prints most fields
 * for logging.
 */
package com.solbevio.btlib.model;

/**
 * 算法返回结果
 */

public class AlgoResultBean {

    /**
     * Fields are read and written only through the accessors below. No conversion or derived value
     * is computed inside the class, so every value is exactly what the producer stored.
     */
    private float bfm;
    private float ffm;
    private float bwm;
    private float pm;
    private float smi;

    /**
     * There are five per-segment fat-rate values and five per-segment muscle values, one for each
     * of trunk, left leg, right leg, left arm and right arm. Each is independent, and no total is
     * kept in sync with them.
     */
    private float bhBodyFatRateTrunk;//躯干肥肉率
    private float bhBodyFatRateLeftLeg;//左腿肥肉率
    private float bhBodyFatRateRightLeg;//右腿肥肉率
    private float bhBodyFatRateLeftArm;//左臂肥肉率
    private float bhBodyFatRateRightArm;//右臂肥肉率

    private float bhMuscleKgTrunk;//躯干肌肉量
    private float bhMuscleKgLeftLeg;//左腿肌肉量
    private float bhMuscleKgRightLeg;//右腿肌肉量
    private float bhMuscleKgLeftArm;//左臂肌肉量
    private float bhMuscleKgRightArm;//右臂肌肉量

    private float bmi;

    private float bfp;

    private float slm;

    private float bwp;

    private float bmc;

    private float vfl;

    /**
     * This is the only snake_case field, and its accessors keep that spelling as getBody_cell_mass
     * and setBody_cell_mass.
     */
    private float body_cell_mass;

    private float smm;

    private float pp;

    private float swt;

    private float mc;

    private float wc;

    private float fc;

    private float whr;

    private float wl;

    private float hl;

    /**
     * These four fields are int while the rest are float, so a caller passing a computed float
     * must cast it, which truncates the fraction; for example, 1523.8 becomes 1523.
     */
    private int bmr;

    private int bt;

    private int ma;

    private int sbc;

    private float slp;

    private float bmcp;

    //皮下脂肪 质量，比率
    private float sfm,sfp;

    //细胞内液质量,细胞外液质量
    private float icw,ecw;

    /**
     * sfm, sfp, icw and ecw are declared in pairs on one line each and have their own accessors
     * like the other fields.
     */
    public float getSfm() {
        return sfm;
    }

    public void setSfm(float sfm) {
        this.sfm = sfm;
    }

    public float getSfp() {
        return sfp;
    }

    public void setSfp(float sfp) {
        this.sfp = sfp;
    }

    public float getIcw() {
        return icw;
    }

    public void setIcw(float icw) {
        this.icw = icw;
    }

    public float getEcw() {
        return ecw;
    }

    public void setEcw(float ecw) {
        this.ecw = ecw;
    }

    /**
     * The snake_case name here differs from every other accessor pair, so reflective or bean-style
     * mapping must use this exact spelling.
     */
    public float getBody_cell_mass() {
        return body_cell_mass;
    }

    public void setBody_cell_mass(float body_cell_mass) {
        this.body_cell_mass = body_cell_mass;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getBfp() {
        return bfp;
    }

    public void setBfp(float bfp) {
        this.bfp = bfp;
    }

    public float getSlm() {
        return slm;
    }

    public void setSlm(float slm) {
        this.slm = slm;
    }

    public float getBwp() {
        return bwp;
    }

    public void setBwp(float bwp) {
        this.bwp = bwp;
    }

    public float getBmc() {
        return bmc;
    }

    public void setBmc(float bmc) {
        this.bmc = bmc;
    }

    public float getVfl() {
        return vfl;
    }

    public void setVfl(float vfl) {
        this.vfl = vfl;
    }

    public float getPp() {
        return pp;
    }

    public void setPp(float pp) {
        this.pp = pp;
    }

    public float getSmm() {
        return smm;
    }

    public void setSmm(float smm) {
        this.smm = smm;
    }

    public float getSwt() {
        return swt;
    }

    public void setSwt(float swt) {
        this.swt = swt;
    }

    public float getMc() {
        return mc;
    }

    public void setMc(float mc) {
        this.mc = mc;
    }

    public float getWc() {
        return wc;
    }

    public void setWc(float wc) {
        this.wc = wc;
    }

    public float getFc() {
        return fc;
    }

    public void setFc(float fc) {
        this.fc = fc;
    }

    public float getWhr() {
        return whr;
    }

    public void setWhr(float whr) {
        this.whr = whr;
    }

    public float getWl() {
        return wl;
    }

    public void setWl(float wl) {
        this.wl = wl;
    }

    public float getHl() {
        return hl;
    }

    public void setHl(float hl) {
        this.hl = hl;
    }

    public int getBmr() {
        return bmr;
    }

    public void setBmr(int bmr) {
        this.bmr = bmr;
    }

    public int getBt() {
        return bt;
    }

    public void setBt(int bt) {
        this.bt = bt;
    }

    public int getMa() {
        return ma;
    }

    public void setMa(int ma) {
        this.ma = ma;
    }

    public int getSbc() {
        return sbc;
    }

    public void setSbc(int sbc) {
        this.sbc = sbc;
    }

    public float getSlp() {
        return slp;
    }

    public void setSlp(float slp) {
        this.slp = slp;
    }

    public float getBmcp() {
        return bmcp;
    }

    public void setBmcp(float bmcp) {
        this.bmcp = bmcp;
    }

    public float getBfm() {
        return bfm;
    }

    public void setBfm(float bfm) {
        this.bfm = bfm;
    }

    public float getFfm() {
        return ffm;
    }

    public void setFfm(float ffm) {
        this.ffm = ffm;
    }

    public float getBwm() {
        return bwm;
    }

    public void setBwm(float bwm) {
        this.bwm = bwm;
    }

    public float getPm() {
        return pm;
    }

    public void setPm(float pm) {
        this.pm = pm;
    }

    public float getSmi() {
        return smi;
    }

    public void setSmi(float smi) {
        this.smi = smi;
    }

    public float getBhBodyFatRateTrunk() {
        return bhBodyFatRateTrunk;
    }

    public void setBhBodyFatRateTrunk(float bhBodyFatRateTrunk) {
        this.bhBodyFatRateTrunk = bhBodyFatRateTrunk;
    }

    public float getBhBodyFatRateLeftLeg() {
        return bhBodyFatRateLeftLeg;
    }

    public void setBhBodyFatRateLeftLeg(float bhBodyFatRateLeftLeg) {
        this.bhBodyFatRateLeftLeg = bhBodyFatRateLeftLeg;
    }

    public float getBhBodyFatRateRightLeg() {
        return bhBodyFatRateRightLeg;
    }

    public void setBhBodyFatRateRightLeg(float bhBodyFatRateRightLeg) {
        this.bhBodyFatRateRightLeg = bhBodyFatRateRightLeg;
    }

    public float getBhBodyFatRateLeftArm() {
        return bhBodyFatRateLeftArm;
    }

    public void setBhBodyFatRateLeftArm(float bhBodyFatRateLeftArm) {
        this.bhBodyFatRateLeftArm = bhBodyFatRateLeftArm;
    }

    public float getBhBodyFatRateRightArm() {
        return bhBodyFatRateRightArm;
    }

    public void setBhBodyFatRateRightArm(float bhBodyFatRateRightArm) {
        this.bhBodyFatRateRightArm = bhBodyFatRateRightArm;
    }

    public float getBhMuscleKgTrunk() {
        return bhMuscleKgTrunk;
    }

    public void setBhMuscleKgTrunk(float bhMuscleKgTrunk) {
        this.bhMuscleKgTrunk = bhMuscleKgTrunk;
    }

    public float getBhMuscleKgLeftLeg() {
        return bhMuscleKgLeftLeg;
    }

    public void setBhMuscleKgLeftLeg(float bhMuscleKgLeftLeg) {
        this.bhMuscleKgLeftLeg = bhMuscleKgLeftLeg;
    }

    public float getBhMuscleKgRightLeg() {
        return bhMuscleKgRightLeg;
    }

    public void setBhMuscleKgRightLeg(float bhMuscleKgRightLeg) {
        this.bhMuscleKgRightLeg = bhMuscleKgRightLeg;
    }

    public float getBhMuscleKgLeftArm() {
        return bhMuscleKgLeftArm;
    }

    public void setBhMuscleKgLeftArm(float bhMuscleKgLeftArm) {
        this.bhMuscleKgLeftArm = bhMuscleKgLeftArm;
    }

    public float getBhMuscleKgRightArm() {
        return bhMuscleKgRightArm;
    }

    public void setBhMuscleKgRightArm(float bhMuscleKgRightArm) {
        this.bhMuscleKgRightArm = bhMuscleKgRightArm;
    }

    /**
     * Covers 36 of the 41 fields. body_cell_mass, sfm, sfp, icw and ecw are left out, so logs
     * built from this string do not show them.
     */
    @Override
    public String toString() {
        return "AlgoResultBean{" +
                "bmi=" + bmi +
                ", bfp=" + bfp +
                ", slm=" + slm +
                ", bwp=" + bwp +
                ", bmc=" + bmc +
                ", vfl=" + vfl +
                ", pp=" + pp +
                ", smm=" + smm +
                ", swt=" + swt +
                ", mc=" + mc +
                ", wc=" + wc +
                ", fc=" + fc +
                ", whr=" + whr +
                ", wl=" + wl +
                ", hl=" + hl +
                ", bmr=" + bmr +
                ", bt=" + bt +
                ", ma=" + ma +
                ", sbc=" + sbc +
                ", slp=" + slp +
                ", bmcp=" + bmcp +
                ", bfm=" + bfm +
                ", ffm=" + ffm +
                ", bwm=" + bwm +
                ", pm=" + pm +
                ", smi=" + smi +
                ", bhBodyFatRateTrunk=" + bhBodyFatRateTrunk +
                ", bhBodyFatRateLeftLeg=" + bhBodyFatRateLeftLeg +
                ", bhBodyFatRateRightLeg=" + bhBodyFatRateRightLeg +
                ", bhBodyFatRateLeftArm=" + bhBodyFatRateLeftArm +
                ", bhBodyFatRateRightArm=" + bhBodyFatRateRightArm +
                ", bhMuscleKgTrunk=" + bhMuscleKgTrunk +
                ", bhMuscleKgLeftLeg=" + bhMuscleKgLeftLeg +
                ", bhMuscleKgRightLeg=" + bhMuscleKgRightLeg +
                ", bhMuscleKgLeftArm=" + bhMuscleKgLeftArm +
                ", bhMuscleKgRightArm=" + bhMuscleKgRightArm +
                '}';
    }
}
