/*
 * Holds one converted measurement: the caller fills weight and unit through the setters, and
 * addAlgoResult fills the body indices and rn8 from the app's algorithm result. addAlgoResult
 * overwrites any indices set before it, but it replaces rn8 only when it built an entry, so an rn8
 * set earlier survives a call with a null result and no heart rate.
 */
package com.solbevio.btlib;

import com.solbevio.btlib.model.AlgoResultBean;
import com.solbevio.btlib.protocal.ImpedanceType;

import java.text.DecimalFormat;

/**
 * One measurement from a third-party scale SDK (ThirdDeviceSdk), in the app's terms: weight in
 * kg with the scale's unit property, the body indices, and rn8, the extra values as
 * "type:v1,v2,...|type:value" entries (ImpedanceType; AssemblyBodyImpedance reads them).
 */
public class ThirdDeviceDataEntity {

    /**
     * Kilograms as a plain number, e.g. 65.4 for 65.4 kg.
     */
    private float weight;
    /**
     * Unit property byte exactly as the scale gave it; nothing here decodes it.
     */
    private byte scaleproperty;
    private float bmi;
    private float axunge;
    private float muscle;
    private float bone;
    private int metabolism;
    private float water;
    private int viscera;
    private int body_age;
    private float bw;
    private int score;
    private String rn8;

    /**
     * Takes the body indices the app's own algorithm computed from the scale's segment
     * impedances, and records the segment values (and a heart rate above 0) in rn8.
     */
    public void addAlgoResult(int heartRate, AlgoResultBean result) {
        // Collects the rn8 entries; it stays empty unless a result or a positive heart rate is
        // given.
        StringBuilder sb = new StringBuilder();
        // With a null result, all index fields keep their earlier values and only the heart rate
        // entry can be added.
        if (result != null) {
            bmi = result.getBmi();
            axunge = result.getBfp();
            muscle = result.getSlp();
            bone = result.getBmc();
            metabolism = result.getBmr();
            water = result.getBwp();
            // The visceral value is rounded to the nearest whole number, e.g. 9.5 becomes 10 and
            // 9.4 becomes 9.
            viscera = Math.round(result.getVfl());
            body_age = result.getMa();
            bw = result.getSwt();
            score = result.getSbc();
            // Two decimals and at least one integer digit, e.g. 0.5 prints as "0.50" and 0.856 as
            // "0.86".
            DecimalFormat f = new DecimalFormat("#0.00");
            // One entry: the type, a colon, then twelve comma-separated values in fixed order:
            // whr, smi, the five fat rates (trunk, left leg, right leg, left arm, right arm), then
            // the five muscle masses in the same limb order; readers split by position, so the
            // order must not change.
            sb.append(ImpedanceType.XIANGSHAN_EIGHT_ELECTRODES.getType()).append(':')
                    .append(f.format(result.getWhr())).append(',')
                    .append(f.format(result.getSmi())).append(',')
                    .append(f.format(result.getBhBodyFatRateTrunk())).append(',')
                    .append(f.format(result.getBhBodyFatRateLeftLeg())).append(',')
                    .append(f.format(result.getBhBodyFatRateRightLeg())).append(',')
                    .append(f.format(result.getBhBodyFatRateLeftArm())).append(',')
                    .append(f.format(result.getBhBodyFatRateRightArm())).append(',')
                    .append(f.format(result.getBhMuscleKgTrunk())).append(',')
                    .append(f.format(result.getBhMuscleKgLeftLeg())).append(',')
                    .append(f.format(result.getBhMuscleKgRightLeg())).append(',')
                    .append(f.format(result.getBhMuscleKgLeftArm())).append(',')
                    .append(f.format(result.getBhMuscleKgRightArm()));
        }
        // A heart rate of 0 or below means none was measured, so it gets no entry.
        if (heartRate > 0) {
            // '|' separates entries, so it goes in only when the segment entry is already there;
            // with a null result and a heart rate of 72 rn8 is just the heart rate type, a colon
            // and 72.
            if (sb.length() > 0) {
                sb.append('|');
            }
            sb.append(ImpedanceType.HEART_RATE.getType()).append(':').append(heartRate);
        }
        // Leaves rn8 unchanged when nothing was built, rather than setting it to an empty string.
        if (sb.length() > 0) {
            rn8 = sb.toString();
        }
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public byte getScaleproperty() {
        return scaleproperty;
    }

    public void setScaleproperty(byte scaleproperty) {
        this.scaleproperty = scaleproperty;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getAxunge() {
        return axunge;
    }

    public void setAxunge(float axunge) {
        this.axunge = axunge;
    }

    public float getMuscle() {
        return muscle;
    }

    public void setMuscle(float muscle) {
        this.muscle = muscle;
    }

    public float getBone() {
        return bone;
    }

    public void setBone(float bone) {
        this.bone = bone;
    }

    public int getMetabolism() {
        return metabolism;
    }

    public void setMetabolism(int metabolism) {
        this.metabolism = metabolism;
    }

    public float getWater() {
        return water;
    }

    public void setWater(float water) {
        this.water = water;
    }

    public int getViscera() {
        return viscera;
    }

    public void setViscera(int viscera) {
        this.viscera = viscera;
    }

    public int getBody_age() {
        return body_age;
    }

    public void setBody_age(int body_age) {
        this.body_age = body_age;
    }

    public float getBw() {
        return bw;
    }

    public void setBw(float bw) {
        this.bw = bw;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getRn8() {
        return rn8;
    }

    public void setRn8(String rn8) {
        this.rn8 = rn8;
    }

    @Override
    public String toString() {
        return "ThirdDeviceDataEntity{" +
                "weight=" + weight +
                ", scaleproperty=" + scaleproperty +
                ", bmi=" + bmi +
                ", axunge=" + axunge +
                ", muscle=" + muscle +
                ", bone=" + bone +
                ", metabolism=" + metabolism +
                ", water=" + water +
                ", viscera=" + viscera +
                ", body_age=" + body_age +
                ", bw=" + bw +
                ", score=" + score +
                ", rn8='" + rn8 + '\'' +
                '}';
    }
}
