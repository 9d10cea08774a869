/*
 * Holds a food pick from search as plain mutable state: the food, the number of units, the unit
 * and the meal type.
 */
package com.solbevio.code.model.sport;

/**
 * A food picked in the food search: the food, how many of which unit, and the meal type.
 */
public class SelectFootHelp {

    /**
     * These fields are protected so subclasses can fill them directly, as RecipeSelectFootHelp
     * does when rebuilding from a Parcel. Type is set only through setType and not by the
     * constructor.
     */
    protected BiteEnty biteEnty;
    protected float selectNumber;
    protected BiteUnit biteUnit;
    protected String type;

    public SelectFootHelp() {
    }

    public SelectFootHelp(BiteEnty biteEnty, float selectNumber, BiteUnit biteUnit) {
        this.biteEnty = biteEnty;
        this.selectNumber = selectNumber;
        this.biteUnit = biteUnit;
    }

    public BiteEnty getBiteEnty() {
        return biteEnty;
    }

    public void setBiteEnty(BiteEnty biteEnty) {
        this.biteEnty = biteEnty;
    }

    public float getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(float selectNumber) {
        this.selectNumber = selectNumber;
    }

    public BiteUnit getBiteUnit() {
        return biteUnit;
    }

    public void setBiteUnit(BiteUnit biteUnit) {
        this.biteUnit = biteUnit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
