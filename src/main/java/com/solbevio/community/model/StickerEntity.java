/*
 * Holds one post with its pictures, message, timestamp, author account, like records and replies,
 * and keeps several yes/no states as "y"/"n" strings. copyEntity turns it into a PunchEntity: it
 * derives counts from list sizes, converts at most three replies and maps the string flags to
 * booleans on the author role. reLikes keeps liked_by in step with the current like flag, and
 * cover builds the author from a RoleInfo. Identity for equals and hashCode is id alone, and the
 * class travels through Parcel with a fixed field order.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.community.communityV2.bean.CommunityTopicActivityBean;
import com.solbevio.community.communityV2.bean.VideoInfoBean;

import java.util.ArrayList;
import java.util.List;

public class StickerEntity implements Parcelable {
    long account_id;
    long id;
    String parent_id;
    String pic;
    String pics;
    int sqn;
    String hidden;
    String like;
    String msg;
    long ts;
    /**
     * Holds "y" or "n". isFollow and setFollow read and write it as a boolean, and copyEntity also
     * turns "y" into a followed flag on the author role.
     */
    String followed;
    List<StickerLikeEntity> liked_by;
    List<CommentEntity> replies;
    UserEntity account;
    String pic_size;

    String actids;      //社区话题ID 多个以逗号隔开
    String tag;         //动态标签

    private String title;
    private boolean fav;    //是否收藏
    private String record_data;    //多运动信息需要的数据

    /**
     * copyEntity marks the author role as following when this holds "y".
     */
    private String following;  //是否关注

    private int likesCount;  //点赞个数
    private int commentsCount;  //评论个数

    private VideoInfoBean videoInfo;  //视频数据

    private long view_count;    //浏览数量

    private List<CommunityTopicActivityBean> topicActivity;    //参与话题活动实体

    private String share_url;
    private String extended_data;

    public String getExtended_data() {
        return extended_data;
    }

    public void setExtended_data(String extended_data) {
        this.extended_data = extended_data;
    }

    /**
     * Second accessor pair over the same extended_data field as getExtended_data and
     * setExtended_data; either pair reads and writes the one value.
     */
    public String getExtendedData() {
        return extended_data;
    }
    public void setExtendedData(String extended_data) {
        this.extended_data = extended_data;
    }

    public List<CommunityTopicActivityBean> getTopicActivity() {
        return topicActivity;
    }

    public void setTopicActivity(List<CommunityTopicActivityBean> topicActivity) {
        this.topicActivity = topicActivity;
    }

    public long getView_count() {
        return view_count;
    }

    public void setView_count(long view_count) {
        this.view_count = view_count;
    }

    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    /**
     * Requires account to be non-null, since copyRole is called on it directly. Likes and replies
     * counts come from list sizes, while reply_list holds at most three converted replies; e.g.
     * eight replies and two likes give replies 8, likes 2 and a three-item reply_list.
     * topicActivity and videoInfo are passed by reference, not copied.
     */
    public PunchEntity copyEntity(){
        PunchEntity punchEntity = new PunchEntity();

        punchEntity.setId(this.id);
        punchEntity.setMsg(this.msg);
        punchEntity.setPic(this.pic);
        punchEntity.setPics(this.pics);
        punchEntity.setPic_size(this.pic_size);
        punchEntity.setTs(this.ts);
        punchEntity.setSqn(this.sqn);
        punchEntity.setAccount_id(this.account_id);
        punchEntity.setLikes(this.liked_by != null ? this.liked_by.size() : 0);
        punchEntity.setLiked(this.getLike());
        punchEntity.setReplies(this.replies != null ? this.replies.size() : 0);
        punchEntity.setReply_list(this.getComments());
        punchEntity.setAccount(this.account.copyRole());
        punchEntity.setTopicActivity(this.topicActivity);
        punchEntity.setVideoInfo(this.videoInfo);
        punchEntity.setCommentsCount(this.commentsCount);
        punchEntity.setLikesCount(this.likesCount);

        // The follow flags only ever switch the copied role's values to true; "n" or null leaves
        // whatever copyRole produced. setAccount(role) then stores the same role object again.
        AccountRole role = punchEntity.getAccount();
        if (!TextUtils.isEmpty(this.followed) && this.followed.equals("y")){
            role.setFollowed(true);
        }
        if (!TextUtils.isEmpty(this.following) && this.following.equals("y")){
            role.setFollowing(true);
        }
        punchEntity.setAccount(role);
        // Subscribed mirrors followed, so it is true only when followed is exactly "y".
        punchEntity.setSubscribed(this.isFollow());
        punchEntity.setHidden(this.hidden);
        punchEntity.setTitle(this.title);
        punchEntity.setFav(this.fav);
        punchEntity.setRecordData(this.record_data);
        punchEntity.setViewCount(this.view_count);
        punchEntity.setShareUrl(this.share_url);
        punchEntity.setExtendedData(this.extended_data);

        return punchEntity;
    }

    /**
     * Converts replies at indexes 0, 1 and 2 and stops at index 3, so the result has at most three
     * items; it is empty, never null, when replies is null. Each reply needs a non-null commenter,
     * because copyRole is called on it, and its timestamp goes through TimeUtil.parseTimes.
     */
    private List<RecipeCommentChild> getComments() {
        List<RecipeCommentChild> comments = new ArrayList<>();
        if (replies != null) {
            for (int i = 0; i < replies.size(); i++) {
                if (i > 2) {
                    break;
                }
                CommentEntity item = replies.get(i);
                RecipeCommentChild child = new RecipeCommentChild();
                child.setId(item.getId());
                child.setTs(TimeUtil.parseTimes(item.getTs()));
                child.setComment(item.getMsg());
                child.setAuthor(item.getCommenter().copyRole());
                comments.add(child);
            }
        }
        return comments;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getActids() {
        return actids;
    }

    public void setActids(String actids) {
        this.actids = actids;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPic_size() {
        return pic_size;
    }



    public void setPic_size(String pic_size) {
        this.pic_size = pic_size;
    }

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

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public String getRecord_data() {
        return record_data;
    }

    public void setRecord_data(String record_data) {
        this.record_data = record_data;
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
    /**
     * True only when hidden is exactly "y"; null, "n" or any other value gives false.
     */
    public boolean isHindden(){
        if("y".equals(getHidden())){
            return true;
        }else {
            return false;
        }
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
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

    public String getFollowed() {
        return followed;
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public List<StickerLikeEntity> getLiked_by() {
        return liked_by;
    }

    public void setLiked_by(List<StickerLikeEntity> liked_by) {
        this.liked_by = liked_by;
    }

    public List<CommentEntity> getReplies() {
        return replies;
    }

    public void setReplies(List<CommentEntity> replies) {
        this.replies = replies;
    }

    public UserEntity getAccount() {
        return account;
    }

    public void setAccount(UserEntity account) {
        this.account = account;
    }

    /**
     * Replaces account with a new UserEntity holding the nickname, sex, icon path and account id
     * from roleInfo; other fields of the previous account are dropped.
     */
    public void cover(RoleInfo roleInfo){
        account = new UserEntity();
        account.setNickname(roleInfo.getNickname());
        account.setSex(roleInfo.getSex());
        account.setIcon_image_path(roleInfo.getIcon_image_path());
        account.setAccount_id(roleInfo.getAccount_id());
    }

    /**
     * Unlike getLike, this requires the exact value "y"; null or any other string reads as not
     * followed.
     */
    public boolean isFollow(){
        return followed != null && followed.equals("y");
    }

    /**
     * Writes "n" rather than null for false, so the stored value is non-null after any call.
     */
    public void setFollow(boolean follow){
        if (follow){
            this.followed = "y";
        }else {
            this.followed = "n";
        }
    }



    /**
     * True for any non-null value other than "n", so "y", "" or an unexpected string all count as
     * liked; only null and "n" read as not liked.
     */
    public boolean getLike() {
        return like != null && !like.equals("n");
    }


    /**
     * Reads the current like flag, so setLike must run before this call for the list to match.
     * When liked, it builds a record for roleInfo stamped with the current time and puts it first,
     * creating a new list when liked_by is null or empty. When not liked, it removes only the
     * first record whose account id matches roleInfo's, and does nothing when liked_by is null.
     */
    public void reLikes(UserEntity roleInfo){
        if (getLike()){
            StickerLikeEntity likeEntity = new StickerLikeEntity();
            likeEntity.setAccount(roleInfo);
            likeEntity.setAccount_id(roleInfo.getAccount_id());
            likeEntity.setTs(System.currentTimeMillis());
            if (liked_by == null || liked_by.isEmpty()){
                liked_by = new ArrayList<>();
                liked_by.add(likeEntity);
                return;
            }
            liked_by.add(0, likeEntity);
        }else {
            if (liked_by == null){
                return;
            }
            for (int i = 0; i < liked_by.size(); i++) {
                if (liked_by.get(i).getAccount_id() == roleInfo.getAccount_id()){
                    liked_by.remove(i);
                    break;
                }
            }
        }
    }

    public StickerEntity() {
    }

    /**
     * Two entries are equal when their id fields match, whatever their other content; hashCode
     * folds the same id, so hash-based collections agree with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StickerEntity that = (StickerEntity) o;

        return id == that.id;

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
        dest.writeLong(this.account_id);
        dest.writeLong(this.id);
        dest.writeString(this.parent_id);
        dest.writeString(this.pic);
        dest.writeString(this.pics);
        dest.writeInt(this.sqn);
        dest.writeString(this.hidden);
        dest.writeString(this.like);
        dest.writeString(this.msg);
        dest.writeLong(this.ts);
        dest.writeString(this.followed);
        dest.writeTypedList(this.liked_by);
        dest.writeTypedList(this.replies);
        dest.writeParcelable(this.account, flags);
        dest.writeString(this.pic_size);
        dest.writeString(this.actids);
        dest.writeString(this.tag);
        dest.writeString(this.title);
        // fav travels as one byte, 1 for true, and any nonzero byte reads back as true.
        dest.writeByte(this.fav ? (byte) 1 : (byte) 0);
        dest.writeString(this.record_data);
        dest.writeLong(this.view_count);
        dest.writeString(this.extended_data);
    }

    /**
     * Reads in the same order writeToParcel writes; liked_by and replies are rebuilt through their
     * CREATOR fields, and account through UserEntity's class loader.
     */
    protected StickerEntity(Parcel in) {
        this.account_id = in.readLong();
        this.id = in.readLong();
        this.parent_id = in.readString();
        this.pic = in.readString();
        this.pics = in.readString();
        this.sqn = in.readInt();
        this.hidden = in.readString();
        this.like = in.readString();
        this.msg = in.readString();
        this.ts = in.readLong();
        this.followed = in.readString();
        this.liked_by = in.createTypedArrayList(StickerLikeEntity.CREATOR);
        this.replies = in.createTypedArrayList(CommentEntity.CREATOR);
        this.account = in.readParcelable(UserEntity.class.getClassLoader());
        this.pic_size = in.readString();
        this.actids = in.readString();
        this.tag = in.readString();
        this.title = in.readString();
        this.fav = in.readByte() != 0;
        this.record_data = in.readString();
        this.view_count = in.readLong();
        this.extended_data = in.readString();
    }

    /**
     * Parcelable entry point that rebuilds each entry through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<StickerEntity> CREATOR = new Parcelable.Creator<StickerEntity>() {
        @Override
        public StickerEntity createFromParcel(Parcel source) {
            return new StickerEntity(source);
        }

        @Override
        public StickerEntity[] newArray(int size) {
            return new StickerEntity[size];
        }
    };
}
