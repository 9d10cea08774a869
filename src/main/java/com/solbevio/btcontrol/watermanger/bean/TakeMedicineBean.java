/*
 * Holds one medicine reminder (an id, a text, a list of times each with an on or off flag, and a
 * ReportWeeks repeat pattern) and carries it across Android Parcels. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, and the nested Times type follows the
 * same rule for each time entry.
 */
package com.solbevio.btcontrol.watermanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.btlib.watercup.ReportWeeks;

import java.util.ArrayList;
import java.util.List;

public class TakeMedicineBean implements Parcelable {
    /** 服药提醒事件id */
    private int id;
    /** 服药提醒内容 */
    private String remndStr = "";;
    /** 服药提醒时间列表 */
    private List<Times> remindTimes = new ArrayList<Times>();
    /** 服药提醒日期列表 */
    private ReportWeeks repeatWeeks = new ReportWeeks();

    public TakeMedicineBean() {
    }

    /**
     * Reads id, text, times and weeks in the order writeToParcel writes them; reordering either
     * side shifts every later field.
     */
    public TakeMedicineBean(Parcel in) {
        id = in.readInt();
        remndStr = in.readString();
        // Rebuilds each entry through Times.CREATOR; a list written as null comes back as null
        // rather than empty.
        remindTimes = in.createTypedArrayList(Times.CREATOR);
        // Passing the ReportWeeks class loader lets the Parcel resolve the class name that
        // writeParcelable stored.
        repeatWeeks = in.readParcelable(ReportWeeks.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(remndStr);
        dest.writeTypedList(remindTimes);
        dest.writeParcelable(repeatWeeks, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TakeMedicineBean> CREATOR = new Creator<TakeMedicineBean>() {
        @Override
        public TakeMedicineBean createFromParcel(Parcel in) {
            return new TakeMedicineBean(in);
        }

        @Override
        public TakeMedicineBean[] newArray(int size) {
            return new TakeMedicineBean[size];
        }
    };

    public String getRemndStr() {
        return remndStr;
    }

    public void setRemndStr(String remndStr) {
        this.remndStr = remndStr;
    }

    /**
     * Returns the held list itself, so callers that add or remove times change this bean.
     */
    public List<Times> getRemindTimes() {
        return remindTimes;
    }

    public void setRemindTimes(List<Times> remindTimes) {
        this.remindTimes = remindTimes;
    }

    public ReportWeeks getRepeatWeeks() {
        return repeatWeeks;
    }

    public void setRepeatWeeks(ReportWeeks repeatWeeks) {
        this.repeatWeeks = repeatWeeks;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class Times implements Parcelable {
        private String time;
        private boolean isOpen;

        public Times() {
        }

        public Times(String time, boolean isOpen) {
            this.time = time;
            this.isOpen = isOpen;
        }

        public Times(Parcel in) {
            time = in.readString();
            // Any nonzero byte reads back as true; writeToParcel only writes 1 or 0.
            isOpen = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeByte((byte) (isOpen ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Times> CREATOR = new Creator<Times>() {
            @Override
            public Times createFromParcel(Parcel in) {
                return new Times(in);
            }

            @Override
            public Times[] newArray(int size) {
                return new Times[size];
            }
        };

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }
    }
}
