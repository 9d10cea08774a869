/*
 * Models one answer in a Q&A thread: its id, author, timestamp, counters, reply comments and a
 * like flag, with the body stored as a JSON string. Each call parses the body into QaContentEntity
 * parts. Type-0 parts give the plain text and type-1 parts give the image list. handlerType
 * carries one of the HandlerType codes alongside the record, and equality and hashing use the id
 * alone.
 */
package com.solbevio.community.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.AnswerCommentEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class AnswerEntity implements Parcelable {
    private long id;

    /**
     * These are integer codes for handlerType; the class only stores and returns them and never
     * checks that a value is one of these.
     */
    public static class HandlerType{
        public static final int LIKE = 1;
        public static final int DELETE = 2;
        public static final int ADD_COMMENT = 3;
        public static final int DELETE_COMMEMT = 4;
        public static final int ADD = 5;
    }

    /**
     * This field is public and not part of writeToParcel, so it is lost when the object is
     * parcelled and comes back as 0.
     */
    public int handlerType;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnswerEntity that = (AnswerEntity) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    private String content;
    private AccountRole author;
    private String ts;
    private int likes;
    private int replies;
    private List<AnswerCommentEntity> replie_list;
    private boolean _liked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<QaContentEntity> getContentEntitys() {
        // Parses content afresh on every call with no caching, so getContentText and getImageList
        // each parse it again and a caller needing both pays twice.
        return JsonMapper.fromJson(getContent(), new TypeReference<List<QaContentEntity>>() {
        });
    }

    public String getContent() {
        return content;
    }

    /**
     * Joins the text of every type-0 part in order with no separator. For example, parts [text "Hi
     * ", image, text "there"] give "Hi there". A null parse result gives "".
     */
    public String getContentText() {
        List<QaContentEntity> contentEntities = getContentEntitys();
        if (contentEntities == null) {
            return "";
        }
        String context = "";
        for (int i = 0; i < contentEntities.size(); i++) {
            QaContentEntity entity = contentEntities.get(i);
            if (entity.getType() == 0) {
                context += entity.getContext();
            }
        }
        return context;
    }

    /**
     * Never returns null: a null parse result, or content with no type-1 parts, gives an empty
     * list.
     */
    public List<QaContentEntity> getImageList() {
        List<QaContentEntity> contentEntities = getContentEntitys();
        List<QaContentEntity> imageList = new ArrayList<>();
        if (contentEntities != null) {
            for (int i = 0; i < contentEntities.size(); i++) {
                QaContentEntity entity = contentEntities.get(i);
                if (entity.getType() == 1) {
                    imageList.add(entity);
                }
            }
        }
        return imageList;
    }

    public void setContent(String content) {
        this.content = content;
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

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getReplies() {
        return replies;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public List<AnswerCommentEntity> getReplie_list() {
        return replie_list;
    }

    public void setReplie_list(List<AnswerCommentEntity> replie_list) {
        this.replie_list = replie_list;
    }

    public boolean is_liked() {
        return _liked;
    }

    public void set_liked(boolean _liked) {
        this._liked = _liked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.content);
        dest.writeParcelable(this.author, flags);
        dest.writeString(this.ts);
        dest.writeInt(this.likes);
        dest.writeInt(this.replies);
        // Written as a typed list and read back with AnswerCommentEntity.CREATOR, so reply items
        // must be AnswerCommentEntity parcelables. The constructor's read order mirrors these
        // writes.
        dest.writeTypedList(this.replie_list);
        dest.writeByte(this._liked ? (byte) 1 : (byte) 0);
    }

    public AnswerEntity() {
    }

    protected AnswerEntity(Parcel in) {
        this.id = in.readLong();
        this.content = in.readString();
        this.author = in.readParcelable(AccountRole.class.getClassLoader());
        this.ts = in.readString();
        this.likes = in.readInt();
        this.replies = in.readInt();
        this.replie_list = in.createTypedArrayList(AnswerCommentEntity.CREATOR);
        this._liked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AnswerEntity> CREATOR = new Parcelable.Creator<AnswerEntity>() {
        @Override
        public AnswerEntity createFromParcel(Parcel source) {
            return new AnswerEntity(source);
        }

        @Override
        public AnswerEntity[] newArray(int size) {
            return new AnswerEntity[size];
        }
    };

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * 判断是否属于自己发的问答
     */
    public boolean isMe(Context context) {
        // True when the signed-in main role's account_id equals the author's id; author must be
        // non-null.
        return Account.getInstance(context).getMainRoleInfo().getAccount_id() == getAuthor().getId();
    }
}
