/*
 * Describes one user identity entry, an id with type, detail and colour strings, which can be
 * parceled and is compared by id alone. equals and hashCode both depend only on id, so beans with
 * different type, detail or colour still count as equal, for example as keys in a set or map.
 */
package com.solbevio.code.model.account;

import android.os.Parcel;
import android.os.Parcelable;

public class UserIdentityBean implements Parcelable {
    private long id;
    private String type;
    private String detail;
    private String colorValue;

    protected UserIdentityBean(Parcel in) {
        id = in.readLong();
        type = in.readString();
        detail = in.readString();
        colorValue = in.readString();
    }

    public long getId() {
        return id;
    }

    public UserIdentityBean() {
    }

    public UserIdentityBean(long id, String type, String detail, String colorValue) {
        this.id = id;
        this.type = type;
        this.detail = detail;
        this.colorValue = colorValue;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public boolean equals(Object obj) {
        // For null or another type the call reaches Object.equals, which matches only this very
        // object, so it yields false.
        if (obj instanceof UserIdentityBean) {
            return this.id == ((UserIdentityBean) obj).getId();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its halves, consistent with equals; id 5
        // gives 5, and id 2^32 gives (2^32 ^ 1) cast to int, which is 1.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match the Parcel constructor: the long id first, then type, detail and
        // colorValue.
        parcel.writeLong(id);
        parcel.writeString(type);
        parcel.writeString(detail);
        parcel.writeString(colorValue);
    }

    public static final Creator<UserIdentityBean> CREATOR = new Creator<UserIdentityBean>() {
        @Override
        public UserIdentityBean createFromParcel(Parcel in) {
            return new UserIdentityBean(in);
        }

        @Override
        public UserIdentityBean[] newArray(int size) {
            return new UserIdentityBean[size];
        }
    };
}
