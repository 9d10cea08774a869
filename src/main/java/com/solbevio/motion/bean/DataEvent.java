/*
 * Parcelable carrier for a trajectory point list, total distance and calories, two time strings
 * and an int handlerType. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them. Reordering one side without the other mixes up the values when the object is
 * rebuilt.
 */
package com.solbevio.motion.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DataEvent implements Parcelable {
    private List<TrajectoryBean> trajectoryBeanList;

    private double allDistance;
    private int allCalorie;
    private String time;
    private String playTime;

    /**
     * Public and defaulting to 0; it is also reachable through getHandlerType and setHandlerType
     * and is parcelled last.
     */
    public int handlerType = 0;

    public static class HandlerType {
        public static final String LAT_LON = "LAT_LON";
        public static final String TIME = "TIME";
        public static final String PLAY_TIME = "PLAY_TIME";

    }

    public DataEvent() {
    }

    protected DataEvent(Parcel in) {
        // Pairs with writeTypedList; a null list is written as a -1 count and read back as null.
        trajectoryBeanList = in.createTypedArrayList(TrajectoryBean.CREATOR);
        allDistance = in.readDouble();
        allCalorie = in.readInt();
        time = in.readString();
        playTime = in.readString();
        handlerType = in.readInt();
    }

    /**
     * The Parcelable machinery uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DataEvent> CREATOR = new Creator<DataEvent>() {
        @Override
        public DataEvent createFromParcel(Parcel in) {
            return new DataEvent(in);
        }

        @Override
        public DataEvent[] newArray(int size) {
            return new DataEvent[size];
        }
    };

    public List<TrajectoryBean> getTrajectoryBeanList() {
        return trajectoryBeanList;
    }

    public void setTrajectoryBeanList(List<TrajectoryBean> trajectoryBeanList) {
        this.trajectoryBeanList = trajectoryBeanList;
    }

    public double getAllDistance() {
        return allDistance;
    }

    public void setAllDistance(double allDistance) {
        this.allDistance = allDistance;
    }

    public int getAllCalorie() {
        return allCalorie;
    }

    public void setAllCalorie(int allCalorie) {
        this.allCalorie = allCalorie;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    @Override
    public int describeContents() {
        // 0 means the content contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (list, double, int, string, string, int) must match the Parcel
        // constructor.
        dest.writeTypedList(trajectoryBeanList);
        dest.writeDouble(allDistance);
        dest.writeInt(allCalorie);
        dest.writeString(time);
        dest.writeString(playTime);
        dest.writeInt(handlerType);
    }
}
