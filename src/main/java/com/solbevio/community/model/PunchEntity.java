/*
 * Models one community post and moves it between screens as a Parcelable. getPicsList and
 * getFullPicsList turn the comma-separated pics, or the single cover, into image keys and then
 * URLs. getHinddenStr and isPunch interpret hidden and type, and isMe compares the author with the
 * signed-in Account. equals and hashCode use id alone, so list lookups find a post by id whatever
 * its other fields hold. writeToParcel and the Parcel constructor carry every field, the local
 * ones included, in one shared order.
 */
package com.solbevio.community.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.community.communityV2.bean.CommunityTopicActivityBean;
import com.solbevio.community.communityV2.bean.VideoInfoBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A community post (blog / punch) as the server lists it, plus the local handlerType and curIndex
 * used when a changed copy is posted on the EventBus.
 */
public class PunchEntity implements Parcelable {
    /**
     * The only field equals and hashCode compare.
     */
    private long id;
    /**
     * isMe prefers this value and falls back to account.getId() only when it is 0.
     */
    private long account_id;    // author account id
    private AccountRole account;    // author
    private String type;    // "mblog" for a post; other values are topic entries
    private String title;
    private String msg;    // text; may hold #topic# tags
    private String pic;    // cover image key
    private String pics;    // all image keys, comma separated
    private String pic_size;    // cover size "w,h"
    private String hidden;    // "y" private, "m" friends only, "n" public
    private String actids;    // topic ids, comma separated
    private String activityIds;    // joined topic activity ids
    private long ts;    // publish time in ms
    private int sqn;
    private int likes;
    private boolean liked;
    private int likesCount;
    private int replies;
    private int commentsCount;
    private List<RecipeCommentChild> reply_list;    // latest comments
    private boolean fav;    // collected by me
    private boolean subscribed;    // I follow the author
    private long viewCount;
    private String recordData;    // food/sport record data of the post
    private String shareUrl;
    private String extendedData;    // extended data json (goods ...)
    private VideoInfoBean videoInfo;
    private List<CommunityTopicActivityBean> topicActivity;    // topic activities joined
    /**
     * Public as well as having accessors, so it can be set directly; it is parcelled, so the value
     * survives passing the entity through an Intent.
     */
    public int handlerType;    // local: what changed when posted on the EventBus (1 like, 3/4 comment, 5 published, 8 updated ...)
    /**
     * Parcelled like handlerType, so a copy rebuilt from a Parcel keeps the position.
     */
    private int curIndex;    // local: list position the entity was bound at

    public PunchEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public AccountRole getAccount() {
        return account;
    }

