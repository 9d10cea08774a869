package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A calorie budget setting of the diet plan: which kind (type) and its value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HortBudgetBean {

    private int type;
    private float value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

}
