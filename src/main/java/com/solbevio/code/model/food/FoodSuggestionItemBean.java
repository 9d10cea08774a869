package com.solbevio.code.model.food;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A suggestion of the food search as the user types: the food name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodSuggestionItemBean {

    private String foodName;

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

}
