/*
 * Holds six integer workout figures for one jump-rope session and lets Android pass them between
 * components as a Parcelable. The Parcel constructor and writeToParcel read and write the fields
 * as ints in one fixed order, so the two must always be changed together. CREATOR is the entry
 * point the platform uses to rebuild instances and arrays from a Parcel.
 */
package com.solbevio.btcontrol.jumprope_manager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PorintDataBean implements Parcelable{

    private int duration;               //运动时间  s
    private int totalSkip;              //总个数
    private int instantaneousSpeed;     //跳绳即时速度  一分钟多少个
    private int interruptTimes;         //中断次数
    private int currentContinueSkip;    //当前连跳个数
    private int totalCalory;            //卡路里千卡


    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so swapping two reads would silently put, say, the skip total into duration.
     */
    public PorintDataBean(Parcel in) {
        duration = in.readInt();
        totalSkip = in.readInt();
        instantaneousSpeed = in.readInt();
        interruptTimes = in.readInt();
        currentContinueSkip = in.readInt();
        totalCalory = in.readInt();
    }

    /**
     * Required by the Parcelable contract: the platform looks up this static field by name to
     * unmarshal the bean and to allocate typed arrays of it.
     */
    public static final Creator<PorintDataBean> CREATOR = new Creator<PorintDataBean>() {
        @Override
        public PorintDataBean createFromParcel(Parcel in) {
            return new PorintDataBean(in);
        }

        @Override
        public PorintDataBean[] newArray(int size) {
            return new PorintDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the bean holds only ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the layout that the Parcel constructor reads back, so a new
        // field must go in the same position in both.
        dest.writeInt(duration);
        dest.writeInt(totalSkip);
        dest.writeInt(instantaneousSpeed);
        dest.writeInt(interruptTimes);
        dest.writeInt(currentContinueSkip);
        dest.writeInt(totalCalory);
    }

    /**
     * Leaves every figure at 0, for callers that fill the bean through its setters.
     */
    public PorintDataBean() {
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTotalSkip() {
        return totalSkip;
    }

    public void setTotalSkip(int totalSkip) {
        this.totalSkip = totalSkip;
    }

    public int getInstantaneousSpeed() {
        return instantaneousSpeed;
    }

    public void setInstantaneousSpeed(int instantaneousSpeed) {
        this.instantaneousSpeed = instantaneousSpeed;
    }

    public int getInterruptTimes() {
        return interruptTimes;
    }

    public void setInterruptTimes(int interruptTimes) {
        this.interruptTimes = interruptTimes;
    }

    public int getCurrentContinueSkip() {
        return currentContinueSkip;
    }

    public void setCurrentContinueSkip(int currentContinueSkip) {
        this.currentContinueSkip = currentContinueSkip;
    }

    public int getTotalCalory() {
        return totalCalory;
    }

    public void setTotalCalory(int totalCalory) {
        this.totalCalory = totalCalory;
    }


    @Override
    public String toString() {
        return "porintDataBean{" +
                "duration=" + duration +
                ", totalSkip=" + totalSkip +
                ", instantaneousSpeed=" + instantaneousSpeed +
                ", interruptTimes=" + interruptTimes +
                ", currentContinueSkip=" + currentContinueSkip +
                ", totalCalory=" + totalCalory +
                '}';
    }
}
