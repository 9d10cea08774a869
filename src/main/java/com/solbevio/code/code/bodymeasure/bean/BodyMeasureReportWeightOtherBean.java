/*
 * Plain holder of twenty float values with a getter and setter for each and no logic between them.
 * The fields fall into four groups by suffix (fp, ffm, fm and m), and each group repeats the same
 * five prefixes ra, la, rl, ll and t, so each prefix appears once per group. Nothing is checked or
 * derived: any float, including a negative value or NaN, is stored as given. A field that was
 * never set reads back as 0.0f, which a caller cannot tell apart from a real zero.
 */
package com.solbevio.code.code.bodymeasure.bean;

public class BodyMeasureReportWeightOtherBean {

    /**
     * The fp group; its five fields follow the order ra, la, rl, ll, t, and every later group
     * repeats that order.
     */
    private float rafp;
    private float lafp;
    private float rlfp;
    private float llfp;
    private float tfp;

    /**
     * The ffm group, in the same five-prefix order as the fp group above.
     */
    private float raffm;
    private float laffm;
    private float rlffm;
    private float llffm;
    private float tffm;

    /**
     * The fm group, again in the order ra, la, rl, ll, t.
     */
    private float rafm;
    private float lafm;
    private float rlfm;
    private float llfm;
    private float tfm;

    /**
     * The m group; its last field is tm, without a second letter before the suffix.
     */
    private float ram;
    private float lam;
    private float rlm;
    private float llm;
    private float tm;


    public float getRafp() {
        return rafp;
    }

    public void setRafp(float rafp) {
        this.rafp = rafp;
    }

    public float getLafp() {
        return lafp;
    }

    public void setLafp(float lafp) {
        this.lafp = lafp;
    }

    public float getRlfp() {
        return rlfp;
    }

    public void setRlfp(float rlfp) {
        this.rlfp = rlfp;
    }

    public float getLlfp() {
        return llfp;
    }

    public void setLlfp(float llfp) {
        this.llfp = llfp;
    }

    public float getTfp() {
        return tfp;
    }

    public void setTfp(float tfp) {
        this.tfp = tfp;
    }

    public float getRaffm() {
        return raffm;
    }

    public void setRaffm(float raffm) {
        this.raffm = raffm;
    }

    public float getLaffm() {
        return laffm;
    }

    public void setLaffm(float laffm) {
        this.laffm = laffm;
    }

    public float getRlffm() {
        return rlffm;
    }

    public void setRlffm(float rlffm) {
        this.rlffm = rlffm;
    }

    public float getLlffm() {
        return llffm;
    }

    public void setLlffm(float llffm) {
        this.llffm = llffm;
    }

    public float getTffm() {
        return tffm;
    }

    public void setTffm(float tffm) {
        this.tffm = tffm;
    }

    public float getRafm() {
        return rafm;
    }

    public void setRafm(float rafm) {
        this.rafm = rafm;
    }

    public float getLafm() {
        return lafm;
    }

    public void setLafm(float lafm) {
        this.lafm = lafm;
    }

    public float getRlfm() {
        return rlfm;
    }

    public void setRlfm(float rlfm) {
        this.rlfm = rlfm;
    }

    public float getLlfm() {
        return llfm;
    }

    public void setLlfm(float llfm) {
        this.llfm = llfm;
    }

    public float getTfm() {
        return tfm;
    }

    public void setTfm(float tfm) {
        this.tfm = tfm;
    }

    public float getRam() {
        return ram;
    }

    public void setRam(float ram) {
        this.ram = ram;
    }

    public float getLam() {
        return lam;
    }

    public void setLam(float lam) {
        this.lam = lam;
    }

    public float getRlm() {
        return rlm;
    }

    public void setRlm(float rlm) {
        this.rlm = rlm;
    }

    public float getLlm() {
        return llm;
    }

    public void setLlm(float llm) {
        this.llm = llm;
    }

    public float getTm() {
        return tm;
    }

    public void setTm(float tm) {
        this.tm = tm;
    }
}
