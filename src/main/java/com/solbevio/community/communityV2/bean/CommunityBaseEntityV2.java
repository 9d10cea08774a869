/*
 * Holds one entry of the community list as received from the server, for the code that builds the
 * list cards; it has getters and setters only, with no logic or checks. Fields shared by every
 * category sit at the top. Nested classes hold the author with an optional badge, the preview
 * comments and one details block per category. Many values stay raw (times and topic lists as
 * text, level and extended data as JSON strings, images as keys) and are parsed by whoever reads
 * them. A field that is never set keeps its Java default of 0, false or null.
 */
package com.solbevio.community.communityV2.bean;

import com.solbevio.code.model.account.UserProfileBean;

import java.util.List;

/**
 * One entry of the community list (v2). category says which info block is filled: "question"
 * (questionInfo), "mblog" (mblogInfo), "cookbook" (cookbookInfo) or "broadcast" (articleInfo).
 * publishTime is "yyyy-MM-dd HH:mm:ss"; topic holds the topic names separated by "|".
 */
public class CommunityBaseEntityV2 {
    /**
     * Stays 0 if never set.
     */
    private long sourceId;    // id of the question / post / recipe / article
    /**
     * Plain text, not an enum, and nothing here ties it to the filled block, so a reader should
     * null-check the block it expects for the category it sees.
     */
    private String category;
    private String type;    // sub type (QA type, article type ...)
    private String title;
    private String content;
    /**
     * Kept as text. Because the pattern is fixed-width and zero-padded, comparing two such strings
     * orders them in time, but any arithmetic needs parsing first.
     */
    private String publishTime;
    /**
     * Example: "Oats|Breakfast" yields two names. String.split takes a regular expression, so the
     * bar must be escaped as "\\|"; split("|") would cut between every character.
     */
    private String topic;
    /**
     * The three counts are plain ints as received; nothing here keeps them in step with local
     * likes or comments.
     */
    private int likesCount;
    private int commentsCount;
    private int viewsCount;
    /**
     * Its accessors are getPrivate and setPrivate, not named after the field, so search for those
     * when changing it.
     */
    private int privateState;    // JSON "private": 1 when only the author sees it
    /**
     * Each of the blocks from here down is null until set; the class does nothing to keep only one
     * details block filled.
     */
    private UserInfoDTO userInfo;
    private QuestionInfo questionInfo;
    private BlogInfo mblogInfo;
    private ArticleInfo articleInfo;
    private CookbookInfo cookbookInfo;

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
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

