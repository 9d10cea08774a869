/*
 * Groups the five sections of a weekly report in one object: weight, diet, exercise, drink and
 * body-round data. Each section is an independent reference that stays null until its setter is
 * called, so readers must check each one. No section is derived from another.
 */
package com.solbevio.code.model;

public class WeeklyData {
    private WeeklyWeightData weightData;
    private WeeklyDietData dietData;
    private WeeklyExerciseData exerciseData;
    private WeeklyDrinkData drinkData;
    private WeeklyBodyRoundData bodyRoundData;

    public WeeklyWeightData getWeightData() {
        return weightData;
    }

    public void setWeightData(WeeklyWeightData weightData) {
        this.weightData = weightData;
    }

    public WeeklyDietData getDietData() {
        return dietData;
    }

    public void setDietData(WeeklyDietData dietData) {
        this.dietData = dietData;
    }

    public WeeklyExerciseData getExerciseData() {
        return exerciseData;
    }

    public void setExerciseData(WeeklyExerciseData exerciseData) {
        this.exerciseData = exerciseData;
    }

    public WeeklyDrinkData getDrinkData() {
        return drinkData;
    }

    public void setDrinkData(WeeklyDrinkData drinkData) {
        this.drinkData = drinkData;
    }

    public WeeklyBodyRoundData getBodyRoundData() {
        return bodyRoundData;
    }

    public void setBodyRoundData(WeeklyBodyRoundData bodyRoundData) {
        this.bodyRoundData = bodyRoundData;
    }
}
