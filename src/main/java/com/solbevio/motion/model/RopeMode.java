/*
 * Four rope modes that cross a Parcel as their ordinal int, written by writeToParcel and mapped
 * back to a constant by the creator.
 */
package com.solbevio.motion.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum RopeMode implements Parcelable {
    Free, Time, Count,Calories;

    public static final Parcelable.Creator<RopeMode> CREATOR = new Parcelable.Creator<RopeMode>() {
        @Override
        public RopeMode createFromParcel(Parcel source) {
            // An int outside 0 to 3 throws ArrayIndexOutOfBoundsException, and reordering the
            // constants changes which mode a stored int means.
            return RopeMode.values()[source.readInt()];
        }

        @Override
        public RopeMode[] newArray(int size) {
            return new RopeMode[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
