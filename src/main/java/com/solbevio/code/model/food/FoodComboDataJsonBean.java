package com.solbevio.code.model.food;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A food of a saved meal combination, as the combination's dataJson lists it: the food
 * (food_id, source 1 for a user-made food), the amount (quantity of unit) and its kcal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodComboDataJsonBean {

    private long food_id;
    private String name;
    private float quantity;
    private String unit;
    private float calory;
    private int source;

    public long getFood_id() {
        return food_id;
    }

    public void setFood_id(long food_id) {
        this.food_id = food_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getCalory() {
        return calory;
    }

    public void setCalory(float calory) {
        this.calory = calory;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

}
