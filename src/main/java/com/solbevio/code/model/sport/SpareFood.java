package com.solbevio.code.model.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import org.litepal.crud.DataSupport;

/**
 * Running totals (kcal and grams of carbohydrate, fat, protein) of foods added without a
 * food-database entry; kept as a LitePal row (save/findAll) and in the account settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpareFood extends DataSupport {

    private float calorie;
    private float carbon;
    private float fat;
    private float protein;

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public float getCarbon() {
        return carbon;
    }

    public void setCarbon(float carbon) {
        this.carbon = carbon;
    }

    public float getFat() {
        return fat;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public float getProtein() {
        return protein;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

}
