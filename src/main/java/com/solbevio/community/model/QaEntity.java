/*
 * Holds one question-and-answer item. It works both as a question (id, title, content) and as an
 * answer (questionId, question, answer, questionTitle), and also carries counters, flags and an
 * expert list. Body text is JSON kept in content, or in answer when content is null.
 * getContentEntity parses it, and getContentText, getContentImg and getItemType derive a text
 * part, up to three images and a layout code from that parse. Identity is the id field, which
 * getId fills from questionId when unset. The class is Parcelable, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.recipe.AccountRole;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * qa 实体
 */

public class QaEntity implements Parcelable, Cloneable {
    /**
     * Zero means unset; getId then substitutes questionId, so answer objects that only carry
     * questionId still report an id.
     */
    private long id;
    private String title;     //标题
    private String type;        //自己零食customer 别人else
    private String content;     //详细内容 差多个图片
    private AccountRole author;    //发问者
    private String ts;
    private int answers;    //回复数量
    private int favs;     //赞的数量
    private int vistors;  //浏览量
    private boolean _fav; //是否收藏 而已q

    private long questionId; //回复实体的问题iD, 答案对象使用
    private String question; //qa 回答对象中的 问题
    private String answer;  //qa 回答对象中的 回答
    private boolean _following;  //是否关注此问题
    private boolean _followed; //被关注

    private long   answerId;//问题的答案，我回答的那一条

    private String questionTitle;   //所有关于qa的对象，但是既是一个回答问题，又是一个被回答的问题的对象使用，这是问题的标题

   private String topicIds;
    private String topicNames;

    private List<AccountRole> experts;  //专家列表信息
    /**
     * Holds one of the HandlerType codes, or 0 when no action is set; it is public and is also
     * reachable through getHandlerType and setHandlerType.
     */
    public int handlerType; //0:默认值 1.回复 2.收藏 3.浏览 4.发布 --下面是枚举值
    public static class HandlerType{
        public static final int ANSWER = 1; //回复
        public static final int COLLECT = 2; //收藏
        public static final int VISTORS = 3; //浏览
        public static final int SEND = 4;  //发布
        public static final int DELECT = 5; //删除
        public static final int DELETE_ANSWER = 6; //删除回复
    }

    public boolean is_following() {
        return _following;
    }

    public void set_following(boolean _following) {
        this._following = _following;
    }

    public boolean is_followed() {
        return _followed;
    }

    public void set_followed(boolean _followed) {
        this._followed = _followed;
    }

    public List<AccountRole> getExperts() {
        return experts;
    }

    public void setExperts(List<AccountRole> experts) {
        this.experts = experts;
    }