    public void setAccount(AccountRole account) {
        this.account = account;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getPic_size() {
        return pic_size;
    }

    public void setPic_size(String pic_size) {
        this.pic_size = pic_size;
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public String getActids() {
        return actids;
    }

    public void setActids(String actids) {
        this.actids = actids;
    }

    public String getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getSqn() {
        return sqn;
    }

    public void setSqn(int sqn) {
        this.sqn = sqn;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getReplies() {
        return replies;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public List<RecipeCommentChild> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<RecipeCommentChild> reply_list) {
        this.reply_list = reply_list;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public String getRecordData() {
        return recordData;
    }

    public void setRecordData(String recordData) {
        this.recordData = recordData;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getExtendedData() {
        return extendedData;
    }

    public void setExtendedData(String extendedData) {
        this.extendedData = extendedData;
    }

    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public List<CommunityTopicActivityBean> getTopicActivity() {
        return topicActivity;
    }

    public void setTopicActivity(List<CommunityTopicActivityBean> topicActivity) {
        this.topicActivity = topicActivity;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    /** Image keys of the post: pics split on ",", or the cover alone when pics is empty. */
    public List<String> getPicsList() {
        // A new list is built on each call, so callers can change it without touching the entity.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(pics)) {
            // Splitting "a.jpg, ,b.jpg" gives "a.jpg", " ", "b.jpg"; trimming drops the blank
            // entry and the space, leaving [a.jpg, b.jpg].
            for (String key : pics.split(",")) {
                if (!TextUtils.isEmpty(key.trim())) {
                    list.add(key.trim());
                }
            }
        } else if (!TextUtils.isEmpty(pic)) {
            // Reached only when pics is null or empty; a pics holding only commas or spaces gives
            // an empty list, and the cover is not used.
            list.add(pic);
        }
        return list;
    }

    /** Full image URLs of getPicsList(), for the image viewer. */
    public ArrayList<String> getFullPicsList() {
        ArrayList<String> urls = new ArrayList<>();
        for (String key : getPicsList()) {
            // Keys that start with "http" are already full URLs and are kept as they are. Others
            // get the image host plus "icon/", so key b.jpg becomes IMAGE_URL + "icon/b.jpg".
            urls.add(key.startsWith("http") ? key : HttpsEngine.IMAGE_URL + "icon/" + key);
        }
        return urls;
    }

    /** Privacy label shown on the card: "" for a private post (the card shows a lock icon). */
    public String getHinddenStr() {
        // Null, or any value other than "y" and "m", falls through to the public label.
        if ("y".equals(hidden)) {
            return "";
        } else if ("m".equals(hidden)) {
            return "好友可见";
        }
        return "公开";
    }

    /** A post ("mblog" or no type); topic entries in mixed lists carry another type. */
    public boolean isPunch() {
        // A null or empty type counts as a post, so entries parsed without a type are treated as
        // posts.
        return TextUtils.isEmpty(type) || "mblog".equals(type);
    }

    /** Whether the signed-in account wrote this post. */
    public boolean isMe(Context context) {
        // A null account info makes the method return false.
        AccountEntity me = Account.getInstance(context).getAccountInfo();
        // With account_id 0 and an account whose id is 42, authorId is 42. With both missing,
        // authorId is 0, which the next line never treats as a match.
        long authorId = account_id != 0 ? account_id : (account != null ? account.getId() : 0);
        return me != null && authorId != 0 && authorId == me.getId();
    }

    /** Equality is by id alone, so an updated copy replaces the listed one. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() instead of instanceof keeps a subclass unequal to a PunchEntity that has the
        // same id.
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((PunchEntity) o).id;
    }

    @Override
    public int hashCode() {
        // Mixes the high and low halves of id as Long.hashCode does, consistent with equals.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field. Booleans go out as
        // one byte each, and lists as typed lists that the constructor rebuilds with each element
        // type's CREATOR.
        dest.writeLong(this.id);
        dest.writeLong(this.account_id);
        // writeParcelable records the class name, or a null marker, so a missing author is read
        // back as null.
        dest.writeParcelable(this.account, flags);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.msg);
        dest.writeString(this.pic);
        dest.writeString(this.pics);
        dest.writeString(this.pic_size);
        dest.writeString(this.hidden);
        dest.writeString(this.actids);
        dest.writeString(this.activityIds);
        dest.writeLong(this.ts);
        dest.writeInt(this.sqn);
        dest.writeInt(this.likes);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likesCount);
        dest.writeInt(this.replies);
        dest.writeInt(this.commentsCount);
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList turns that
        // back into null, so null and empty lists stay distinct.
        dest.writeTypedList(this.reply_list);
        dest.writeByte(this.fav ? (byte) 1 : (byte) 0);
        dest.writeByte(this.subscribed ? (byte) 1 : (byte) 0);
        dest.writeLong(this.viewCount);
        dest.writeString(this.recordData);
        dest.writeString(this.shareUrl);
        dest.writeString(this.extendedData);
        // Written like account, so a post without video keeps a null videoInfo after unparcelling.
        dest.writeParcelable(this.videoInfo, flags);
        dest.writeTypedList(this.topicActivity);
        dest.writeInt(this.handlerType);
        dest.writeInt(this.curIndex);
    }

    protected PunchEntity(Parcel in) {
        this.id = in.readLong();
        this.account_id = in.readLong();
        // AccountRole's class loader is passed so the class named in the Parcel can be found.
        this.account = in.readParcelable(AccountRole.class.getClassLoader());
        this.type = in.readString();
        this.title = in.readString();
        this.msg = in.readString();
        this.pic = in.readString();
        this.pics = in.readString();
        this.pic_size = in.readString();
        this.hidden = in.readString();
        this.actids = in.readString();
        this.activityIds = in.readString();
        this.ts = in.readLong();
        this.sqn = in.readInt();
        this.likes = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written.
        this.liked = in.readByte() != 0;
        this.likesCount = in.readInt();
        this.replies = in.readInt();
        this.commentsCount = in.readInt();
        // The element CREATOR must match the type written by writeTypedList, or the list is read
        // as the wrong objects.
        this.reply_list = in.createTypedArrayList(RecipeCommentChild.CREATOR);
        this.fav = in.readByte() != 0;
        this.subscribed = in.readByte() != 0;
        this.viewCount = in.readLong();
        this.recordData = in.readString();
        this.shareUrl = in.readString();
        this.extendedData = in.readString();
        this.videoInfo = in.readParcelable(VideoInfoBean.class.getClassLoader());
        this.topicActivity = in.createTypedArrayList(CommunityTopicActivityBean.CREATOR);
        // handlerType and curIndex come last on both sides; a new field has to be added at the
        // same place in both methods.
        this.handlerType = in.readInt();
        this.curIndex = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name to unparcel a PunchEntity or build an array of
     * them.
     */
    public static final Creator<PunchEntity> CREATOR = new Creator<PunchEntity>() {
        @Override
        public PunchEntity createFromParcel(Parcel source) {
            return new PunchEntity(source);
        }

        @Override
        public PunchEntity[] newArray(int size) {
            return new PunchEntity[size];
        }
    };
}
