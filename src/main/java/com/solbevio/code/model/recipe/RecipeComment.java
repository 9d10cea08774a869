/*
 * Models a top-level comment with its author, nested child replies, like state and optional
 * extended data for option-style posts, and passes it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order. handlerType and
 * extendedDataObj are not written to the parcel, so after a round trip they come back as 0 and
 * null. Identity is by id alone, and the HandlerType codes tell list code whether a comment or one
 * of its children was just added or deleted.
 */
package com.solbevio.code.model.recipe;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.business.Account;

import java.util.List;

public class RecipeComment implements Parcelable {
    private long id;
    private String comment;
    private AccountRole author;
    private String ts;
    /**
     * Child replies; parceled as a typed list and rebuilt with RecipeCommentChild.CREATOR, and a
     * null list is written and read back as null.
     */
    private List<RecipeCommentChild> children;
    /**
     * Public and not parceled, so it holds a pending action only inside the component that set it.
     */
    public int handlerType;
    private long likeCount;
    private boolean liked;
    private String extendedData;//扩展data
    /**
     * Holds a parsed form of extendedData that callers set themselves; it is never parceled, so it
     * must be rebuilt after a parcel round trip.
     */
    private Object extendedDataObj;
    private long userSelectedOptionId;//选择id
    /**
     * Starts false and is restored from the parcel as an int that equals 1.
     */
    private boolean supportMultiReply = false; //是否支持多次回复


    public boolean isSupportMultiReply() {
        return supportMultiReply;
    }

    public void setSupportMultiReply(boolean supportMultiReply) {
        this.supportMultiReply = supportMultiReply;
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

    public long getUserSelectedOptionId() {
        return userSelectedOptionId;
    }

    public void setUserSelectedOptionId(long userSelectedOptionId) {
        this.userSelectedOptionId = userSelectedOptionId;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public long getId() {
        return id;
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

    public AccountRole getAuthor() {
        return author;
    }

    public void setAuthor(AccountRole author) {
        this.author = author;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public List<RecipeCommentChild> getChildren() {
        return children;
    }

    public void setChildren(List<RecipeCommentChild> children) {
        this.children = children;
    }

    public RecipeComment() {
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecipeComment comment = (RecipeComment) o;

        // Only id is compared, consistent with hashCode, so the same comment from two fetches
        // matches in lists.
        return id == comment.id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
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
        dest.writeString(this.ts);
        // Children are written between ts and likeCount; the reader must call createTypedArrayList
        // at the same position.
        dest.writeTypedList(this.children);
        dest.writeLong(this.likeCount);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeString(this.extendedData);
        dest.writeLong(this.userSelectedOptionId);
        // Written last and as an int, unlike liked, which is written as a byte.
        dest.writeInt(this.supportMultiReply ? 1 : 0);
    }

    protected RecipeComment(Parcel in) {
        this.id = in.readLong();
        this.comment = in.readString();
        this.author = in.readParcelable(AccountRole.class.getClassLoader());
        this.ts = in.readString();
        this.children = in.createTypedArrayList(RecipeCommentChild.CREATOR);
        this.likeCount = in.readLong();
        this.liked = in.readByte() != 0;
        this.extendedData = in.readString();
        this.userSelectedOptionId = in.readLong();
        this.supportMultiReply = (in.readInt() == 1);
    }

    public static final Parcelable.Creator<RecipeComment> CREATOR = new Parcelable.Creator<RecipeComment>() {
        @Override
        public RecipeComment createFromParcel(Parcel source) {
            return new RecipeComment(source);
        }

        @Override
        public RecipeComment[] newArray(int size) {
            return new RecipeComment[size];
        }
    };

    public boolean isMe(Context context) {
        // Compares the signed-in main account id with the author's id, so the author must be set
        // before calling.
        return Account.getInstance(context).getMainRoleInfo().getAccount_id() == getAuthor().getId();
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    @Override
    public String toString() {
        // Lists only id, comment, author, ts, children, handlerType and likeCount; the like flag
        // and the extended fields are left out.
        return "RecipeComment{" +
                "id=" + id +
                ", comment='" + comment + '\'' +
                ", author=" + author +
                ", ts='" + ts + '\'' +
                ", children=" + children +
                ", handlerType=" + handlerType +
                ", likeCount=" + likeCount +
                '}';
    }

    /**
     * Action codes stored in handlerType; the _CHILD codes refer to an entry in children, not to
     * the comment itself.
     */
    public static class HandlerType {
        public static final int ADD = 1;
        public static final int DELETE = 2;
        public static final int ADD_CHILD = 3;
        public static final int DELETE_CHILD = 4;

    }
}
