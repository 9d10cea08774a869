/*
 * Carries a recipe plan's energy split as three int percentages with bean getters and setters for
 * Jackson, which skips unknown JSON fields.
 */
package com.solbevio.btcontrol.recipes.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** How a recipe plan splits the energy: percent from carbohydrate, protein and fat. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecipeNutrientRatioBean {

    /**
     * Fields absent from the JSON stay 0; nothing checks that the three sum to 100.
     */
    private int carbohydrate;
    private int protein;
    private int fat;

    public int getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(int carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public int getProtein() {
        return protein;
    }

    public void setProtein(int protein) {
        this.protein = protein;
    }

    public int getFat() {
        return fat;
    }

    public void setFat(int fat) {
        this.fat = fat;
    }
}
