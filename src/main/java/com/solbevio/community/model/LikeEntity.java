/*
 * Holds one like record and lets it pass between Android components as a Parcelable. The liked_by
 * user feeds getRepliy, which formats a string resource with that user's nickname and colors the
 * name and the rest of the sentence differently. With no equals or hashCode override, two
 * instances compare by reference even when their ids match.
 */
package com.solbevio.community.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.solbevio.code.model.UserEntity;
import com.solbevio.community.R;

//点赞
public class LikeEntity implements Parcelable {

    long account_id;
    long id;
    long parent_id;
    String pic;
    int sqn;
    public long getMblog_id() {
        return mblog_id;
    }

    public void setMblog_id(long mblog_id) {
        this.mblog_id = mblog_id;
    }

    public long getLike_ts() {
        return like_ts;
    }

    public void setLike_ts(long like_ts) {
        this.like_ts = like_ts;
    }

    /**
     * mblog_id and like_ts are declared after their accessors but are ordinary fields; the Parcel
     * code writes and reads them right after ts.
     */
    long mblog_id;
    String hidden;
    String like;
    String msg;
    long ts;
    long like_ts;
    UserEntity liked_by;

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getSqn() {
        return sqn;
    }

    public void setSqn(int sqn) {
        this.sqn = sqn;
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public UserEntity getLiked_by() {
        return liked_by;
    }

    public void setLiked_by(UserEntity liked_by) {
        this.liked_by = liked_by;
    }

    public LikeEntity() {
    }

    /**
     * Needs liked_by and its nickname non-null. The first span covers the first nickname-length
     * characters, so the colors line up with the name only when the formatted clock_liked_tip text
     * begins with it; for nickname Bo, 0..2 is #3F3E44 and 2..end is #A0A0A0. Unlike CommentEntity
     * it returns builder itself, not a copy.
     */
    public SpannableStringBuilder getRepliy(Context context) {
        String s = String.format(context.getString(R.string.clock_liked_tip), liked_by.getNickname());
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3F3E44")), 0, liked_by.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A0A0")), liked_by.getNickname().length(), s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order differs from declaration order: like_ts and mblog_id come after ts and liked_by
     * comes last; the Parcel constructor mirrors this exact sequence, so both must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.account_id);
        dest.writeLong(this.id);
        dest.writeLong(this.parent_id);
        dest.writeString(this.pic);
        dest.writeInt(this.sqn);
        dest.writeString(this.hidden);
        dest.writeString(this.like);
        dest.writeString(this.msg);
        dest.writeLong(this.ts);
        dest.writeLong(this.like_ts);
        dest.writeLong(this.mblog_id);
        dest.writeParcelable(this.liked_by, flags);
    }

    /**
     * Reads in the writeToParcel order; liked_by uses UserEntity's class loader to restore the
     * nested Parcelable.
     */
    protected LikeEntity(Parcel in) {
        this.account_id = in.readLong();
        this.id = in.readLong();
        this.parent_id = in.readLong();
        this.pic = in.readString();
        this.sqn = in.readInt();
        this.hidden = in.readString();
        this.like = in.readString();
        this.msg = in.readString();
        this.ts = in.readLong();
        this.like_ts = in.readLong();
        this.mblog_id = in.readLong();
        this.liked_by = in.readParcelable(UserEntity.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field to rebuild LikeEntity objects and arrays
     * from a Parcel.
     */
    public static final Creator<LikeEntity> CREATOR = new Creator<LikeEntity>() {
        @Override
        public LikeEntity createFromParcel(Parcel source) {
            return new LikeEntity(source);
        }

        @Override
        public LikeEntity[] newArray(int size) {
            return new LikeEntity[size];
        }
    };
}
