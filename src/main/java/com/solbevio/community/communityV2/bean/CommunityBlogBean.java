/*
 * Holds the ready-to-show values of one post card; it has getters and setters only, with no logic.
 * Its first sixteen fields are the same as in CommunityPushBean and CommunityQABean. With no
 * shared base class, a change to any of them has to be made in all three. Unlike the entry, images
 * here are full URLs, and counts and flags are already picked out.
 */
package com.solbevio.community.communityV2.bean;

import java.util.List;

/**
 * Card of a post (blog / punch) in the community lists.
 */
public class CommunityBlogBean {
    /**
     * Typed as Object, so a reader has to cast it back and check its class first; null until set.
     */
    private Object item;    // the entity the card was built from
    private String userName;
    private String userIcon;
    /**
     * Example: labels "Coach" and "Chef" become "Coach·Chef".
     */
    private String userLabel;    // identity labels joined by "·"
    private String userTag;    // level title
    /**
     * A packed int such as 0xFFE53935, with alpha in the top byte; 0 is fully transparent and is
     * also the default when never set.
     */
    private int userTagColor;    // ARGB
    private String timeStamp;    // publish time label
    private String title;
    private String content;
    /**
     * Full URLs, while BlogInfo.pics holds keys; null until set and possibly empty.
     */
    private List<String> images;    // full image urls
    /**
     * One flag covers both meanings, so a card cannot show liked and collected apart.
     */
    private boolean myFav;    // liked / collected by me
    private int commentCount;
    private int zanCount;    // likes
    /**
     * The limit of three is not enforced here; a longer list is kept as given.
     */
    private List<CommunityCommentItemBean> comments;    // up to three preview comments
    private boolean attentioned;    // author followed (or is me)
    private boolean vip;    // author is VIP
    /**
     * Parsed topic objects, while the entry's topic is one "|"-separated string.
     */
    private List<CommunityTopicBean> topics;
    private List<CommunityTopicActivityBean> topicActivities;
    /**
     * Read through getUrl, while the setter is setShareUrl; there is no getShareUrl.
     */
    private String shareUrl;    // shared link; a post with one is shown as a link card
    /**
     * Int flag; test with == 1.
     */
    private int video;    // 1 for a video post
    private VideoInfoBean videoInfo;
    /**
     * Same meaning as the entry's private value, but its accessors here are getPrivateState and
     * setPrivateState.
     */
    private int privateState;    // 1 when only the author sees it
    /**
     * Typed as Object, so nothing checks what it holds; a reader casts it back before use and
     * handles null.
     */
    private Object extendedData;    // parsed extended data (list of goods)
    /**
     * Only a flag; the record data itself stays in the entry's BlogInfo.recordData.
     */
    private boolean foodBlogs;    // post carries food record data

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public int getUserTagColor() {
        return userTagColor;
    }

    public void setUserTagColor(int userTagColor) {
        this.userTagColor = userTagColor;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public boolean isMyFav() {
        return myFav;
    }

    public void setMyFav(boolean myFav) {
        this.myFav = myFav;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public List<CommunityCommentItemBean> getComments() {
        return comments;
    }

    public void setComments(List<CommunityCommentItemBean> comments) {
        this.comments = comments;
    }

    public boolean isAttentioned() {
        return attentioned;
    }

    public void setAttentioned(boolean attentioned) {
        this.attentioned = attentioned;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public List<CommunityTopicBean> getTopics() {
        return topics;
    }

    public void setTopics(List<CommunityTopicBean> topics) {
        this.topics = topics;
    }

    public List<CommunityTopicActivityBean> getTopicActivities() {
        return topicActivities;
    }

    public void setTopicActivities(List<CommunityTopicActivityBean> topicActivities) {
        this.topicActivities = topicActivities;
    }

    public String getUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public int getPrivateState() {
        return privateState;
    }

    public void setPrivateState(int privateState) {
        this.privateState = privateState;
    }

    public Object getExtendedData() {
        return extendedData;
    }

    public void setExtendedData(Object extendedData) {
        this.extendedData = extendedData;
    }

    public boolean isFoodBlogs() {
        return foodBlogs;
    }

    public void setFoodBlogs(boolean foodBlogs) {
        this.foodBlogs = foodBlogs;
    }
}
