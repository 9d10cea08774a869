/*
 * Holds one calendar day of blood glucose readings: one value and one display color for each of
 * eight meal-related time slots, keyed by a date string given at construction. Readings enter
 * through buildBglValue, which routes a BGlucoseEntity into a slot by its description code. It
 * looks the color up in the shared BooldSugerStandard.BLOOD_SUGAR color table at the index
 * HealthUtils.getBslLevel returns. A value of 0 marks a slot as empty, so feeding one day's
 * readings in turn keeps the first nonzero reading per slot. The getters expose the slots, and the
 * setters write them directly without that check.
 */
package com.solbevio.community.Utils;

import com.solbevio.code.model.BGlucoseEntity;

/**
 * <p>Title:调画成日历实体</p>
 */

public class SugarCalendarEntity {

    /**
     * Day label passed in by the constructor; this class never parses or checks its format.
     */
    private String date;
    //凌晨
    private int BeforeDawnColor;
    /**
     * Each Value field also acts as its slot's fill flag: 0 means no reading yet, and
     * buildBglValue tests that before writing.
     */
    private float BeforeDawnValue;

    //早餐后
    private int AfterBreakfastColor;
    private float AfterBreakfastValue;

    //早餐前
    private int BeforeBreakfastColor;
    private float BeforeBreakfastValue;

    //午餐前
    private int BeforeLunchColor;
    private float BeforeLunchValue;

    //午餐后
    private int AfterLunchColor;
    private float AfterLunchValue;

    //晚餐前
    private int BeforeDinnerColor;
    private float BeforeDinnerValue;

    //晚餐后
    private int AfterDinnerColor;
    private float AfterDinnerValue;

  //睡前
    private int BeforeSleepColor;
    private float beforeSleepValue;


    public void buildBglValue(BGlucoseEntity entity){
        // Description codes 1 to 8 select a slot; any other code leaves the entity unchanged.
        int description = entity.getDescription();
        float bsl = entity.getBsl();
        // The color is looked up on every call, even when the slot is already full or the code
        // matches no slot.
        int color= BooldSugerStandard.BLOOD_SUGAR.colors[HealthUtils.getBslLevel(entity)];
        if(description==1){
            // First reading wins: once a slot holds a nonzero value, later readings with the same
            // code are dropped. For example, readings of 5.6 then 7.1 with code 1 leave 5.6, while
            // a reading of 0 keeps the slot open.
            if(this.BeforeBreakfastValue==0){
                setBeforeBreakfastValue(bsl);
                setBeforeBreakfastColor(color);
            }
        }else if(description==2){
            if(this.AfterBreakfastValue==0){
                setAfterBreakfastValue(bsl);
                setAfterBreakfastColor(color);
            }
        }else if(description==3){
            if(this.BeforeLunchValue==0){
                setBeforeLunchValue(bsl);
                setBeforeLunchColor(color);
            }
        }else if(description==4){
            if(this.AfterLunchValue==0){
                setAfterLunchValue(bsl);
                setAfterLunchColor(color);
            }
        }else if(description==5){
            if(this.BeforeDinnerValue==0){
                setBeforeDinnerValue(bsl);
                setBeforeDinnerColor(color);
            }
        }else if(description==6){
            if(this.AfterDinnerValue==0){
                setAfterDinnerValue(bsl);
                setAfterDinnerColor(color);
            }
        }else if(description==7){
            // Code 7 fills the early-morning slot and code 8 the bedtime slot, after the six meal
            // codes.
            if(this.BeforeDawnValue==0){
                setBeforeDawnValue(bsl);
                setBeforeDawnColor(color);
            }
        }else if(description==8){
            if(this.beforeSleepValue==0){
                setBeforeSleepValue(bsl);
                setBeforeSleepColor(color);
            }
        }
    }

    public int getBeforeSleepColor() {
        return BeforeSleepColor;
    }

    public void setBeforeSleepColor(int beforeSleepColor) {
        BeforeSleepColor = beforeSleepColor;
    }

    public float getBeforeSleepValue() {
        return beforeSleepValue;
    }

    public void setBeforeSleepValue(float beforeSleepValue) {
        this.beforeSleepValue = beforeSleepValue;
    }

    /**
     * Only the date is set here; every slot starts at value 0 and color 0, which counts as empty.
     */
    public SugarCalendarEntity(String date){this.date=date;}

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getBeforeDawnColor() {
        return BeforeDawnColor;
    }

    public void setBeforeDawnColor(int beforeDawnColor) {
        BeforeDawnColor = beforeDawnColor;
    }

    public int getBeforeBreakfastColor() {
        return BeforeBreakfastColor;
    }

    public void setBeforeBreakfastColor(int beforeBreakfastColor) {
        BeforeBreakfastColor = beforeBreakfastColor;
    }

    public int getAfterBreakfastColor() {
        return AfterBreakfastColor;
    }

    public void setAfterBreakfastColor(int afterBreakfastColor) {
        AfterBreakfastColor = afterBreakfastColor;
    }

    public int getBeforeLunchColor() {
        return BeforeLunchColor;
    }

    public void setBeforeLunchColor(int beforeLunchColor) {
        BeforeLunchColor = beforeLunchColor;
    }

    public int getAfterLunchColor() {
        return AfterLunchColor;
    }

    public void setAfterLunchColor(int afterLunchColor) {
        AfterLunchColor = afterLunchColor;
    }

    public int getBeforeDinnerColor() {
        return BeforeDinnerColor;
    }

    public void setBeforeDinnerColor(int beforeDinnerColor) {
        BeforeDinnerColor = beforeDinnerColor;
    }

    public int getAfterDinnerColor() {
        return AfterDinnerColor;
    }

    public void setAfterDinnerColor(int afterDinnerColor) {
        AfterDinnerColor = afterDinnerColor;
    }

    public float getBeforeDawnValue() {
        return BeforeDawnValue;
    }

    /**
     * Setters overwrite unconditionally and bypass the first-reading rule of buildBglValue.
     */
    public void setBeforeDawnValue(float beforeDawnValue) {
        BeforeDawnValue = beforeDawnValue;
    }

    public float getBeforeBreakfastValue() {
        return BeforeBreakfastValue;
    }

    public void setBeforeBreakfastValue(float beforeBreakfastValue) {
        BeforeBreakfastValue = beforeBreakfastValue;
    }

    public float getAfterBreakfastValue() {
        return AfterBreakfastValue;
    }

    public void setAfterBreakfastValue(float afterBreakfastValue) {
        AfterBreakfastValue = afterBreakfastValue;
    }

    public float getBeforeLunchValue() {
        return BeforeLunchValue;
    }

    public void setBeforeLunchValue(float beforeLunchValue) {
        BeforeLunchValue = beforeLunchValue;
    }

    public float getAfterLunchValue() {
        return AfterLunchValue;
    }

    public void setAfterLunchValue(float afterLunchValue) {
        AfterLunchValue = afterLunchValue;
    }

    public float getBeforeDinnerValue() {
        return BeforeDinnerValue;
    }

    public void setBeforeDinnerValue(float beforeDinnerValue) {
        BeforeDinnerValue = beforeDinnerValue;
    }

    public float getAfterDinnerValue() {
        return AfterDinnerValue;
    }

    public void setAfterDinnerValue(float afterDinnerValue) {
        AfterDinnerValue = afterDinnerValue;
    }


}
