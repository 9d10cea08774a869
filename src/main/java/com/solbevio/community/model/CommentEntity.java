/*
 * Holds one comment record as a Parcelable value and renders it as colored Android text.
 * comment_id chooses between a plain layout and a reply layout that also names the accepter.
 * getRepliy, getCommentText and getDetailCommentText each build a SpannableStringBuilder from
 * commenter, accepter and msg and color its parts with ForegroundColorSpan. Equality and hashing
 * use only id. writeToParcel and the Parcel constructor must keep one shared field order for an
 * instance to survive being passed between Android components.
 */
package com.solbevio.community.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.UserEntity;
import com.solbevio.community.R;

//评论
public class CommentEntity implements Parcelable {
    long account_id;
    String pic;
    long ts;
    String msg;
    UserEntity commenter;
    UserEntity accepter;
    long comment_id;
    String mblog_msg;
    String mblog_pic;
    long mid;
    String hidden;
    long parent_id;
    long id;
    int sqn;

    /**
     * Only id is compared, so an instance with the same id but different msg or commenter still
     * counts as equal, for example in List.contains or remove.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommentEntity that = (CommentEntity) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, which keeps it
        // consistent with equals; id 0x100000001 gives 0x100000001 ^ 1 = 0x100000000, which casts
        // to 0.
        return (int) (id ^ (id >>> 32));
    }

    public String getMblog_msg() {
        return mblog_msg;
    }

    public void setMblog_msg(String mblog_msg) {
        this.mblog_msg = mblog_msg;
    }

    public String getMblog_pic() {
        return mblog_pic;
    }

    public void setMblog_pic(String mblog_pic) {
        this.mblog_pic = mblog_pic;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSqn() {
        return sqn;
    }

    public void setSqn(int sqn) {
        this.sqn = sqn;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Replaces commenter with a new UserEntity filled only from nickname, sex, icon path and
     * account id of roleInfo; any other data on the old commenter is dropped, and roleInfo must be
     * non-null.
     */
    public void cover(RoleInfo roleInfo) {
        commenter = new UserEntity();
        commenter.setNickname(roleInfo.getNickname());
        commenter.setSex(roleInfo.getSex());
        commenter.setIcon_image_path(roleInfo.getIcon_image_path());
        commenter.setAccount_id(roleInfo.getAccount_id());
    }

