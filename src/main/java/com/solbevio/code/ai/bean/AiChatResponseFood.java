/*
 * Holds one recognised food as Jackson builds it from JSON, with a getter and setter for every
 * field so its values can be read and changed after parsing. Unknown keys are skipped and absent
 * numeric keys stay 0.
 */
package com.solbevio.code.ai.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A food that the AI assistant recognised in a message: name, amount and unit, calories and
 * nutrients; source tells where it came from (3 the AI), modified whether the user changed it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AiChatResponseFood {

    /**
     * A long, so ids beyond the int range are kept as sent.
     */
    private long id;
    private String name;
    private String category;
    /**
     * Amount in the units named by unit; a float, so fractional amounts such as 0.5 survive.
     */
    private float quantity;
    private String unit;
    /**
     * Calories and the four nutrient fields are floats that stay 0 when the key is missing, so a
     * missing value and a real zero cannot be told apart.
     */
    private float calorie;
    private float carbohydrate;
    private float protein;
    private float fat;
    private float dietaryFiber;
    private int source;
    /**
     * An int flag rather than a boolean; it stays 0 if the key is absent.
     */
    private int modified;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public float getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(float carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public float getProtein() {
        return protein;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public float getFat() {
        return fat;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public float getDietaryFiber() {
        return dietaryFiber;
    }

    public void setDietaryFiber(float dietaryFiber) {
        this.dietaryFiber = dietaryFiber;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getModified() {
        return modified;
    }

    public void setModified(int modified) {
        this.modified = modified;
    }
}
