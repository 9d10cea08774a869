/*
 * Parcelable record of a role's labels (body, weight, attribute, location), its visibility flags,
 * its match state, and the attached MuAccount. It also carries isCheck and handlerType, which the
 * Parcel round-trip preserves as well. A new instance starts with shareFood set to true.
 * isInstance counts only the body, weight and attribute labels. Booleans are written as single
 * bytes, and the Parcel constructor must read every field in the same order that writeToParcel
 * writes them.
 */
package com.solbevio.mutual.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MuLabel implements Parcelable {

    private long id;
    private long roleId;
    private int matchStat;
    private long matchPartnerId;
    private String matchGroupId;
    private long ts;
    private String bodyLabel;
    private String weightLabel;
    private String attrLabel;
    private boolean hidden;
    private String locationLabel;
    private boolean locationHidden;
    private MuAccount account;
    private boolean isCheck;
    /**
     * Takes a value from HandlerType: CREATE is 1 and EDITE is 2. It stays 0 until a value is set.
     */
    public int handlerType;
    private boolean shareFood;

    public boolean isShareFood() {
        return shareFood;
    }

    public void setShareFood(boolean shareFood) {
        this.shareFood = shareFood;
    }

    public String getMatchGroupId() {
        return matchGroupId;
    }

    public void setMatchGroupId(String matchGroupId) {
        this.matchGroupId = matchGroupId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public MuAccount getAccount() {
        return account;
    }

    public void setAccount(MuAccount account) {
        this.account = account;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRoleId() {
        return roleId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public int getMatchStat() {
        return matchStat;
    }

    public void setMatchStat(int matchStat) {
        this.matchStat = matchStat;
    }

    public long getMatchPartnerId() {
        return matchPartnerId;
    }

    public void setMatchPartnerId(long matchPartnerId) {
        this.matchPartnerId = matchPartnerId;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getBodyLabel() {
        return bodyLabel;
    }

    public void setBodyLabel(String bodyLabel) {
        this.bodyLabel = bodyLabel;
    }

    public String getWeightLabel() {
        return weightLabel;
    }

    public void setWeightLabel(String weightLabel) {
        this.weightLabel = weightLabel;
    }

    public String getAttrLabel() {
        return attrLabel;
    }

    public void setAttrLabel(String attrLabel) {
        this.attrLabel = attrLabel;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getLocationLabel() {
        return locationLabel;
    }

    public void setLocationLabel(String locationLabel) {
        this.locationLabel = locationLabel;
    }

    public boolean isLocationHidden() {
        return locationHidden;
    }

    public void setLocationHidden(boolean locationHidden) {
        this.locationHidden = locationHidden;
    }

    public boolean isInstance() {
        // The location label is ignored here, so a label with only locationLabel set returns
        // false.
        return !TextUtils.isEmpty(bodyLabel) || !TextUtils.isEmpty(weightLabel) || !TextUtils.isEmpty(attrLabel);
    }


    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    public MuLabel() {
        // This default applies only to new instances; the Parcel constructor overwrites it with
        // the stored byte.
        shareFood = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.roleId);
        dest.writeInt(this.matchStat);
        dest.writeLong(this.matchPartnerId);
        dest.writeString(this.matchGroupId);
        dest.writeString(this.bodyLabel);
        dest.writeString(this.weightLabel);
        dest.writeString(this.attrLabel);
        // Each boolean is written as 1 or 0 and read back as "not zero". shareFood and ts sit
        // between locationHidden and account, and the reads must follow the same sequence.
        dest.writeByte(this.hidden ? (byte) 1 : (byte) 0);
        dest.writeString(this.locationLabel);
        dest.writeByte(this.locationHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shareFood ? (byte) 1 : (byte) 0);
        dest.writeLong(this.ts);
        // account may be null; writeParcelable records that, and readParcelable then returns null.
        dest.writeParcelable(this.account, flags);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeInt(this.handlerType);
    }

    protected MuLabel(Parcel in) {
        this.id = in.readLong();
        this.roleId = in.readLong();
        this.matchStat = in.readInt();
        this.matchPartnerId = in.readLong();
        this.matchGroupId = in.readString();
        this.bodyLabel = in.readString();
        this.weightLabel = in.readString();
        this.attrLabel = in.readString();
        this.hidden = in.readByte() != 0;
        this.locationLabel = in.readString();
        this.locationHidden = in.readByte() != 0;
        this.shareFood = in.readByte() != 0;
        this.ts = in.readLong();
        this.account = in.readParcelable(MuAccount.class.getClassLoader());
        this.isCheck = in.readByte() != 0;
        this.handlerType = in.readInt();
    }

    public static final Parcelable.Creator<MuLabel> CREATOR = new Parcelable.Creator<MuLabel>() {
        @Override
        public MuLabel createFromParcel(Parcel source) {
            return new MuLabel(source);
        }

        @Override
        public MuLabel[] newArray(int size) {
            return new MuLabel[size];
        }
    };

    /**
     * Constants for handlerType.
     */
    public static class HandlerType {
        public static final int CREATE = 1;
        public static final int EDITE = 2;
    }

}
