/*
 * Holds one activity or topic record: text and image fields, start and end timestamps, a status
 * string, counters, and topic-picker state. getBtoRes turns the status and the time window into a
 * string resource id for a button label. Identity is the id alone. The record travels between
 * components as a Parcelable whose write order and read order match field by field.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.community.R;

public class ActiveEntity implements Parcelable {
    /**
     * These are the values compared with status in isLine and getBtoRes; any other status falls
     * through to the time checks in getBtoRes.
     */
    public static final String STATUS_ONLINE = "online";
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_OFFLINE = "offline";

    private String description;
    private long ts_end;
    private String slogan;
    private String picb;
    private String howtojoin;
    private String pica;
    private String reward;
    /**
     * Starts as an empty string, but setTitle and the parcel read can still set it to null.
     */
    private String title = "";
    private long ts;
    private boolean expired;
    private String status;
    private long id;
    private long ts_start;
    private long mblog_count;

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    //是否是选中的话题
    private boolean isCheck;

    // 话题类型
    private int topicCategory;
    // 话题色号
    private String topicColorValue;
    // 动态数量
    private long dynamicNum;

    /**
     * This field is not written to the parcel, so a parcelled copy comes back with 0; isCheck is
     * likewise not written and comes back false.
     */
    private long topicUsageCount;

    public long getTopicUsageCount() {
        return topicUsageCount;
    }

    public void setTopicUsageCount(long topicUsageCount) {
        this.topicUsageCount = topicUsageCount;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public long getMblog_count() {
        return mblog_count;
    }

    public void setMblog_count(long mblog_count) {
        this.mblog_count = mblog_count;
    }

    public boolean isLine() {
        // status.equals is called on the field, so a null status throws NullPointerException.
        return status.equals(STATUS_ONLINE);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTs_end() {
        return ts_end;
    }

    public void setTs_end(long ts_end) {
        this.ts_end = ts_end;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getPicb() {
        return picb;
    }

    public void setPicb(String picb) {
        this.picb = picb;
    }

    public String getHowtojoin() {
        return howtojoin;
    }

    public void setHowtojoin(String howtojoin) {
        this.howtojoin = howtojoin;
    }

    public String getPica() {
        return pica;
    }

    public void setPica(String pica) {
        this.pica = pica;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTs_start() {
        return ts_start;
    }

    public void setTs_start(long ts_start) {
        this.ts_start = ts_start;
    }

    public int getTopicCategory() {
        return topicCategory;
    }

    public void setTopicCategory(int topicCategory) {
        this.topicCategory = topicCategory;
    }

    public String getTopicColorValue() {
        return topicColorValue;
    }

    public void setTopicColorValue(String topicColorValue) {
        this.topicColorValue = topicColorValue;
    }

    public long getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(long dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    /**
     * Status wins over time: pending and offline return at once whatever the dates. Otherwise
     * ts_start and ts_end are compared with System.currentTimeMillis, so they are treated as epoch
     * milliseconds. For example, status "online" with ts_start an hour ahead gives
     * active_not_start, both times in the past gives active_already_end, and now inside the window
     * gives active_curr_part. A null status throws on the first check.
     */
    public int getBtoRes(){
        if(status.equals(STATUS_PENDING)){
            return R.string.active_pending;
        }else if(status.equals(STATUS_OFFLINE)){
            return R.string.active_already_offline;
        }
        if(ts_start>System.currentTimeMillis()){
            //活动未开始
            return R.string.active_not_start;
        }else if(ts_end<System.currentTimeMillis()){
            //活动已结束
            return R.string.active_already_end;
        }
        return R.string.active_curr_part;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActiveEntity activeEntity = (ActiveEntity) o;
        // Only id is compared, so two records with the same id but different titles or statuses
        // count as equal, for example in List.contains or a HashSet.
        return id == activeEntity.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, which keeps it
        // consistent with equals. For id 5 the result is 5; for id 4294967297 (2^32+1) the two
        // halves cancel to 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the wire format. The Parcel constructor must read the same
        // types in the same order, and any new field must be added at the same position in both.
        dest.writeString(this.description);
        dest.writeLong(this.ts_end);
        dest.writeString(this.slogan);
        dest.writeString(this.picb);
        dest.writeString(this.howtojoin);
        dest.writeString(this.pica);
        dest.writeString(this.reward);
        dest.writeString(this.title);
        dest.writeLong(this.ts);
        // The boolean is stored as one byte, 1 or 0, and is read back as true for any non-zero
        // value.
        dest.writeByte(this.expired ? (byte) 1 : (byte) 0);
        dest.writeString(this.status);
        dest.writeLong(this.id);
        dest.writeLong(this.ts_start);
        dest.writeLong(this.mblog_count);
        dest.writeInt(this.topicCategory);
        dest.writeString(this.topicColorValue);
        dest.writeLong(this.dynamicNum);
    }

    public ActiveEntity() {
    }

    /**
     * Reads mirror writeToParcel exactly. isCheck and topicUsageCount are not read, so they keep
     * their default values.
     */
    protected ActiveEntity(Parcel in) {
        this.description = in.readString();
        this.ts_end = in.readLong();
        this.slogan = in.readString();
        this.picb = in.readString();
        this.howtojoin = in.readString();
        this.pica = in.readString();
        this.reward = in.readString();
        this.title = in.readString();
        this.ts = in.readLong();
        this.expired = in.readByte() != 0;
        this.status = in.readString();
        this.id = in.readLong();
        this.ts_start = in.readLong();
        this.mblog_count = in.readLong();
        this.topicCategory = in.readInt();
        this.topicColorValue = in.readString();
        this.dynamicNum = in.readLong();
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field named CREATOR to
     * rebuild single instances and arrays.
     */
    public static final Parcelable.Creator<ActiveEntity> CREATOR = new Parcelable.Creator<ActiveEntity>() {
        @Override
        public ActiveEntity createFromParcel(Parcel source) {
            return new ActiveEntity(source);
        }

        @Override
        public ActiveEntity[] newArray(int size) {
            return new ActiveEntity[size];
        }
    };

    @Override
    public String toString() {
        return "ActiveEntity{" +
                "description='" + description + '\'' +
                ", ts_end=" + ts_end +
                ", slogan='" + slogan + '\'' +
                ", picb='" + picb + '\'' +
                ", howtojoin='" + howtojoin + '\'' +
                ", pica='" + pica + '\'' +
                ", reward='" + reward + '\'' +
                ", title='" + title + '\'' +
                ", ts=" + ts +
                ", expired=" + expired +
                ", status='" + status + '\'' +
                ", id=" + id +
                ", ts_start=" + ts_start +
                ", mblog_count=" + mblog_count +
                ", isCheck=" + isCheck +
                ", topicCategory=" + topicCategory +
                ", topicColorValue=" + topicColorValue +
                ", dynamicNum=" + dynamicNum +
                '}';
    }
}
