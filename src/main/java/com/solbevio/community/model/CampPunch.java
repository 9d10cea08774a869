/*
 * Holds one check-in post with its author, timestamp, type tag, picture and comments, and passes
 * it through a Parcel. getContentStr builds the styled text shown for the post: the type wrapped
 * in # marks and colored by type, followed by the title in a fixed color. handlerType, set to one
 * of the HandlerType constants, is also written to the Parcel, so it survives the trip. Equality
 * and hashing depend on id alone.
 */
package com.solbevio.community.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.solbevio.community.R;

import java.util.List;

/**
 * 打卡
 */
public class CampPunch implements Parcelable {
    private long      id;            //主键
    private String    title;
    private String    picture;
    private String    pictureSize;
    private CampRole  author;       //发布人
    private long      ts;           //发布时间戳
    private String    type;
    private List<CampComment> comments;

    /**
     * Public and parcelled as the last field; it holds one of the HandlerType constants.
     */
    public int                  handlerType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CampPunch punch = (CampPunch) o;

        return  id == punch.id;

    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPictureSize() {
        return pictureSize;
    }

    public void setPictureSize(String pictureSize) {
        this.pictureSize = pictureSize;
    }

    public CampRole getAuthor() {
        return author;
    }

    public void setAuthor(CampRole author) {
        this.author = author;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CampComment> getComments() {
        return comments;
    }

    public void setComments(List<CampComment> comments) {
        this.comments = comments;
    }

    public CampPunch() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in the same order the Parcel constructor reads them, with handlerType
        // last; changing one side alone shifts every later field.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.picture);
        dest.writeString(this.pictureSize);
        // author is nested with writeParcelable and read back with CampRole's class loader.
        dest.writeParcelable(this.author, flags);
        dest.writeLong(this.ts);
        dest.writeString(this.type);
        dest.writeTypedList(this.comments);
        dest.writeInt(this.handlerType);
    }

    protected CampPunch(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.picture = in.readString();
        this.pictureSize = in.readString();
        this.author = in.readParcelable(CampRole.class.getClassLoader());
        this.ts = in.readLong();
        this.type = in.readString();
        this.comments = in.createTypedArrayList(CampComment.CREATOR);
        this.handlerType = in.readInt();
    }

    public static final Creator<CampPunch> CREATOR = new Creator<CampPunch>() {
        @Override
        public CampPunch createFromParcel(Parcel source) {
            return new CampPunch(source);
        }

        @Override
        public CampPunch[] newArray(int size) {
            return new CampPunch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds "#type# title": for example, type "run" and title "day 1" give "#run# day 1". The
     * first span covers type.length()+2 characters, which is exactly the tag with both # marks (0
     * to 5 here). The second span runs from there to the end, covering the space and the title.
     * type must be non-null, because its length sets the span bounds.
     */
    public SpannableStringBuilder getContentStr(Context context) {
        String ty = "#" + type + "#";
        String content = ty + " " +title;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String color = "#FF8228";
        // Only a type equal to the camp_punch_type_str1 string gets the alternate tag color; every
        // other type keeps the default one.
        if (context.getString(R.string.camp_punch_type_str1).equals(type)) {
            color = "#46D2C3";
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, type.length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);             //左闭右开
        // This span is inclusive at both ends, so text later inserted at its edges takes the same
        // color, while the tag span does not grow.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")), type.length()+2, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);             //左闭右开
        // The spans are carried over when the styled text is appended to the new builder.
        ssb.append(spannableString);
        return ssb;
    }

    /**
     * Values for handlerType. They start at 1, so the default 0 matches none of them.
     */
    public static class HandlerType {
        public static final int SEND    = 0x1;
        public static final int COMMENT = 0x2;
        public static final int DELETE  = 0x3;
        public static final int DELETE_COMMENT  = 0x4;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }
}
