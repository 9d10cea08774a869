/*
 * Carries a boolean flag and an int value as an Android Parcelable. The only constructor reads
 * from a Parcel, and CREATOR uses it to rebuild instances, so the read order must mirror
 * writeToParcel.
 */
package com.solbevio.code.model.food;

import android.os.Parcel;
import android.os.Parcelable;

public class FoodHotTarge implements Parcelable {
    private boolean hotType;
    private int hotValue;

    public FoodHotTarge(Parcel in) {
        // Any nonzero byte reads back as true, which matches the 1 or 0 written by writeToParcel.
        hotType = in.readByte() != 0;
        hotValue = in.readInt();
    }

    public static final Creator<FoodHotTarge> CREATOR = new Creator<FoodHotTarge>() {
        @Override
        public FoodHotTarge createFromParcel(Parcel in) {
            return new FoodHotTarge(in);
        }

        @Override
        public FoodHotTarge[] newArray(int size) {
            return new FoodHotTarge[size];
        }
    };

    public boolean isHotType() {
        return hotType;
    }

    public void setHotType(boolean hotType) {
        this.hotType = hotType;
    }

    public int getHotValue() {
        return hotValue;
    }

    public void setHotValue(int hotValue) {
        this.hotValue = hotValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order, byte then int, must match the constructor's read order, or hotValue would
     * be read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hotType ? 1 : 0));
        dest.writeInt(hotValue);
    }
}
