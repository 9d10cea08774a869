/*
 * Holds one reply under a recipe comment and turns it into colored display text. getCommentStr and
 * getCommentStr2 read author, other and comment to build a SpannableStringBuilder. They use a
 * "name 回复 name:" form only when the reply targets someone other than the parent comment's user
 * and the author. Instances move between Android components through the Parcel methods, whose
 * write and read orders must match. Identity rests on the id alone, and isMe compares the author
 * with the signed-in account.
 */
package com.solbevio.code.model.recipe;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.solbevio.code.code.business.Account;

public class RecipeCommentChild implements Parcelable {
    private long id;
    private String comment;
    private String ts;
    private AccountRole author;
    private AccountRole other;
    private long likeCount;
    private boolean liked;

    /**
     * Extra data as text. It goes through the parcel; extendedDataObj does not, so that field is
     * null after unparceling.
     */
    private String extendedData;
    private Object extendedDataObj;

    public RecipeCommentChild() {
    }

    public String getExtendedData() {
        return extendedData;
    }

    public void setExtendedData(String extendedData) {
        this.extendedData = extendedData;
    }

    public Object getExtendedDataObj() {
        return extendedDataObj;
    }

    public void setExtendedDataObj(Object extendedDataObj) {
        this.extendedDataObj = extendedDataObj;
    }

    public long getId() {
        return id;
    }

    /**
     * Two replies are equal when their ids match, whatever their text, authors or like state;
     * hashCode folds the same id so the two agree.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecipeCommentChild that = (RecipeCommentChild) o;

        return id == that.id;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves; id 1 gives 1.
        return (int) (id ^ (id >>> 32));
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public AccountRole getAuthor() {
        return author;
    }

    public void setAuthor(AccountRole author) {
        this.author = author;
    }

    public AccountRole getOther() {
        return other;
    }

    public void setOther(AccountRole other) {
        this.other = other;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * The reply-to form is used only when other is set and its id differs from both parentUserID
     * and the author's id. Otherwise the short "name 回复:" form is used. author must be non-null on
     * every path. An empty or null nickname counts as length 0, so the spans shift to start at the
     * separator.
     */
    public SpannableStringBuilder getCommentStr(long parentUserID) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        SpannableStringBuilder comment;
        if (other != null && parentUserID != other.getId() && other.getId() != author.getId()) {
            String fromName = "";
            String toName = "";
            if (!TextUtils.isEmpty(author.getNickname())) {
                fromName = author.getNickname();
            }
            if (!TextUtils.isEmpty(other.getNickname())) {
                toName = other.getNickname();
            }
            fromName += " 回复 " + toName + ": " + this.comment;
            int fromNameColor = 0;
            int toNameColor = 0;
            if (!TextUtils.isEmpty(author.getNickname())) {
                fromNameColor = author.getNickname().length();
            }
            if (!TextUtils.isEmpty(other.getNickname())) {
                toNameColor = other.getNickname().length();
            }
            comment = new SpannableStringBuilder(fromName);
            // Example: author "Ann", other "Bo", comment "hi" give "Ann 回复 Bo: hi", with
            // fromNameColor 3 and toNameColor 2. The spans are 0–3 "Ann" in #4b8cdc, 4–6 "回复" in
            // #FF505050, 7–10 "Bo:" in #4b8cdc and 10–13 " hi" in #FF505050. The offsets rely on "
            // 回复 " being exactly four characters.
            comment.setSpan(new ForegroundColorSpan(Color.parseColor("#4b8cdc")), 0 , fromNameColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            comment.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")), fromNameColor + 1, fromNameColor + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            comment.setSpan(new ForegroundColorSpan(Color.parseColor("#4b8cdc")), fromNameColor + 4, fromNameColor + 5 + toNameColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            comment.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")), fromNameColor +5 + toNameColor, fromName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String fromName = "";
            if (!TextUtils.isEmpty(author.getNickname())) {
                fromName = author.getNickname();
            }
            // Example: "Ann" and "hi" give "Ann 回复: hi"; the name span is 0–3, and index 4 to the
            // end takes #FF505050.
            fromName += " 回复: " + this.comment;
            int fromNameColor = 0;
            if (!TextUtils.isEmpty(author.getNickname())) {
                fromNameColor = author.getNickname().length();
            }
            comment = new SpannableStringBuilder(fromName);
            comment.setSpan(new ForegroundColorSpan(Color.parseColor("#4b8cdc")), 0 , fromNameColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            comment.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")), fromNameColor + 1, fromName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        str.append(comment);
        return str;
    }
    /**
     * Chooses the form the same way as getCommentStr, but leaves out the author's name, so the
     * text starts at the separator or is the bare comment. In the bare form comment must be
     * non-null, since its length sets the span end.
     */
    public SpannableStringBuilder getCommentStr2(long parentUserID) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        SpannableStringBuilder comment;
        if (other != null && parentUserID != other.getId() && other.getId() != author.getId()) {
            String toName = "";
            if (!TextUtils.isEmpty(other.getNickname())) {
                toName = other.getNickname();
            }
            int toNameColor = 0;
            if (!TextUtils.isEmpty(toName)) {
                toNameColor = toName.length();
            }
            // Example: other "Bo", comment "hi" give " 回复 Bo: hi" with toNameColor 2. The spans
            // are 0–4 " 回复 ", 4–8 "Bo: " and 8–10 "hi".
            toName = " 回复 " + toName + ": " + this.comment;
            comment = new SpannableStringBuilder(toName);
            comment.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")), 0 , 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            comment.setSpan(new ForegroundColorSpan(Color.parseColor("#4b8cdc")), 4, toNameColor + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            comment.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")), toNameColor + 6, toName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            comment = new SpannableStringBuilder(this.comment);
            comment.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")), 0 , this.comment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        str.append(comment);
        return str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one, so adding
     * or moving a field means changing both. The boolean travels as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.comment);
        dest.writeString(this.ts);
        dest.writeParcelable(this.author, flags);
        dest.writeParcelable(this.other, flags);
        dest.writeLong(this.likeCount);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeString(this.extendedData);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. AccountRole's class loader lets
     * readParcelable build that type.
     */
    protected RecipeCommentChild(Parcel in) {
        this.id = in.readLong();
        this.comment = in.readString();
        this.ts = in.readString();
        this.author = in.readParcelable(AccountRole.class.getClassLoader());
        this.other = in.readParcelable(AccountRole.class.getClassLoader());
        this.likeCount = in.readLong();
        this.liked = in.readByte() != 0;
        this.extendedData = in.readString();
    }

    /**
     * Android needs a public static field named CREATOR to rebuild instances and arrays of this
     * type from a Parcel.
     */
    public static final Parcelable.Creator<RecipeCommentChild> CREATOR = new Parcelable.Creator<RecipeCommentChild>() {
        @Override
        public RecipeCommentChild createFromParcel(Parcel source) {
            return new RecipeCommentChild(source);
        }

        @Override
        public RecipeCommentChild[] newArray(int size) {
            return new RecipeCommentChild[size];
        }
    };

    /**
     * True when the main role's account id, taken from the Account instance for this context,
     * equals the author's id; author must be set.
     */
    public boolean isMe(Context context) {
        return Account.getInstance(context).getMainRoleInfo().getAccount_id() == getAuthor().getId();
    }
}
