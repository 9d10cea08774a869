/*
 * Parcelable set of four optional filter strings: lbody, lweight, lattr and llocation. isNull
 * reports whether none of them is set, letting callers tell whether any criterion was chosen.
 */
package com.solbevio.mutual.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MuFiltrate implements Parcelable {
    private String lbody;
    private String lweight;
    private String lattr;
    private String llocation;

    public String getLbody() {
        return lbody;
    }

    public void setLbody(String lbody) {
        this.lbody = lbody;
    }

    public String getLweight() {
        return lweight;
    }

    public void setLweight(String lweight) {
        this.lweight = lweight;
    }

    public String getLattr() {
        return lattr;
    }

    public void setLattr(String lattr) {
        this.lattr = lattr;
    }

    public String getLlocation() {
        return llocation;
    }

    public void setLlocation(String llocation) {
        this.llocation = llocation;
    }

    public MuFiltrate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order lbody, lweight, lattr, llocation must match the reads in the Parcel
        // constructor.
        dest.writeString(this.lbody);
        dest.writeString(this.lweight);
        dest.writeString(this.lattr);
        dest.writeString(this.llocation);
    }

    protected MuFiltrate(Parcel in) {
        this.lbody = in.readString();
        this.lweight = in.readString();
        this.lattr = in.readString();
        this.llocation = in.readString();
    }

    public static final Parcelable.Creator<MuFiltrate> CREATOR = new Parcelable.Creator<MuFiltrate>() {
        @Override
        public MuFiltrate createFromParcel(Parcel source) {
            return new MuFiltrate(source);
        }

        @Override
        public MuFiltrate[] newArray(int size) {
            return new MuFiltrate[size];
        }
    };

    public boolean isNull() {
        // Both null and empty strings count as unset. The result is true only when all four are
        // unset, so a single non-empty field gives false.
        return TextUtils.isEmpty(lbody) && TextUtils.isEmpty(lweight) && TextUtils.isEmpty(llocation) && TextUtils.isEmpty(lattr);
    }
}
