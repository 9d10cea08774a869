/*
 * Pairs a user's and a friend's begin and end measurement snapshots (MuReportChild) for one group
 * and period, with their MuAccount details, week and total rank, and the raw id of each snapshot.
 * The derived methods subtract end from begin for each person to give the change in weight, axunge
 * weight and waistline. They return MuReportUtils.NOT_CAL_TAG when a needed snapshot is missing or
 * a value is not above zero. Equality and hashing use only id. Nested snapshots and accounts are
 * parcelled as Parcelables in a fixed order, which the Parcel constructor mirrors.
 */
package com.solbevio.mutual.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.mutual.utils.MuReportUtils;

public class MuReport implements Parcelable {
    private long id;
    private String groupId;
    private long myId;
    private long friendId;
    private String beginDate;
    private String endDate;
    /**
     * Ids of the four snapshots. They are stored and parcelled separately from the snapshot
     * objects below, and nothing here checks that the two agree.
     */
    private long myBeginDataId;
    private long myEndDataId;
    private long friendBeginDataId;
    private long friendEndDataId;
    private int weekRank;
    private int totalRank;

    /**
     * Snapshot objects used by every derived calculation. Any of them may be null, and each method
     * checks for that before reading.
     */
    private MuReportChild myBeginData;
    private MuReportChild myEndData;
    private MuReportChild friendBeginData;
    private MuReportChild friendEndData;

    private MuAccount myAccount;
    private MuAccount friendAccount;


