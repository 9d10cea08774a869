/*
 * Represents a comment in a camp thread: an author, an optional role being replied to, a coach
 * flag and a timestamp. getContentStr builds the coloured display line. It uses a long "author
 * reply other: text" form when replying to someone else and a short "author: text" form otherwise.
 * When coach is set, a fixed coach label replaces the author name. Equality uses only the id.
 */
package com.solbevio.community.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.solbevio.code.code.business.Account;

public class CampComment implements Parcelable {
    private long id;
    private String comment;
    private CampRole author;
    private CampRole other;
    /**
     * When set, getContentStr shows a fixed coach label in place of the author's name, in its own
     * colour.
     */
    private boolean coach;//是否是教练角色


    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    private long ts;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CampComment comment = (CampComment) o;
        return id == comment.id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    public boolean isMe(Context context) {
        // Compares the signed-in main role's account_id with the author's id; author must be
        // non-null.
        return Account.getInstance(context).getMainRoleInfo().getAccount_id() == getAuthor().getId();
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public CampRole getAuthor() {
        return author;
    }

    public void setAuthor(CampRole author) {
        this.author = author;
    }

    public CampRole getOther() {
        return other;
    }

    public void setOther(CampRole other) {
        this.other = other;
    }

    public boolean isCoach() {
        return coach;
    }

    public void setCoach(boolean coach) {
        this.coach = coach;
    }

    public CampComment() {
    }

    public SpannableStringBuilder getContentStr(long myiduisd) {
        String colorstr;
        String content;
        SpannableStringBuilder content2 = new SpannableStringBuilder();
        SpannableStringBuilder spannableString;
        // The long form is used only when other exists, other is not the viewer whose id is passed
        // in, and other is not the author; otherwise the short form is shown. author must be
        // non-null whenever other is set, since author.getId() is reached here.
        if (other != null && myiduisd != other.getId() && other.getId() != author.getId()) {
            String name = isCoach() ? "教练" : author.getName();
            colorstr = isCoach() ? "#4B8CDC" : "#88505050";
            content = name + " 回复 " + other.getName() + ": " + comment;
            int tolen = name.length();
            int tlen1 = other.getName().length();
            spannableString = new SpannableStringBuilder(content);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorstr)), 0, tolen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The span offsets assume this layout: name, space, two-character reply word, space,
            // other name, colon, space, text. For example, name "Ann" (3) and other "Bo" (2) give
            // 0–3 for the name, 4–6 for the reply word, 7–10 for "Bo:", and 10 to the end for "
            // hi".
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")), tolen + 1, tolen + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#88505050")), tolen + 4, tolen + tlen1 + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")), tolen + tlen1 + 5, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            colorstr = isCoach() ? "#4B8CDC" : "#88505050";
            content = isCoach() ? "教练回复: " + comment : "" + author.getName() + "回复:" + comment;
            spannableString = new SpannableStringBuilder(content);
            // Colours everything up to and including the first ':' in the built string; if the
            // author name itself contains ':', the split lands there instead.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorstr)), 0, content.indexOf(":") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")), content.indexOf(":") + 1, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // Appends the span-bearing text into a fresh builder; the spans are kept.
        content2.append(spannableString);
        return content2;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.comment);
        dest.writeParcelable(this.author, flags);
        dest.writeParcelable(this.other, flags);
        // The write order must stay in step with the reads in the Parcel constructor.
        dest.writeByte(this.coach ? (byte) 1 : (byte) 0);
        dest.writeLong(this.ts);
    }

    protected CampComment(Parcel in) {
        this.id = in.readLong();
        this.comment = in.readString();
        this.author = in.readParcelable(CampRole.class.getClassLoader());
        this.other = in.readParcelable(CampRole.class.getClassLoader());
        this.coach = in.readByte() != 0;
        this.ts = in.readLong();
    }

    public static final Parcelable.Creator<CampComment> CREATOR = new Parcelable.Creator<CampComment>() {
        @Override
        public CampComment createFromParcel(Parcel source) {
            return new CampComment(source);
        }

        @Override
        public CampComment[] newArray(int size) {
            return new CampComment[size];
        }
    };
}
