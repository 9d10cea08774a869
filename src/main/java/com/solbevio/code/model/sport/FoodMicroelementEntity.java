/*
 * Extends a food entry with how much of it was eaten, in which unit and on which date, and carries
 * it between Android components as a Parcelable. BiteEnty writes and reads the base food's fields
 * first, then these three follow in the same order both ways.
 */
package com.solbevio.code.model.sport;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A food with the amount eaten (quantity of unit, on date), used to add up the nutrients
 * of a meal or a day.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodMicroelementEntity extends BiteEnty {

    private float quantity;
    private String unit;
    private String date;

    public FoodMicroelementEntity() {
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Reads the base food first through super(in), then quantity, unit and date in the order
     * writeToParcel wrote them. A change to either side must be matched on the other, or every
     * later field is misread.
     */
    protected FoodMicroelementEntity(Parcel in) {
        super(in);
        this.quantity = in.readFloat();
        this.unit = in.readString();
        this.date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.quantity);
        dest.writeString(this.unit);
        dest.writeString(this.date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel rebuild instances and typed arrays of this subclass rather than of BiteEnty.
     */
    public static final Parcelable.Creator<FoodMicroelementEntity> CREATOR = new Parcelable.Creator<FoodMicroelementEntity>() {
        @Override
        public FoodMicroelementEntity createFromParcel(Parcel source) {
            return new FoodMicroelementEntity(source);
        }

        @Override
        public FoodMicroelementEntity[] newArray(int size) {
            return new FoodMicroelementEntity[size];
        }
    };

}
