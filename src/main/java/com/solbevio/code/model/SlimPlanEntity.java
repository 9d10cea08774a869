/*
 * Holds one weight-loss plan for an account and role: start and end time strings, a sport
 * coefficient, a fat-loss target, and the initial and goal weights. It is Parcelable, so
 * writeToParcel and the Parcel constructor must handle the eight fields in the same order. The day
 * helpers take the first ten characters (the yyyy-MM-dd part) of the time strings and pass them to
 * TimeUtil. So start_time, and for getCountDay also end_time, must be non-null and at least ten
 * characters long before those helpers are called.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.util.TimeUtil;

public class SlimPlanEntity implements Parcelable{
    private float account_id;//    float    N    用户id
    private int roleId;//int    否    用户角色id


    private String start_time;//	string	否	开始时间（2018-10-25 00:00:00）
    private float sport_coefficient;//	float	否	运动系数
    private float slim_weight;//	float	否	减脂目标
    private float weight_init;//	float	否	初始体重
    private float weight_goal;//	float	否	目标体重



    private String end_time;//	string	否	结束时间（2018-10-25 00:00:00）

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public SlimPlanEntity() {
    }

    /**
     * Sets every field except end_time, which stays null until setEnd_time runs; the parameter
     * order differs from the field order, with slim_weight last.
     */
    public SlimPlanEntity(float account_id, int role_id, float weight_init, float weight_goal, float sport_coefficient, String start_time, float slim_weight) {
        this.account_id = account_id;
        this.roleId = role_id;
        this.weight_init = weight_init;
        this.weight_goal = weight_goal;
        this.sport_coefficient = sport_coefficient;
        this.start_time = start_time;
        this.slim_weight = slim_weight;
    }

    public float getAccount_id() {
        return account_id;
    }

    public void setAccount_id(float account_id) {
        this.account_id = account_id;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public float getSport_coefficient() {
        return sport_coefficient;
    }

    /**
     * Maps the coefficient to a position by exact float comparison: 0.2f gives 0, 0.3f gives 1,
     * 0.4f gives 2, and any other value, including the default 0, gives 3.
     */
    public int getIndexFormCoefficient() {
        if (sport_coefficient==0.2f) return 0;
        if (sport_coefficient==0.3f) return 1;
        if (sport_coefficient==0.4f) return 2;
        return 3;
    }

    public void setSport_coefficient(float sport_coefficient) {
        this.sport_coefficient = sport_coefficient;
    }

    public float getSlim_weight() {
        return slim_weight;
    }

    public void setSlim_weight(float slim_weight) {
        this.slim_weight = slim_weight;
    }

    public float getWeight_init() {
        return weight_init;
    }

    public void setWeight_init(float weight_init) {
        this.weight_init = weight_init;
    }

    public float getWeight_goal() {
        return weight_goal;
    }

    public void setWeight_goal(float weight_goal) {
        this.weight_goal = weight_goal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.account_id);
        dest.writeInt(this.roleId);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeFloat(this.sport_coefficient);
        dest.writeFloat(this.slim_weight);
        dest.writeFloat(this.weight_init);
        dest.writeFloat(this.weight_goal);
    }

    /**
     * Reads the fields in exactly the sequence writeToParcel wrote them; a null time string comes
     * back as null because writeString and readString carry null.
     */
    protected SlimPlanEntity(Parcel in) {
        this.account_id = in.readFloat();
        this.roleId = in.readInt();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.sport_coefficient = in.readFloat();
        this.slim_weight = in.readFloat();
        this.weight_init = in.readFloat();
        this.weight_goal = in.readFloat();
    }

    public static final Creator<SlimPlanEntity> CREATOR = new Creator<SlimPlanEntity>() {
        @Override
        public SlimPlanEntity createFromParcel(Parcel source) {
            return new SlimPlanEntity(source);
        }

        @Override
        public SlimPlanEntity[] newArray(int size) {
            return new SlimPlanEntity[size];
        }
    };


    /**
     * Adds one to TimeUtil's gap between today and the start date, so a gap of 0 gives 1.
     */
    public int getStartDay(){
        return (int)TimeUtil.getGapDays(TimeUtil.getCurDate(),start_time.substring(0,10))+1;
    }

    /**
     * Counts the plan length from the date parts of end_time and start_time plus one: if TimeUtil
     * reports a gap of 6, the result is 7.
     */
    public int getCountDay(){
      return  (int)TimeUtil.getGapDays(end_time.substring(0,10),start_time.substring(0,10))+1;
    }

    /**
     * Returns false when the given yyyy-MM-dd date falls after the end timestamp, and otherwise
     * true only when it is at or after the start timestamp. The start and end strings go through
     * the other getTimestamp overload, so their format is whatever that overload expects.
     */
    public boolean judgeDateValid(String date){
        long start =TimeUtil.getTimestamp(date,"yyyy-MM-dd");
        long st = TimeUtil.getTimestamp(getStart_time());
        long ot = TimeUtil.getTimestamp(getEnd_time());
        if(start>ot){
            return false;
        }
        return  (start>=st);
    }
}
