/*
 * Carries a water tip page across Android Parcels: two name strings, an icon int, a description,
 * two background ints, a list of tip rows and a list of paired time and description strings. Each
 * of the three classes declares only a constructor that reads a Parcel. Each Parcel constructor
 * reads its fields in the order its writeToParcel writes them, and the outer type delegates each
 * list entry to the nested type's own CREATOR.
 */
package com.solbevio.btcontrol.watermanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WaterTipsBean implements Parcelable {
    private String name;
    private String fuName;
    private int fuIcon;
    private String desc;

    /**
     * Both are plain ints written with writeInt and read back in the same slots, after fuIcon and
     * desc.
     */
    private int topBg;
    private int topSmallBg;

    private List<TipsLists> tipsLists;
    private List<WaterTimeList> waterTimeLists;

    /**
     * Reads six scalar fields, then two typed lists, matching writeToParcel field by field; if the
     * ints and strings fall out of sequence, later values land in the wrong fields.
     */
    public WaterTipsBean(Parcel in) {
        name = in.readString();
        fuName = in.readString();
        fuIcon = in.readInt();
        desc = in.readString();
        topBg = in.readInt();
        topSmallBg = in.readInt();
        // Each list is rebuilt through the nested type's CREATOR; a list written as null reads
        // back as null.
        tipsLists = in.createTypedArrayList(TipsLists.CREATOR);
        waterTimeLists = in.createTypedArrayList(WaterTimeList.CREATOR);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFuName() {
        return fuName;
    }

    public void setFuName(String fuName) {
        this.fuName = fuName;
    }

    public int getFuIcon() {
        return fuIcon;
    }

    public void setFuIcon(int fuIcon) {
        this.fuIcon = fuIcon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getTopBg() {
        return topBg;
    }

    public void setTopBg(int topBg) {
        this.topBg = topBg;
    }

    public int getTopSmallBg() {
        return topSmallBg;
    }

    public void setTopSmallBg(int topSmallBg) {
        this.topSmallBg = topSmallBg;
    }

    /**
     * Returns the held list itself, not a copy, and it is null after unparcelling a list that was
     * written as null.
     */
    public List<TipsLists> getTipsLists() {
        return tipsLists;
    }

    public void setTipsLists(List<TipsLists> tipsLists) {
        this.tipsLists = tipsLists;
    }

    public List<WaterTimeList> getWaterTimeLists() {
        return waterTimeLists;
    }

    public void setWaterTimeLists(List<WaterTimeList> waterTimeLists) {
        this.waterTimeLists = waterTimeLists;
    }

    /**
     * The write order here is the contract that the Parcel constructor reads back, so any new
     * field must go in at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(fuName);
        dest.writeInt(fuIcon);
        dest.writeString(desc);
        dest.writeInt(topBg);
        dest.writeInt(topSmallBg);
        // writeTypedList writes a length, or -1 for null, then writes each element through its own
        // writeToParcel.
        dest.writeTypedList(tipsLists);
        dest.writeTypedList(waterTimeLists);
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WaterTipsBean> CREATOR = new Creator<WaterTipsBean>() {
        @Override
        public WaterTipsBean createFromParcel(Parcel in) {
            return new WaterTipsBean(in);
        }

        @Override
        public WaterTipsBean[] newArray(int size) {
            return new WaterTipsBean[size];
        }
    };

    /**
     * One tip row, made of a title string, an int for its colour, a fuTitle string and an int
     * icon, parcelled in that order.
     */
    public static class TipsLists implements Parcelable {
        private String title;
        private int titleColor;
        private String fuTitle;
        private int icon;

        /**
         * Reads title, titleColor, fuTitle and icon in the order writeToParcel uses.
         */
        public TipsLists(Parcel in) {
            title = in.readString();
            titleColor = in.readInt();
            fuTitle = in.readString();
            icon = in.readInt();
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public String getFuTitle() {
            return fuTitle;
        }

        public void setFuTitle(String fuTitle) {
            this.fuTitle = fuTitle;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeInt(titleColor);
            dest.writeString(fuTitle);
            dest.writeInt(icon);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TipsLists> CREATOR = new Creator<TipsLists>() {
            @Override
            public TipsLists createFromParcel(Parcel in) {
                return new TipsLists(in);
            }

            @Override
            public TipsLists[] newArray(int size) {
                return new TipsLists[size];
            }
        };
    }

    /**
     * One time entry paired with a description; both are strings, and either is null after
     * unparcelling if it was written as null.
     */
    public static class WaterTimeList implements Parcelable {
        private String time;
        private String desc;

        /**
         * Reads time before desc, matching writeToParcel; swapping either side would exchange the
         * two strings without any error.
         */
        public WaterTimeList(Parcel in) {
            time = in.readString();
            desc = in.readString();
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeString(desc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<WaterTimeList> CREATOR = new Creator<WaterTimeList>() {
            @Override
            public WaterTimeList createFromParcel(Parcel in) {
                return new WaterTimeList(in);
            }

            @Override
            public WaterTimeList[] newArray(int size) {
                return new WaterTimeList[size];
            }
        };
    }
}
