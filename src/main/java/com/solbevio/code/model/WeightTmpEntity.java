package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A weighing that no member has claimed yet (from a Wi-Fi scale or taken without a picked
 * member): weight, time, the raw impedance and rn8, the scale's unit flags and product; check is
 * its tick in the claim list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeightTmpEntity {

    private long account_id;
    private float weight;
    private String weight_time;
    private float impedance;
    private String rn8;
    private byte scaleproperty;
    private long productid;
    private boolean check;

    /** The weighing as a weight record (the impedance becomes r1), to store for the member who claims it. */
    public WeightEntity getWeightEntity() {
        WeightEntity entity = new WeightEntity();
        entity.setAccount_id(account_id);
        entity.setWeight(weight);
        entity.setWeight_time(weight_time);
        entity.setMeasure_time(weight_time);
        entity.setR1(impedance);
        entity.setRn8(rn8);
        entity.setScaleproperty(scaleproperty);
        entity.setProductid(productid);
        return entity;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getWeight_time() {
        return weight_time;
    }

    public void setWeight_time(String weight_time) {
        this.weight_time = weight_time;
    }

    public float getImpedance() {
        return impedance;
    }

    public void setImpedance(float impedance) {
        this.impedance = impedance;
    }

    public String getRn8() {
        return rn8;
    }

    public void setRn8(String rn8) {
        this.rn8 = rn8;
    }

    public byte getScaleproperty() {
        return scaleproperty;
    }

    public void setScaleproperty(byte scaleproperty) {
        this.scaleproperty = scaleproperty;
    }

    public long getProductid() {
        return productid;
    }

    public void setProductid(long productid) {
        this.productid = productid;
    }

    @JsonIgnore
    public boolean isCheck() {
        return check;
    }

    @JsonIgnore
    public void setCheck(boolean check) {
        this.check = check;
    }

}
