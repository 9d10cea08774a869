/*
 * Groups the food and exercise plans as two typed lists and passes them through a Parcel. Food is
 * written before exercise, and both are read back in that same order. isPlanSport checks the
 * exercise list against the current date from TimeUtil.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.util.TimeUtil;

import java.util.ArrayList;

public class CampPlan implements Parcelable {
    private ArrayList<CampFoodPlan> food;
    private ArrayList<CampSportPlan> exercise;

    public ArrayList<CampFoodPlan> getFood() {
        return food;
    }

    public void setFood(ArrayList<CampFoodPlan> food) {
        this.food = food;
    }

    public ArrayList<CampSportPlan> getExercise() {
        return exercise;
    }

    public void setExercise(ArrayList<CampSportPlan> exercise) {
        this.exercise = exercise;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList needs every element to be Parcelable. The Parcel constructor rebuilds
        // each list with its element type's CREATOR, and a null list comes back as null.
        dest.writeTypedList(this.food);
        dest.writeTypedList(this.exercise);
    }

    public CampPlan() {
    }

    protected CampPlan(Parcel in) {
        this.food = in.createTypedArrayList(CampFoodPlan.CREATOR);
        this.exercise = in.createTypedArrayList(CampSportPlan.CREATOR);
    }

    public static final Parcelable.Creator<CampPlan> CREATOR = new Parcelable.Creator<CampPlan>() {
        @Override
        public CampPlan createFromParcel(Parcel source) {
            return new CampPlan(source);
        }

        @Override
        public CampPlan[] newArray(int size) {
            return new CampPlan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True when any exercise entry is dated today. The dates are compared as strings, so they must
     * use the same format as TimeUtil.getCurDate. A null or empty list returns false.
     */
    public boolean isPlanSport() {
        if (exercise == null) {
            return false;
        }
        for (CampSportPlan plan : exercise) {
            // Each entry needs a non-null date, because equals is called on it; the first match
            // ends the loop.
            if (plan.getDate().equals(TimeUtil.getCurDate())) {
                return true;
            }
        }
        return false;
        }
}