    public int getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
    }

    public int getPrivate() {
        return privateState;
    }

    public void setPrivate(int privateState) {
        this.privateState = privateState;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    public QuestionInfo getQuestionInfo() {
        return questionInfo;
    }

    public void setQuestionInfo(QuestionInfo questionInfo) {
        this.questionInfo = questionInfo;
    }

    public BlogInfo getMblogInfo() {
        return mblogInfo;
    }

    public void setMblogInfo(BlogInfo mblogInfo) {
        this.mblogInfo = mblogInfo;
    }

    public ArticleInfo getArticleInfo() {
        return articleInfo;
    }

    public void setArticleInfo(ArticleInfo articleInfo) {
        this.articleInfo = articleInfo;
    }

    public CookbookInfo getCookbookInfo() {
        return cookbookInfo;
    }

    public void setCookbookInfo(CookbookInfo cookbookInfo) {
        this.cookbookInfo = cookbookInfo;
    }

    /** The author. */
    public static class UserInfoDTO {
        private long accountId;
        private String nickname;
        private String icon;
        /**
         * Raw JSON text, not an object; a reader must parse it to get the level and must handle
         * null or malformed text.
         */
        private String lvInfo;    // level JSON
        /**
         * An int flag rather than a boolean, so test it with == 1; 0 is the default.
         */
        private int vip;    // 1 for a VIP
        /**
         * Describes the viewing user's relation to the author, so the same author can carry
         * different values for different viewers.
         */
        private boolean followed;    // I follow the author
        /**
         * Reuses the account module's profile type; null until set.
         */
        private UserProfileBean userIdentityInfo;
        /**
         * Null until set; a reader must check it and its badgeConfig before reading the name or
         * icon.
         */
        private BadgeInfo badge;    // badge the author wears

        public long getAccountId() {
            return accountId;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLvInfo() {
            return lvInfo;
        }

        public void setLvInfo(String lvInfo) {
            this.lvInfo = lvInfo;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public UserProfileBean getUserIdentityInfo() {
            return userIdentityInfo;
        }

        public void setUserIdentityInfo(UserProfileBean userIdentityInfo) {
            this.userIdentityInfo = userIdentityInfo;
        }

        public BadgeInfo getBadge() {
            return badge;
        }

        public void setBadge(BadgeInfo badge) {
            this.badge = badge;
        }
    }

    /** A badge worn by the author. */
    public static class BadgeInfo {
        private long id;
        private BadgeInfoConfig badgeConfig;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public BadgeInfoConfig getBadgeConfig() {
            return badgeConfig;
        }

        public void setBadgeConfig(BadgeInfoConfig badgeConfig) {
            this.badgeConfig = badgeConfig;
        }

        /** Look of the badge. */
        public static class BadgeInfoConfig {
            private String name;
            /**
             * Not a full URL; the host has to be added before loading.
             */
            private String wornIcon;    // icon path on the image host

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getWornIcon() {
                return wornIcon;
            }

            public void setWornIcon(String wornIcon) {
                this.wornIcon = wornIcon;
            }
        }
    }

    /** A preview comment. */
    public static class Comment {
        private long id;
        private long commenterId;
        private String commenterNickname;
        private String content;
        /**
         * Kept as JSON text; nothing in this class parses it.
         */
        private String extendedData;    // extended data JSON

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCommenterId() {
            return commenterId;
        }

        public void setCommenterId(long commenterId) {
            this.commenterId = commenterId;
        }

        public String getCommenterNickname() {
            return commenterNickname;
        }

        public void setCommenterNickname(String commenterNickname) {
            this.commenterNickname = commenterNickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getExtendedData() {
            return extendedData;
        }

        public void setExtendedData(String extendedData) {
            this.extendedData = extendedData;
        }
    }

    /** Question details. */
    public static class QuestionInfo {
        private boolean fav;    // collected by me
        /**
         * Preview comments; the list may be null or empty and holds as many entries as the server
         * sent. The same holds for the comments lists of the other blocks.
         */
        private List<Comment> comments;

        public boolean isFav() {
            return fav;
        }

        public void setFav(boolean fav) {
            this.fav = fav;
        }

        public List<Comment> getComments() {
            return comments;
        }

        public void setComments(List<Comment> comments) {
            this.comments = comments;
        }
    }

    /** Post details. */
    public static class BlogInfo {
        /**
         * A key, not a URL; the cards carry full image URLs instead.
         */
        private String pic;    // cover image key
        /**
         * Example: "k1,k2,k3" gives three keys with split(","), which needs no escaping, unlike
         * the topic separator.
         */
        private String pics;    // image keys, comma separated
        /**
         * Example: "750,1000" gives width 750 and height 1000, an aspect ratio of 1000 / 750 ≈
         * 1.33; both parts must be parsed from text.
         */
        private String picSize;    // cover size "w,h"
        /**
         * Int flag like vip; videoInfo stays null until set, whatever this holds.
         */
        private int video;    // 1 for a video post
        private VideoInfoBean videoInfo;
        private String shareUrl;    // shared link
        /**
         * JSON text; BlogExtendedDataBean and BlogExtendedTypeGoodBean describe the shapes of
         * extended data, but nothing here parses it.
         */
        private String extendedData;
        /**
         * Raw text; CommunityBlogBean.foodBlogs is the card's flag for a post that carries it.
         */
        private String recordData;    // food record data
        private boolean liked;
        private List<Comment> comments;
        /**
         * Same element type as CommunityBlogBean.topicActivities; null until set.
         */
        private List<CommunityTopicActivityBean> topicActivity;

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

        public String getPicSize() {
            return picSize;
        }

        public void setPicSize(String picSize) {
            this.picSize = picSize;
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

        public String getRecordData() {
            return recordData;
        }

        public void setRecordData(String recordData) {
            this.recordData = recordData;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public List<Comment> getComments() {
            return comments;
        }

        public void setComments(List<Comment> comments) {
            this.comments = comments;
        }

        public List<CommunityTopicActivityBean> getTopicActivity() {
            return topicActivity;
        }

        public void setTopicActivity(List<CommunityTopicActivityBean> topicActivity) {
            this.topicActivity = topicActivity;
        }
    }

    /** Article (broadcast) details. */
    public static class ArticleInfo {
        private String cover;
        private String uri;    // article page
        /**
         * Same "w,h" text as BlogInfo.picSize, parsed the same way.
         */
        private String picSize;    // cover size "w,h"
        /**
         * Int flag like vip; compare with 1.
         */
        private int showAd;    // 1 when the article page shows an ad
        /**
         * fav and liked are separate flags, so an article can be liked without being collected.
         */
        private boolean fav;
        private boolean liked;
        private List<Comment> comments;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getPicSize() {
            return picSize;
        }

        public void setPicSize(String picSize) {
            this.picSize = picSize;
        }

        public int getShowAd() {
            return showAd;
        }

        public void setShowAd(int showAd) {
            this.showAd = showAd;
        }

        public boolean isFav() {
            return fav;
        }

        public void setFav(boolean fav) {
            this.fav = fav;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public List<Comment> getComments() {
            return comments;
        }

        public void setComments(List<Comment> comments) {
            this.comments = comments;
        }
    }

    /** Recipe details. */
    public static class CookbookInfo {
        /**
         * A reader has to tell a key from a full URL before adding a host, for instance by
         * checking for a scheme prefix.
         */
        private String coverImage;    // key or full url
        /**
         * Whole kilocalories only; an int cannot hold fractions.
         */
        private int calories;    // kcal per serving
        private boolean liked;
        private List<Comment> comments;

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getCalories() {
            return calories;
        }

        public void setCalories(int calories) {
            this.calories = calories;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public List<Comment> getComments() {
            return comments;
        }

        public void setComments(List<Comment> comments) {
            this.comments = comments;
        }
    }
}
