/*
 * Carries the text and numbers for a badge share card between Android components as a Parcelable.
 * Callers fill it through the setters, and writeToParcel then flattens every field into a Parcel
 * in a fixed sequence. The protected Parcel constructor, reached through CREATOR, reads the fields
 * back in that same sequence. The two methods therefore form one contract: their read and write
 * order must match exactly, and that order is not the order in which the fields are declared.
 */
package com.solbevio.code.code.badge;

import android.os.Parcel;
import android.os.Parcelable;

public class BadgeShareBean implements Parcelable {
    private String congratulation_desc;//"恭喜！您反超了62%以上的用户"
    private String best_type_desc;//"最佳最大睡眠量（小时）"
    /**
     * Best values, increases and times are all kept as strings. This bean does no number or date
     * formatting, so whatever text a caller sets is what reaches the share card.
     */
    private String current_best_value;
    private String last_best_value;
    private String best_unit;
    private String increase_value;
    private String increase_desc;//在上次的基础上增加60%
    private String current_time;
    private String last_time;
    private String share_card_value1;
    private String share_card_value2;
    private String share_card_value3;
    private String share_card_desc;
    /**
     * badge_type and badge_level are the only int fields. They go through writeInt and readInt,
     * and they are 0 when never set.
     */
    private int badge_type;
    private int badge_level;
    private String other_type_desc;

    private String share_punch_title;//给自己的激励
    private String share_punch_content;
    private String obtain_img;
    private String other_type_title;
    private String other_obtain_desc;
    private String other_detail;

    public int getBadge_type() {
        return badge_type;
    }

    public void setBadge_type(int badge_type) {
        this.badge_type = badge_type;
    }

    public int getBadge_level() {
        return badge_level;
    }

    public void setBadge_level(int badge_level) {
        this.badge_level = badge_level;
    }

    /**
     * Leaves every String null and both ints 0. Parcel.writeString accepts null and readString
     * returns null for it, so unset text fields survive a round trip as null.
     */
    public BadgeShareBean() {
    }

