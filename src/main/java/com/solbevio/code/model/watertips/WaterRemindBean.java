/*
 * Holds a drink-reminder setup and parcels it as one unit between Android components. remindMode
 * picks between period reminders, driven by startTime, endTime and durationTime, and reminders at
 * listed times, which are kept in timePorints as nested TimePorint entries. A new instance starts
 * in mode 0 with an 08:00 to 21:00 window and a 30-minute interval. A parcelled instance takes
 * every field from the parcel, so a null written there stays null and does not fall back to these
 * defaults.
 */
package com.solbevio.code.model.watertips;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.btlib.watercup.ReportWeeks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public class WaterRemindBean implements Parcelable {
    /**
     * These are the values for remindMode; the field's default of 0 equals DURATION_MODE, so a new
     * instance is in period mode until it is set.
     */
    public static final int DURATION_MODE = 0;
    public static final int TIME_MODE = 1;
    public static final int NOR =-1;

    /**
     * Source-only marker: it is dropped at compile time and adds no runtime check on the int
     * values it tags.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    @interface RemindModeType {}

    private  int remindMode;//提醒的类型 0 时间段模式，1按照指定时间喝水
    private  String startTime="08:00";//时间开始
    private  String endTime="21:00";//时间结束
    private  int durationTime=30;//提醒间隔,默认30分钟
    private  String voicePath;//提醒的音频
    private  String remindTips; //提醒文案
    private  List<TimePorint> timePorints;//指定时间列表
    private  ReportWeeks repetDate;//重复日
    private  boolean longTimeDrink;//长时间没喝水提醒

    public WaterRemindBean() {
    }

    /**
     * Reads in the same order writeToParcel writes: mode, the two times, interval, voice path,
     * tips, the time list, repeat days, then the flag byte. The list is rebuilt with
     * TimePorint.CREATOR and comes back null if a null list was written; repetDate is loaded with
     * the ReportWeeks class loader.
     */
    protected WaterRemindBean(Parcel in) {
        remindMode = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        durationTime = in.readInt();
        voicePath = in.readString();
        remindTips = in.readString();
        timePorints = in.createTypedArrayList(TimePorint.CREATOR);
        repetDate = in.readParcelable(ReportWeeks.class.getClassLoader());
        longTimeDrink = in.readByte() != 0;
    }



    /**
     * Any change to this order must be matched in the Parcel constructor, or every later field is
     * read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(remindMode);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(durationTime);
        dest.writeString(voicePath);
        dest.writeString(remindTips);
        // Writes a count followed by each entry's own writeToParcel output, so entries must be
        // TimePorint; a null list is written as a marker.
        dest.writeTypedList(timePorints);
        dest.writeParcelable(repetDate, flags);
        dest.writeByte((byte) (longTimeDrink ? 1 : 0));
    }

    public static final Creator<WaterRemindBean> CREATOR = new Creator<WaterRemindBean>() {
        @Override
        public WaterRemindBean createFromParcel(Parcel in) {
            return new WaterRemindBean(in);
        }

        @Override
        public WaterRemindBean[] newArray(int size) {
            return new WaterRemindBean[size];
        }
    };

    public int getRemindMode() {
        return remindMode;
    }

    public void setRemindMode(int remindMode) {
        this.remindMode = remindMode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getRemindTips() {
        return remindTips;
    }

    public void setRemindTips(String remindTips) {
        this.remindTips = remindTips;
    }

    public List<TimePorint> getTimePorints() {
        return timePorints;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this bean.
     */
    public void setTimePorints(List<TimePorint> timePorints) {
        this.timePorints = timePorints;
    }

    public ReportWeeks getRepetDate() {
        return repetDate;
    }

    public void setRepetDate(ReportWeeks repetDate) {
        this.repetDate = repetDate;
    }

    public boolean isLongTimeDrink() {
        return longTimeDrink;
    }

    public void setLongTimeDrink(boolean longTimeDrink) {
        this.longTimeDrink = longTimeDrink;
    }



    /**
     * Includes the time list, which prints through each TimePorint's own toString.
     */
    @Override
    public String toString() {
        return "WaterRemindBean{" +
                "remindMode=" + remindMode +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", durationTime=" + durationTime +
                ", voicePath='" + voicePath + '\'' +
                ", remindTips='" + remindTips + '\'' +
                ", timePorints=" + timePorints +
                ", repetDate=" + repetDate +
                ", longTimeDrink=" + longTimeDrink +
                '}';
    }
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * One listed reminder time with an on/off flag, parcelled as the time string then one byte;
     * createTypedArrayList on the outer list relies on this layout through CREATOR.
     */
    public static class TimePorint implements Parcelable{

        private   String time;
        private   boolean isSelect;//是否开启闹钟 默认不开启

        public TimePorint() {
        }

        /**
         * Reads time, then the flag byte, matching writeToParcel; any nonzero byte reads as true.
         */
        protected TimePorint(Parcel in) {
            time = in.readString();
            isSelect = in.readByte() != 0;
        }

        public static final Creator<TimePorint> CREATOR = new Creator<TimePorint>() {
            @Override
            public TimePorint createFromParcel(Parcel in) {
                return new TimePorint(in);
            }

            @Override
            public TimePorint[] newArray(int size) {
                return new TimePorint[size];
            }
        };

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeByte((byte) (isSelect ? 1 : 0));
        }

        @Override
        public String toString() {
            return "TimePorint{" +
                    "time='" + time + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


}
