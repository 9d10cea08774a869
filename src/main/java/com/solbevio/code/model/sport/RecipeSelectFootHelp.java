/*
 * Adds per-day kcal and nutrient figures to a picked food so the pick can travel between screens
 * as a Parcelable. The picked food, its amount, unit and meal type live in the inherited
 * SelectFootHelp fields, which this class writes and reads itself after its own five fields.
 * Equality and hash depend only on the food, so collections treat two picks of one food as one.
 */
package com.solbevio.code.model.sport;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A food picked for a meal or a recipe, with the kcal (kilo) and grams of carbohydrate
 * (carboon), protein and fat of the picked amount, and the day it is for (useDate).
 */
public class RecipeSelectFootHelp extends SelectFootHelp implements Parcelable {

    private String useDate;
    private int kilo;
    private float carboon;
    private float protein;
    private float fat;

    public RecipeSelectFootHelp(BiteEnty biteEnty, float selectNumber, BiteUnit biteUnit) {
        super(biteEnty, selectNumber, biteUnit);
    }

    /** Two picks are the same when they pick the same food. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecipeSelectFootHelp)) {
            return false;
        }
        RecipeSelectFootHelp other = (RecipeSelectFootHelp) o;
        // Compares only through BiteEnty.equals, so amount, unit, day and nutrients never count. A
        // null food equals only another null food.
        return biteEnty == null ? other.biteEnty == null : biteEnty.equals(other.biteEnty);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal picks share a hash. A null
        // food hashes to 0.
        return biteEnty == null ? 0 : biteEnty.hashCode();
    }

    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public int getKilo() {
        return kilo;
    }

    public void setKilo(int kilo) {
        this.kilo = kilo;
    }

    public float getCarboon() {
        return carboon;
    }

    public void setCarboon(float carboon) {
        this.carboon = carboon;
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

    /**
     * The parent's fields are protected, so they are filled here directly instead of through a
     * parent constructor. Every read mirrors writeToParcel's order and type, and the unit goes
     * through Java serialization because BiteUnit is Serializable.
     */
    protected RecipeSelectFootHelp(Parcel in) {
        this.useDate = in.readString();
        this.kilo = in.readInt();
        this.carboon = in.readFloat();
        this.protein = in.readFloat();
        this.fat = in.readFloat();
        this.biteEnty = in.readParcelable(BiteEnty.class.getClassLoader());
        this.selectNumber = in.readFloat();
        this.biteUnit = (BiteUnit) in.readSerializable();
        this.type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.useDate);
        dest.writeInt(this.kilo);
        dest.writeFloat(this.carboon);
        dest.writeFloat(this.protein);
        dest.writeFloat(this.fat);
        // The food is written as a Parcelable with the given flags and read back with BiteEnty's
        // class loader.
        dest.writeParcelable(this.biteEnty, flags);
        dest.writeFloat(this.selectNumber);
        dest.writeSerializable(this.biteUnit);
        dest.writeString(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecipeSelectFootHelp> CREATOR = new Parcelable.Creator<RecipeSelectFootHelp>() {
        @Override
        public RecipeSelectFootHelp createFromParcel(Parcel source) {
            return new RecipeSelectFootHelp(source);
        }

        @Override
        public RecipeSelectFootHelp[] newArray(int size) {
            return new RecipeSelectFootHelp[size];
        }
    };

}