    /**
     * A Parcel stores no field names, only a sequence of values. This constructor must read in
     * exactly the order writeToParcel writes. If the order is changed on one side only, later
     * values shift into the wrong fields, or an int slot is read as a string. For example,
     * obtain_img is the tenth value in both methods even though it is declared after
     * share_punch_content.
     */
    protected BadgeShareBean(Parcel in) {
        congratulation_desc = in.readString();
        best_type_desc = in.readString();
        current_best_value = in.readString();
        last_best_value = in.readString();
        best_unit = in.readString();
        increase_value = in.readString();
        increase_desc = in.readString();
        current_time = in.readString();
        last_time = in.readString();
        obtain_img = in.readString();
        share_card_value1 = in.readString();
        share_card_value2 = in.readString();
        share_card_value3 = in.readString();
        share_card_desc = in.readString();
        // badge_type is the fifteenth value, between share_card_desc and other_type_title,
        // matching its place in writeToParcel.
        badge_type = in.readInt();
        other_type_title =in.readString();
        other_type_desc = in.readString();
        other_obtain_desc = in.readString();
        share_punch_title = in.readString();
        share_punch_content = in.readString();
        other_detail = in.readString();
        // badge_level comes last in both methods. Appending any new field at the end of both keeps
        // the existing positions unchanged.
        badge_level = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild the object from a Parcel.
     * createFromParcel delegates to the protected constructor. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<BadgeShareBean> CREATOR = new Creator<BadgeShareBean>() {
        @Override
        public BadgeShareBean createFromParcel(Parcel in) {
            return new BadgeShareBean(in);
        }

        @Override
        public BadgeShareBean[] newArray(int size) {
            return new BadgeShareBean[size];
        }
    };

    public String getCongratulation_desc() {
        return congratulation_desc;
    }

    public void setCongratulation_desc(String congratulation_desc) {
        this.congratulation_desc = congratulation_desc;
    }

    public String getBest_type_desc() {
        return best_type_desc;
    }

    public void setBest_type_desc(String best_type_desc) {
        this.best_type_desc = best_type_desc;
    }

    public String getCurrent_best_value() {
        return current_best_value;
    }

    public void setCurrent_best_value(String current_best_value) {
        this.current_best_value = current_best_value;
    }

    public String getLast_best_value() {
        return last_best_value;
    }

    public void setLast_best_value(String last_best_value) {
        this.last_best_value = last_best_value;
    }

    public String getBest_unit() {
        return best_unit;
    }

    public void setBest_unit(String best_unit) {
        this.best_unit = best_unit;
    }

    public String getIncrease_value() {
        return increase_value;
    }

    public void setIncrease_value(String increase_value) {
        this.increase_value = increase_value;
    }

    public String getIncrease_desc() {
        return increase_desc;
    }

    public String getShare_card_value1() {
        return share_card_value1;
    }

    public void setShare_card_value1(String share_card_value1) {
        this.share_card_value1 = share_card_value1;
    }

    public String getShare_card_value2() {
        return share_card_value2;
    }

    public void setShare_card_value2(String share_card_value2) {
        this.share_card_value2 = share_card_value2;
    }

    public String getShare_card_value3() {
        return share_card_value3;
    }

    public void setShare_card_value3(String share_card_value3) {
        this.share_card_value3 = share_card_value3;
    }

    public String getShare_card_desc() {
        return share_card_desc;
    }

    public void setShare_card_desc(String share_card_desc) {
        this.share_card_desc = share_card_desc;
    }

    public void setIncrease_desc(String increase_desc) {
        this.increase_desc = increase_desc;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getObtain_img() {
        return obtain_img;
    }

    public void setObtain_img(String obtain_img) {
        this.obtain_img = obtain_img;
    }

    public String getOther_type_title() {
        return other_type_title;
    }

    public void setOther_type_title(String other_type_title) {
        this.other_type_title = other_type_title;
    }

    public String getOther_type_desc() {
        return other_type_desc;
    }

    public void setOther_type_desc(String other_type_desc) {
        this.other_type_desc = other_type_desc;
    }

    public String getOther_obtain_desc() {
        return other_obtain_desc;
    }

    public void setOther_obtain_desc(String other_obtain_desc) {
        this.other_obtain_desc = other_obtain_desc;
    }

    public String getShare_punch_title() {
        return share_punch_title;
    }

    public void setShare_punch_title(String share_punch_title) {
        this.share_punch_title = share_punch_title;
    }

    public String getShare_punch_content() {
        return share_punch_content;
    }

    public String getOther_detail() {
        return other_detail;
    }

    public void setOther_detail(String other_detail) {
        this.other_detail = other_detail;
    }

    public void setShare_punch_content(String share_punch_content) {
        this.share_punch_content = share_punch_content;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(congratulation_desc);
        dest.writeString(best_type_desc);
        dest.writeString(current_best_value);
        dest.writeString(last_best_value);
        dest.writeString(best_unit);
        dest.writeString(increase_value);
        dest.writeString(increase_desc);
        dest.writeString(current_time);
        dest.writeString(last_time);
        dest.writeString(obtain_img);
        dest.writeString(share_card_value1);
        dest.writeString(share_card_value2);
        dest.writeString(share_card_value3);
        dest.writeString(share_card_desc);
        // Written as an int in the middle of the string run. The constructor must call readInt at
        // this same point.
        dest.writeInt(badge_type);
        dest.writeString(other_type_title);
        dest.writeString(other_type_desc);
        dest.writeString(other_obtain_desc);
        dest.writeString(share_punch_title);
        dest.writeString(share_punch_content);
        dest.writeString(other_detail);
        dest.writeInt(badge_level);
    }

    @Override
    public String toString() {
        // Prints every field, with null strings shown as the text null. badge_level is wrapped in
        // single quotes like a string, while badge_type is not, so code that parses this output
        // sees the two ints formatted differently.
        return "BadgeShareBean{" +
                "congratulation_desc='" + congratulation_desc + '\'' +
                ", best_type_desc='" + best_type_desc + '\'' +
                ", current_best_value='" + current_best_value + '\'' +
                ", last_best_value='" + last_best_value + '\'' +
                ", best_unit='" + best_unit + '\'' +
                ", increase_value='" + increase_value + '\'' +
                ", increase_desc='" + increase_desc + '\'' +
                ", current_time='" + current_time + '\'' +
                ", last_time='" + last_time + '\'' +
                ", obtain_img='" + obtain_img + '\'' +
                ", share_card_value1='" + share_card_value1 + '\'' +
                ", share_card_value2='" + share_card_value2 + '\'' +
                ", share_card_value3='" + share_card_value3 + '\'' +
                ", share_card_desc='" + share_card_desc + '\'' +
                ", badge_type=" + badge_type +
                ", other_type_title='" + other_type_title + '\'' +
                ", other_type_desc='" + other_type_desc + '\'' +
                ", other_obtain_desc='" + other_obtain_desc + '\'' +
                ", share_punch_title='" + share_punch_title + '\'' +
                ", share_punch_content='" + share_punch_content + '\'' +
                ", other_detail='" + other_detail + '\'' +
                ", badge_level='" + badge_level + '\'' +
                '}';
    }
}
