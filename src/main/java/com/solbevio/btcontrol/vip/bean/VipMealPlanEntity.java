/*
 * Bundles the inputs for generating a meal plan: per-meal count preferences, a calorie ceiling,
 * dislike and preference lists, exercise days as integers, and body weight. It is a plain holder
 * with setters and getters and does no validation. The constructor leaves every list null and both
 * numbers at zero, so readers must null-check the lists. Getters return the stored list objects
 * themselves, so changes made through them alter this entity.
 */
package com.solbevio.btcontrol.vip.bean;

import com.solbevio.btcontrol.recipes.bean.VipRecipesGenerateMealCountBean;

import java.util.ArrayList;
import java.util.List;

public class VipMealPlanEntity {
    /**
     * Holds VipRecipesGenerateMealCountBean items, not the nested MealCountPreferenes type
     * declared below.
     */
    private List<VipRecipesGenerateMealCountBean> mealCountPreferences;
    private float maxCalories;
    private ArrayList<String> dislikes;
    private ArrayList<String> preferences;
    private ArrayList<Integer> exerciseDays;
    private float weight;

    public VipMealPlanEntity() {
        setPreferences(null);
        setDislikes(null);
        setMaxCalories(0);
        setMealCountPreferences(null);
        setExerciseDays(null);
        setWeight(0);
    }

    public void setExerciseDays(ArrayList<Integer> exerciseDays) {
        this.exerciseDays = exerciseDays;
    }

    public void setMealCountPreferences(List<VipRecipesGenerateMealCountBean> mealCountPreferences) {
        this.mealCountPreferences = mealCountPreferences;
    }

    public void setMaxCalories(float maxCalories) {
        this.maxCalories = maxCalories;
    }

    public void setDislikes(ArrayList<String> dislikes) {
        this.dislikes = dislikes;
    }


    public void setPreferences(ArrayList<String> preferences) {
        this.preferences = preferences;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public List<VipRecipesGenerateMealCountBean> getMealCountPreferences() {
        return mealCountPreferences;
    }



    public float getMaxCalories() {
        return maxCalories;
    }

    public float getWeight() {
        return weight;
    }

    public ArrayList<Integer> getExerciseDays() {
        return exerciseDays;
    }

    public ArrayList<String> getDislikes() {
        return dislikes;
    }

    public ArrayList<String> getPreferences() {
        return preferences;
    }

    /**
     * Pairs a meal type with a count of meals. No constructor sets them, so count starts at 0 and
     * mealType at null.
     */
    public static class MealCountPreferenes{
        private int count;//	餐数
        private String mealType;

        public String getMealType() {
            return mealType;
        }

        public void setMealType(String mealType) {
            this.mealType = mealType;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
