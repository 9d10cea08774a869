/*
 * Holds one recipe ingredient, filled by Jackson through the no-argument constructor and setters
 * and moved between Android screens as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so a field added to one must go at the same place
 * in the other.
 */
package com.solbevio.code.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An ingredient of a recipe: the food (id, source 1 for a user-made food), the amount (count of
 * unit) and its kcal (calories) and grams of carbohydrate (carboon), protein and fat.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CookFood implements Parcelable {

    private long id;
    private String name;
    /**
     * A float, so a fractional amount such as 1.5 of a unit survives both JSON and the Parcel.
     */
    private float count;
    private String unit;
    /**
     * Whole kcal only: by Jackson's default coercion a JSON value of 120.7 is stored as 120.
     */
    private int calories;
    private float carboon;
    private float protein;
    private float fat;
    private int source;

    /**
     * Jackson needs this constructor to create the object before calling the setters.
     */
    public CookFood() {
    }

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

    public float getCount() {
        return count;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Read order: long id, name, float count, unit, int calories, the three macronutrient floats,
     * int source; a null name or unit comes back as null.
     */
    protected CookFood(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.count = in.readFloat();
        this.unit = in.readString();
        this.calories = in.readInt();
        this.carboon = in.readFloat();
        this.protein = in.readFloat();
        this.fat = in.readFloat();
        this.source = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeFloat(this.count);
        dest.writeString(this.unit);
        dest.writeInt(this.calories);
        dest.writeFloat(this.carboon);
        dest.writeFloat(this.protein);
        dest.writeFloat(this.fat);
        dest.writeInt(this.source);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild a CookFood; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<CookFood> CREATOR = new Parcelable.Creator<CookFood>() {
        @Override
        public CookFood createFromParcel(Parcel source) {
            return new CookFood(source);
        }

        @Override
        public CookFood[] newArray(int size) {
            return new CookFood[size];
        }
    };

}
