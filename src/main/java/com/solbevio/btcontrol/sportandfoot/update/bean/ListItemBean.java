package com.solbevio.btcontrol.sportandfoot.update.bean;

/** One row of the nutrition and sport detail lists: a name and its amount (kcal or grams). */
public class ListItemBean {

    private final String itemName;
    private final float itemValue;
    private final String itemUnit;

    public ListItemBean(String itemName, float itemValue) {
        this(itemName, itemValue, null);
    }

    public ListItemBean(String itemName, float itemValue, String itemUnit) {
        this.itemName = itemName;
        this.itemValue = itemValue;
        this.itemUnit = itemUnit;
    }

    public String getItemName() {
        return itemName;
    }

    public float getItemValue() {
        return itemValue;
    }
}
