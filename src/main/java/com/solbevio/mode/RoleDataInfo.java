package com.solbevio.mode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * A weighing of a family member as the older family screens keep it: weight (kg) and BMI at
 * weight_time, and the value and unit flags the scale showed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoleDataInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private int account_id;
    private int role_id;
    private float weight;
    private float bmi;
    private String weight_time;
    private String scaleWeight;
    private byte scaleProperty;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public float getWeight() {
        return weight;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public String getWeight_time() {
        return weight_time;
    }

    public String getScaleWeight() {
        return scaleWeight;
    }

    public byte getScaleProperty() {
        return scaleProperty;
    }

}