    /**
     * Two reports are equal when their ids match, whatever their other fields hold, so a set of
     * MuReport keeps one entry per id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MuReport muReport = (MuReport) o;

        return id == muReport.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, which stays
        // consistent with equals. For example, id 0x100000002 becomes 0x100000003, which truncates
        // to 3.
        return (int) (id ^ (id >>> 32));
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

    public long getMyId() {
        return myId;
    }

    public void setMyId(long myId) {
        this.myId = myId;
    }

    public long getFriendId() {
        return friendId;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getMyBeginDataId() {
        return myBeginDataId;
    }

    public void setMyBeginDataId(long myBeginDataId) {
        this.myBeginDataId = myBeginDataId;
    }

    public long getMyEndDataId() {
        return myEndDataId;
    }

    public void setMyEndDataId(long myEndDataId) {
        this.myEndDataId = myEndDataId;
    }

    public long getFriendBeginDataId() {
        return friendBeginDataId;
    }

    public void setFriendBeginDataId(long friendBeginDataId) {
        this.friendBeginDataId = friendBeginDataId;
    }

    public long getFriendEndDataId() {
        return friendEndDataId;
    }

    public void setFriendEndDataId(long friendEndDataId) {
        this.friendEndDataId = friendEndDataId;
    }

    public int getWeekRank() {
        return weekRank;
    }

    public void setWeekRank(int weekRank) {
        this.weekRank = weekRank;
    }

    public int getTotalRank() {
        return totalRank;
    }

    public void setTotalRank(int totalRank) {
        this.totalRank = totalRank;
    }

    public MuReportChild getMyBeginData() {
        return myBeginData;
    }

    public void setMyBeginData(MuReportChild myBeginData) {
        this.myBeginData = myBeginData;
    }

    public MuReportChild getMyEndData() {
        return myEndData;
    }

    public void setMyEndData(MuReportChild myEndData) {
        this.myEndData = myEndData;
    }

    public MuReportChild getFriendBeginData() {
        return friendBeginData;
    }

    public void setFriendBeginData(MuReportChild friendBeginData) {
        this.friendBeginData = friendBeginData;
    }

    public MuReportChild getFriendEndData() {
        return friendEndData;
    }

    public void setFriendEndData(MuReportChild friendEndData) {
        this.friendEndData = friendEndData;
    }

    public MuAccount getMyAccount() {
        return myAccount;
    }

    public void setMyAccount(MuAccount myAccount) {
        this.myAccount = myAccount;
    }

    public MuAccount getFriendAccount() {
        return friendAccount;
    }

    public void setFriendAccount(MuAccount friendAccount) {
        this.friendAccount = friendAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes primitives and strings first, then the four snapshots and the two accounts. The
        // Parcel constructor must read in exactly this order.
        dest.writeLong(this.id);
        dest.writeString(this.groupId);
        dest.writeLong(this.myId);
        dest.writeLong(this.friendId);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeLong(this.myBeginDataId);
        dest.writeLong(this.myEndDataId);
        dest.writeLong(this.friendBeginDataId);
        dest.writeLong(this.friendEndDataId);
        dest.writeInt(this.weekRank);
        dest.writeInt(this.totalRank);
        dest.writeParcelable(this.myBeginData, flags);
        dest.writeParcelable(this.myEndData, flags);
        dest.writeParcelable(this.friendBeginData, flags);
        dest.writeParcelable(this.friendEndData, flags);
        dest.writeParcelable(this.myAccount, flags);
        dest.writeParcelable(this.friendAccount, flags);
    }

    public MuReport() {
    }

    protected MuReport(Parcel in) {
        this.id = in.readLong();
        this.groupId = in.readString();
        this.myId = in.readLong();
        this.friendId = in.readLong();
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.myBeginDataId = in.readLong();
        this.myEndDataId = in.readLong();
        this.friendBeginDataId = in.readLong();
        this.friendEndDataId = in.readLong();
        this.weekRank = in.readInt();
        this.totalRank = in.readInt();
        // Each nested object is read with its own class's loader so that its CREATOR can be found.
        this.myBeginData = in.readParcelable(MuReportChild.class.getClassLoader());
        this.myEndData = in.readParcelable(MuReportChild.class.getClassLoader());
        this.friendBeginData = in.readParcelable(MuReportChild.class.getClassLoader());
        this.friendEndData = in.readParcelable(MuReportChild.class.getClassLoader());
        this.myAccount = in.readParcelable(MuAccount.class.getClassLoader());
        this.friendAccount = in.readParcelable(MuAccount.class.getClassLoader());
    }

    public static final Parcelable.Creator<MuReport> CREATOR = new Parcelable.Creator<MuReport>() {
        @Override
        public MuReport createFromParcel(Parcel source) {
            return new MuReport(source);
        }

        @Override
        public MuReport[] newArray(int size) {
            return new MuReport[size];
        }
    };

    /**
     * 自己减重
     */
    public float myLossWeight() {

        // A positive result means weight went down: begin 70.5 and end 68.0 give 2.5. With either
        // snapshot missing the method returns 0, not NOT_CAL_TAG, so a missing snapshot looks the
        // same as no change.
        if(null != myBeginData && null != myEndData) {

            return myBeginData.getWeight() - myEndData.getWeight();
        }

        return 0f;
    }

    /**
     * 朋友减重
     */
    public float friendLossWeight() {
        // Same rule as myLossWeight, applied to the friend's snapshots, including the 0 result
        // when one is missing.
        if(null != friendBeginData && null != friendEndData) {
            return friendBeginData.getWeight() - friendEndData.getWeight();
        }

        return 0f;
    }

    /**
     * 自己减去脂肪
     */
    public float myLossAxunge() {
        // Needs both snapshots with a positive axunge on each. That check guarantees neither
        // helper below returns NOT_CAL_TAG, so the subtraction never mixes the marker into a real
        // value.
        if(null != myBeginData && null != myEndData) {
            if (myBeginData.getAxunge() > 0f && myEndData.getAxunge() > 0f){
                // For example, begin weight 80 with axunge 25 gives 20, and end weight 76 with
                // axunge 24 gives 18.24, so the result is 1.76.
                return getMyInitAxungeWeight() - getMyEndAxungeWeight();
            }else {
                return MuReportUtils.NOT_CAL_TAG;
            }
        }

        return MuReportUtils.NOT_CAL_TAG;
    }

