/*
 * Models one numbered recipe step with an optional picture, a description text and a needLoad
 * flag, and passes it between components as a Parcelable. Equality and hashing use the step number
 * alone, so two steps with the same number count as the same entry whatever their text or picture.
 * haveEmpty flags a step that still lacks a number or a description.
 */
package com.solbevio.code.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CookStep implements Parcelable {

    private int step;
    private String pic;
    private String description;
    /**
     * Carried through parceling with the other fields but not looked at by any method here.
     */
    private boolean needLoad;

    public boolean isNeedLoad() {
        return needLoad;
    }

    public void setNeedLoad(boolean needLoad) {
        this.needLoad = needLoad;
    }

    public CookStep(){}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CookStep cookStep = (CookStep) o;

        // Only step is compared, so a list cannot hold two distinct steps with the same number by
        // equals.
        return step == cookStep.step;
    }

    @Override
    public int hashCode() {
        return step;
    }

    public CookStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public boolean haveEmpty(){
        // Step 0 counts as unset, and a null or "" description counts as empty; the picture is not
        // checked, so a step without an image still passes.
        if(step==0||TextUtils.isEmpty(description)){
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order; needLoad is stored as a byte.
        dest.writeInt(this.step);
        dest.writeString(this.pic);
        dest.writeString(this.description);
        dest.writeByte(this.needLoad ? (byte) 1 : (byte) 0);
    }

    protected CookStep(Parcel in) {
        this.step = in.readInt();
        this.pic = in.readString();
        this.description = in.readString();
        this.needLoad = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CookStep> CREATOR = new Parcelable.Creator<CookStep>() {
        @Override
        public CookStep createFromParcel(Parcel source) {
            return new CookStep(source);
        }

        @Override
        public CookStep[] newArray(int size) {
            return new CookStep[size];
        }
    };
}
