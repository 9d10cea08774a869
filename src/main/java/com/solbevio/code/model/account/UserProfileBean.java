/*
 * Profile holder that Jackson can fill and that Android can pass between components as a
 * Parcelable. The protected Parcel constructor and writeToParcel must handle the same fields in
 * the same order: province, city, district, the tag list, cardinality, display. CREATOR connects
 * the two for the framework, and the plain setters carry no checks.
 */
package com.solbevio.code.model.account;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * A user's public profile details: region, identity tags, the number (cardinality) shown
 * and whether the details are displayed (display 1).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfileBean implements Parcelable {

    private String province;
    private String city;
    private String district;
    /**
     * Tag objects, each written and read through UserIdentityBean's own Parcelable code; may be
     * null.
     */
    private List<UserIdentityBean> identityTags;
    /**
     * A long here, while the account request profile keeps its cardinality as an int.
     */
    private long cardinality;
    private int display;

    public UserProfileBean() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<UserIdentityBean> getIdentityTags() {
        return identityTags;
    }

    public void setIdentityTags(List<UserIdentityBean> identityTags) {
        this.identityTags = identityTags;
    }

    public long getCardinality() {
        return cardinality;
    }

    public void setCardinality(long cardinality) {
        this.cardinality = cardinality;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field on only one side
     * shifts every later read and corrupts the rebuilt object.
     */
    protected UserProfileBean(Parcel in) {
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        // writeTypedList marks a null list and createTypedArrayList then gives null back, so a
        // null tag list survives the round trip as null.
        this.identityTags = in.createTypedArrayList(UserIdentityBean.CREATOR);
        this.cardinality = in.readLong();
        this.display = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeTypedList(this.identityTags);
        dest.writeLong(this.cardinality);
        dest.writeInt(this.display);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel rebuilds an instance through the protected constructor, and newArray only
     * allocates an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<UserProfileBean> CREATOR = new Parcelable.Creator<UserProfileBean>() {
        @Override
        public UserProfileBean createFromParcel(Parcel source) {
            return new UserProfileBean(source);
        }

        @Override
        public UserProfileBean[] newArray(int size) {
            return new UserProfileBean[size];
        }
    };

}