    /**
     * 自己初始脂肪重量
     */
    public float getMyInitAxungeWeight(){
        if(null != myBeginData){
            if (myBeginData.getAxunge() > 0f) {
                // Weight times axunge divided by 100. An axunge of zero or below, or a missing
                // snapshot, yields NOT_CAL_TAG rather than a computed zero.
                return myBeginData.getWeight() * myBeginData.getAxunge() / 100f;
            }else {
                return MuReportUtils.NOT_CAL_TAG;
            }
        }
        return MuReportUtils.NOT_CAL_TAG;
    }

    /**
     * 自己结束脂肪重量
     */
    public float getMyEndAxungeWeight(){
        if(null != myEndData){
            if (myEndData.getAxunge() > 0f) {
                // Same formula as the begin value, applied to the end snapshot.
                return myEndData.getWeight() * myEndData.getAxunge() / 100f;
            }else {
                return MuReportUtils.NOT_CAL_TAG;
            }
        }
        return MuReportUtils.NOT_CAL_TAG;
    }

    /**
     * 朋友减去脂肪
     */
    public float friendLossAxunge() {
        // Mirrors myLossAxunge for the friend: both friend snapshots must exist and carry a
        // positive axunge before the two weights are subtracted.
        if(null != friendBeginData && null != friendEndData) {
            if (friendBeginData.getAxunge() > 0f && friendEndData.getAxunge() > 0f){
                return getFriendInitAxungeWeight() - getFriendEndAxungeWeight();
            }else {
                return MuReportUtils.NOT_CAL_TAG;
            }
        }

        return MuReportUtils.NOT_CAL_TAG;
    }

    /**
     * 朋友初始脂肪重量
     */
    public float getFriendInitAxungeWeight() {
        if (null != friendBeginData) {
            if (friendBeginData.getAxunge() > 0f) {
                // Weight times axunge over 100: for example, 60 with axunge 30 gives 18.
                return friendBeginData.getWeight() * friendBeginData.getAxunge() / 100f;
            }else {
                return MuReportUtils.NOT_CAL_TAG;
            }
        }

        return MuReportUtils.NOT_CAL_TAG;
    }

    /**
     * 朋友结束脂肪重量
     */
    public float getFriendEndAxungeWeight(){
        if(null != friendEndData){
            if (friendEndData.getAxunge() > 0f) {
                // End-snapshot counterpart of getFriendInitAxungeWeight, with the same NOT_CAL_TAG
                // cases.
                return friendEndData.getWeight() * friendEndData.getAxunge() / 100f;
            }else {
                return MuReportUtils.NOT_CAL_TAG;
            }
        }
        return MuReportUtils.NOT_CAL_TAG;
    }


    /**
     * 自己腰围减小的厘米数
     */
    public float myLossWaistline(){
        // A waistline of zero or below counts as not recorded. Otherwise the result is begin minus
        // end, so 85 down to 82 gives 3.
        if(null != myBeginData && null != myEndData) {
            if (myBeginData.getWaistline() > 0f && myEndData.getWaistline() > 0f) {
                return myBeginData.getWaistline() - myEndData.getWaistline();
            }else {
                return MuReportUtils.NOT_CAL_TAG;
            }
        }

        return MuReportUtils.NOT_CAL_TAG;
    }

    /**
     * 朋友腰围减少的厘米数
     */
    public float friendLossWaistline(){
        if(null != friendBeginData && null != friendEndData) {
            // Same rule as myLossWaistline, applied to the friend's waistline.
            if (friendBeginData.getWaistline() > 0f && friendEndData.getWaistline() > 0f) {
                return friendBeginData.getWaistline() - friendEndData.getWaistline();
            }else {
                return MuReportUtils.NOT_CAL_TAG;
            }
        }

        return MuReportUtils.NOT_CAL_TAG;
    }
}