    /**
     * Matches getCommentText except that, when comment_id is zero, the separator between nickname
     * and msg comes from the comment_pingjie_content string resource instead of ": ". commenter
     * must be non-null; the reply branch also needs accepter and its nickname non-null.
     */
    public SpannableStringBuilder getRepliy(Context context) {
        String str;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (comment_id == 0) {
            str = commenter.getNickname() + context.getString(R.string.comment_pingjie_content) + msg;
            builder = new SpannableStringBuilder(str);
            // The name span runs up to and including the first colon anywhere in the combined
            // text, whether that colon lies in the nickname or in the resource separator.
            int ling = str.indexOf(":");

            // Account 405 gets the #FF4B8CDC name color and every other account #FF787878; the
            // text after the colon is #FF282828 either way.
            if (commenter.getAccount_id() == 405) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B8CDC")), 0, ling + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")), ling + 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF787878")), 0, ling + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")), ling + 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        } else {
            // With commenter Ann, accepter Bo and msg hi, str is "Ann: @Bo hi" (11 chars), ling is
            // 3 and lingTo is 2, so the spans cover 0..4 "Ann:", 4..9 " @Bo " and 9..11 "hi".
            str = commenter.getNickname() + ": " + "@" + accepter.getNickname() + " " + msg;
            // String.valueOf keeps this length in step with the concatenation above when the
            // nickname is null, since both turn it into "null"; the accepter's nickname has no
            // such guard.
            int ling = String.valueOf(commenter.getNickname()).length();
            int lingTo = accepter.getNickname().length();
            builder = new SpannableStringBuilder(str);

            if (commenter.getAccount_id() == 405) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B8CDC")), 0, ling + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The offset ling + 4 + lingTo counts the nickname, ":", " ", "@", the accepter
                // name and the trailing space, so the mention span ends just before msg begins.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B8CDC")), ling + 1, ling + 4 + lingTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")), ling + 4 + lingTo, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF787878")), 0, ling + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B8CDC")), ling + 1, ling + 4 + lingTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")), ling + 4 + lingTo, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        // append copies both the characters and the spans of builder, so the caller gets a
        // separate styled copy rather than builder itself.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(builder);
        return spannableStringBuilder;
    }

    public CommentEntity() {
    }

    @Override
    public String toString() {
        return "CommentEntity{" +
                "account_id=" + account_id +
                ", pic='" + pic + '\'' +
                ", ts=" + ts +
                ", msg='" + msg + '\'' +
                ", commenter=" + commenter +
                ", accepter=" + accepter +
                ", comment_id=" + comment_id +
                ", mblog_msg='" + mblog_msg + '\'' +
                ", mblog_pic='" + mblog_pic + '\'' +
                ", mid=" + mid +
                ", hidden='" + hidden + '\'' +
                ", parent_id=" + parent_id +
                ", id=" + id +
                ", sqn=" + sqn +
                '}';
    }

    public UserEntity getCommenter() {
        return commenter;
    }

    public void setCommenter(UserEntity commenter) {
        this.commenter = commenter;
    }

    public UserEntity getAccepter() {
        return accepter;
    }

    public void setAccepter(UserEntity accepter) {
        this.accepter = accepter;
    }

    public long getComment_id() {
        return comment_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    /**
     * Fixed write order that the Parcel constructor reads back one for one; adding, removing or
     * reordering a field here without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.account_id);
        dest.writeString(this.pic);
        dest.writeLong(this.ts);
        dest.writeString(this.msg);
        dest.writeParcelable(this.commenter, flags);
        dest.writeParcelable(this.accepter, flags);
        dest.writeLong(this.comment_id);
        dest.writeString(this.mblog_msg);
        dest.writeString(this.mblog_pic);
        dest.writeLong(this.mid);
        dest.writeString(this.hidden);
        dest.writeLong(this.parent_id);
        dest.writeLong(this.id);
        dest.writeInt(this.sqn);
    }

    /**
     * The two UserEntity values are restored with UserEntity's class loader so the nested
     * Parcelable type can be resolved.
     */
    protected CommentEntity(Parcel in) {
        this.account_id = in.readLong();
        this.pic = in.readString();
        this.ts = in.readLong();
        this.msg = in.readString();
        this.commenter = in.readParcelable(UserEntity.class.getClassLoader());
        this.accepter = in.readParcelable(UserEntity.class.getClassLoader());
        this.comment_id = in.readLong();
        this.mblog_msg = in.readString();
        this.mblog_pic = in.readString();
        this.mid = in.readLong();
        this.hidden = in.readString();
        this.parent_id = in.readLong();
        this.id = in.readLong();
        this.sqn = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild CommentEntity objects and
     * arrays of them from a Parcel.
     */
    public static final Creator<CommentEntity> CREATOR = new Creator<CommentEntity>() {
        @Override
        public CommentEntity createFromParcel(Parcel source) {
            return new CommentEntity(source);
        }

        @Override
        public CommentEntity[] newArray(int size) {
            return new CommentEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Top-level example: commenter Ann with msg hi gives "Ann: hi"; the colon sits at 3, so 0..4
     * takes the name color and 4..7 the #FF282828 body color. The reply branch uses the same
     * offsets as getRepliy.
     */
    public SpannableStringBuilder getCommentText() {
        String str;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (comment_id == 0) {
            str = commenter.getNickname() + ": " + msg;
            builder = new SpannableStringBuilder(str);
            int ling = str.indexOf(":");

            if (commenter.getAccount_id() == 405) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B8CDC")), 0, ling + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")), ling + 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF787878")), 0, ling + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")), ling + 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        } else {
            str = commenter.getNickname() + ": " + "@" + accepter.getNickname() + " " + msg;
            int ling = String.valueOf(commenter.getNickname()).length();
            int lingTo = accepter.getNickname().length();
            builder = new SpannableStringBuilder(str);

            if (commenter.getAccount_id() == 405) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B8CDC")), 0, ling + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B8CDC")), ling + 1, ling + 4 + lingTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")), ling + 4 + lingTo, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF787878")), 0, ling + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B8CDC")), ling + 1, ling + 4 + lingTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")), ling + 4 + lingTo, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(builder);
        return spannableStringBuilder;
    }

    /**
     * Gives only the body without the commenter's name: msg alone when comment_id is zero, "@",
     * accepter nickname, a space and msg when it is non-zero and accepter is set, and empty text
     * when it is non-zero but accepter is null.
     */
    public SpannableStringBuilder getDetailCommentText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (comment_id == 0) {
            String commenText = msg;
            builder = new SpannableStringBuilder(commenText);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")), 0, commenText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else if (accepter != null) {
            String str = "@" + accepter.getNickname() + " " + msg;
            int lingTo = accepter.getNickname().length();
            builder = new SpannableStringBuilder(str);
            // For accepter Bo and msg hi, str is "@Bo hi" and lingTo is 2, so 0..4 "@Bo " is
            // #FF4B8CDC and 4..6 "hi" is #FF282828.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B8CDC")), 0, 2 + lingTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")), 2 + lingTo, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            builder = new SpannableStringBuilder("");
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(builder);
        return spannableStringBuilder;
    }
}
