/*
 * Holds one ranking row for a two-member team, p1 and p2, with its weight, axunge, lossRate and
 * days figures, a group id and the account ids that liked it. It moves between Android components
 * as a Parcelable. isLike and isMyTeam check the row against the signed-in user, through Account
 * and through MuAccount.isMe. writeToParcel and the Parcel constructor must keep the same field
 * order, because the Parcel carries no field names.
 */
package com.solbevio.mutual.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.business.Account;

import java.util.ArrayList;
import java.util.List;

public class MuRankEntity implements Parcelable {

    private MuAccount p1;
    private MuAccount p2;
    private float weight;
    private float axunge;
    private float lossRate;
    private int days;
    private long id;
    private String groupId;
    /**
     * Account ids of the users who liked this row. The list may be null when the object is built
     * through the default constructor and setters, and isLike allows for that.
     */
    private List<Integer> likes;

    public float getLossRate() {
        return lossRate;
    }

    public void setLossRate(float lossRate) {
        this.lossRate = lossRate;
    }

    public MuAccount getP1() {
        return p1;
    }

    public void setP1(MuAccount p1) {
        this.p1 = p1;
    }

    public MuAccount getP2() {
        return p2;
    }

    public void setP2(MuAccount p2) {
        this.p2 = p2;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getAxunge() {
        return axunge;
    }

    public void setAxunge(float axunge) {
        this.axunge = axunge;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<Integer> getLikes() {
        return likes;
    }

    public void setLikes(List<Integer> likes) {
        this.likes = likes;
    }

    public MuRankEntity() {
    }

    /**
     * Reads the account id of the current Account's main role and checks whether likes contains
     * it. A null or empty list gives false without a lookup.
     */
    public boolean isLike(Context context) {
        int role = Account.getInstance(context).getMainRoleInfo().getAccount_id();
        return null != likes && likes.size() > 0 && likes.contains(role);
    }

    public boolean isMyTeam(Context context) {
        // Expects both p1 and p2 to be set. Returns true when either member reports itself as the
        // current user.
        return p1.isMe(context) || p2.isMe(context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format: the Parcel constructor reads the same nine values
        // in the same order.
        dest.writeParcelable(this.p1, flags);
        dest.writeParcelable(this.p2, flags);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.axunge);
        dest.writeFloat(this.lossRate);
        dest.writeInt(this.days);
        dest.writeLong(this.id);
        dest.writeString(this.groupId);
        dest.writeList(this.likes);
    }

    protected MuRankEntity(Parcel in) {
        this.p1 = in.readParcelable(MuAccount.class.getClassLoader());
        this.p2 = in.readParcelable(MuAccount.class.getClassLoader());
        this.weight = in.readFloat();
        this.axunge = in.readFloat();
        this.lossRate = in.readFloat();
        this.days = in.readInt();
        this.id = in.readLong();
        this.groupId = in.readString();
        // readList appends into an existing list, so a fresh ArrayList is created first. As a
        // result, likes is never null after unparceling.
        this.likes = new ArrayList<Integer>();
        in.readList(this.likes, Integer.class.getClassLoader());
    }

    public static final Creator<MuRankEntity> CREATOR = new Creator<MuRankEntity>() {
        @Override
        public MuRankEntity createFromParcel(Parcel source) {
            return new MuRankEntity(source);
        }

        @Override
        public MuRankEntity[] newArray(int size) {
            return new MuRankEntity[size];
        }
    };
}
