package com.solbevio.code.model.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * One serving unit of a food (bowl, piece, g ...): amount of the unit, its weight in grams
 * (weight, eat_weight for the edible part) and the kcal of that amount (calory). Passed between
 * screens as a Serializable extra.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BiteUnit implements Serializable {

    private static final long serialVersionUID = 1L;

    private int unit_id;
    private String unit;
    private float amount;
    private int weight;
    private int eat_weight;
    private float calory;

    /** kcal of one unit: calory belongs to amount units (1 when no amount is given). */
    public float getUnitKilo() {
        return amount > 0 ? calory / amount : calory;
    }

    public int getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getEat_weight() {
        return eat_weight;
    }

    public void setEat_weight(int eat_weight) {
        this.eat_weight = eat_weight;
    }

    public float getCalory() {
        return calory;
    }

    public void setCalory(float calory) {
        this.calory = calory;
    }

}