    public long getAnswerId() {
        return answerId;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public boolean is_fav() {
        return _fav;
    }

    public void set_fav(boolean _fav) {
        this._fav = _fav;
    }

    /**
     * Lazily copies questionId into id on the first read while id is zero, so this getter writes
     * state; e.g. id 0 and questionId 42 returns 42 and leaves id at 42 afterwards.
     */
    public long getId() {
        if (this.id == 0 && questionId!=0){
            this.id = questionId;
        }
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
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

    public int getAnswers() {
        return answers;
    }

    public void setAnswers(int answers) {
        this.answers = answers;
    }

    public int getFavs() {
        return favs;
    }

    public void setFavs(int favs) {
        this.favs = favs;
    }

    public int getVistors() {
        return vistors;
    }

    public void setVistors(int vistors) {
        this.vistors = vistors;
    }

    public String getTopicNames() {
        return topicNames;
    }

    public void setTopicNames(String topicName) {
        this.topicNames = topicName;
    }

    public String getTopicIds() {
        return topicIds;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    public QaEntity() {
    }

    /**
     * Compares only the raw id field, not getId, so an entity whose id is still zero matches any
     * other zero-id entity until getId has copied questionId in.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QaEntity entity = (QaEntity) o;

        return id == entity.id;

    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    /**
     * 获取文字内容
     * @return
     */
    public List<QaContentEntity> getContentEntity() {
        return JsonMapper.fromJson(content == null ? answer : content, new TypeReference<List<QaContentEntity>>() {
        });
    }

    /**
     * 获取content 里的文字部分
     * @return
     */
    public String getContentText() {
        List<QaContentEntity> contentEntity = getContentEntity();
        if (contentEntity != null) {
            for (int i = 0; i < contentEntity.size(); i++) {
                if (contentEntity.get(i).getType() == 0) {
                    return contentEntity.get(i).getContext();
                }
            }
        }
        return "";
    }

    /**
     * 返回图片内容
     * @return
     */
    public List<QaContentEntity> getContentImg() {
        List<QaContentEntity> contentEntity = getContentEntity();
        List<QaContentEntity> list = new ArrayList<>();
        if (contentEntity != null) {
            for (int i = 0; i < contentEntity.size(); i++) {
                if (contentEntity.get(i).getType() == 1 && list.size() < 3) {
                    list.add(getContentEntity().get(i));
                }
            }
        }
        return list;
    }


    /**
     * 获取内容的type，来判断显示什么 类型的布局 1表示纯文字，2 为一张图片，3表示二张，4表示三张及以上
     * @return
     */
    public int getItemType() {
        if (!TextUtils.isEmpty(getContentText()) && getContentImg().size() == 0) {
            return 1;
        } else if (TextUtils.isEmpty(getContentText()) && getContentImg().size() == 1) {
            return 2;
        } else if (TextUtils.isEmpty(getContentText()) && getContentImg().size() == 2) {
            return 3;
        } else if (TextUtils.isEmpty(getContentText()) && getContentImg().size() == 3) {
            return 4;
        } else {
            return 5;
        }
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    @Override
    public String toString() {
        return "QaEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", author=" + author +
                ", ts='" + ts + '\'' +
                ", answers=" + answers +
                ", favs=" + favs +
                ", vistors=" + vistors +
                ", _fav=" + _fav +
                ", questionId=" + questionId +
                ", question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                ", answerId=" + answerId +
                ", questionTitle='" + questionTitle + '\'' +
                ", experts=" + experts +
                ", topicNames='" + topicNames + '\'' +
                ", handlerType=" + handlerType +
                '}';
    }

    @Override
    public Object clone() {
        QaEntity qa = null;
        try {
            qa = (QaEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            qa = this;
        }
        return qa;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.content);
        dest.writeParcelable(this.author, flags);
        dest.writeString(this.ts);
        dest.writeInt(this.answers);
        dest.writeInt(this.favs);
        dest.writeInt(this.vistors);
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        dest.writeByte(this._fav ? (byte) 1 : (byte) 0);
        dest.writeLong(this.questionId);
        dest.writeString(this.question);
        dest.writeString(this.answer);
        dest.writeLong(this.answerId);
        dest.writeString(this.questionTitle);
        // Each element must be an AccountRole Parcelable; a null list is restored as null by
        // createTypedArrayList.
        dest.writeTypedList(this.experts);
        dest.writeInt(this.handlerType);
        dest.writeString(this.topicNames);
        dest.writeString(this.topicIds);
    }

    /**
     * Reads in exactly the order writeToParcel writes; author is restored through AccountRole's
     * class loader and experts through AccountRole.CREATOR.
     */
    protected QaEntity(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.type = in.readString();
        this.content = in.readString();
        this.author = in.readParcelable(AccountRole.class.getClassLoader());
        this.ts = in.readString();
        this.answers = in.readInt();
        this.favs = in.readInt();
        this.vistors = in.readInt();
        this._fav = in.readByte() != 0;
        this.questionId = in.readLong();
        this.question = in.readString();
        this.answer = in.readString();
        this.answerId = in.readLong();
        this.questionTitle = in.readString();
        this.experts = in.createTypedArrayList(AccountRole.CREATOR);
        this.handlerType = in.readInt();
        this.topicNames = in.readString();
        this.topicIds = in.readString();
    }

    /**
     * Parcelable entry point that rebuilds an entity through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<QaEntity> CREATOR = new Parcelable.Creator<QaEntity>() {
        @Override
        public QaEntity createFromParcel(Parcel source) {
            return new QaEntity(source);
        }

        @Override
        public QaEntity[] newArray(int size) {
            return new QaEntity[size];
        }
    };
}
