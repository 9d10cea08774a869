/*
 * Holds one comment with its author and replies, each field bound to a JSON key through
 * @JsonProperty. Replies arrive as a list of CommunityVoteChildCommentBean. The nested static
 * AccountInfoDTO describes the author both here and in the reply class. Getters return the stored
 * fields directly and setters store what they are given, so a list handed in or out is the same
 * instance, not a copy.
 */
package com.solbevio.code.code.communityactivity.bean;

import com.solbevio.code.model.account.UserProfileBean;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CommunityVoteCommentBean {

    @JsonProperty("id")
    private long id;

    @JsonProperty("topicId")
    private long topicId;

    @JsonProperty("content")
    private String content;

    @JsonProperty("userLiked")
    private boolean userLiked;

    @JsonProperty("likeCount")
    private int likeCount;

    @JsonProperty("createTime")
    private String createTime;

    @JsonProperty("accountInfo")
    private AccountInfoDTO accountInfo;

    /**
     * Read from its own key, not computed from childComments.size(); nothing here ties the two
     * together.
     */
    @JsonProperty("replyCount")
    private int replyCount;

    /**
     * Primitive long, 0 when the key is absent.
     */
    @JsonProperty("userSelectedOptionId")
    private long userSelectedOptionId;

    /**
     * Primitive boolean, false when the key is absent; it is not worked out from the child list.
     */
    @JsonProperty("hasMoreReplies")
    private boolean hasMoreReplies;

    /**
     * Null when the key is absent; callers receive the stored list itself.
     */
    @JsonProperty("childComments")
    private List<CommunityVoteChildCommentBean> childComments;

    /**
     * Separate from AccountInfoDTO.accountId, which binds to the key account_id; the two values
     * are stored independently.
     */
    @JsonProperty("accountId")
    private long accountId;

    public long getUserSelectedOptionId() {
        return userSelectedOptionId;
    }

    public void setUserSelectedOptionId(long userSelectedOptionId) {
        this.userSelectedOptionId = userSelectedOptionId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public AccountInfoDTO getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoDTO accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public boolean isUserLiked() {
        return userLiked;
    }

    public void setUserLiked(boolean userLiked) {
        this.userLiked = userLiked;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isHasMoreReplies() {
        return hasMoreReplies;
    }

    public void setHasMoreReplies(boolean hasMoreReplies) {
        this.hasMoreReplies = hasMoreReplies;
    }

    public List<CommunityVoteChildCommentBean> getChildComments() {
        return childComments;
    }

    public void setChildComments(List<CommunityVoteChildCommentBean> childComments) {
        this.childComments = childComments;
    }

    /**
     * Static nested class, so it can be built without a CommunityVoteCommentBean instance;
     * CommunityVoteChildCommentBean uses it too.
     */
    public static class AccountInfoDTO {
        /**
         * Binds the snake_case key account_id to accountId; icon_image_path is bound the same way
         * below, while the other keys match their field names.
         */
        @JsonProperty("account_id")
        private long accountId;

        @JsonProperty("signature")
        private String signature;

        /**
         * lvInfo is a String and lv an int; both are kept as received with no link between them.
         */
        @JsonProperty("lvInfo")
        private String lvInfo;

        @JsonProperty("sex")
        private String sex;

        @JsonProperty("nickname")
        private String nickname;

        /**
         * Primitive boolean, false when the key is absent.
         */
        @JsonProperty("vip")
        private boolean vip;

        @JsonProperty("icon_image_path")
        private String iconImagePath;

        @JsonProperty("lv")
        private int lv;

        /**
         * Nested UserProfileBean, bound as its own object.
         */
        @JsonProperty("userIdentityInfo")
        private UserProfileBean userIdentityInfo;

        public long getAccountId() {
            return accountId;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getLvInfo() {
            return lvInfo;
        }

        public void setLvInfo(String lvInfo) {
            this.lvInfo = lvInfo;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIconImagePath() {
            return iconImagePath;
        }

        public void setIconImagePath(String iconImagePath) {
            this.iconImagePath = iconImagePath;
        }

        public int getLv() {
            return lv;
        }

        public void setLv(int lv) {
            this.lv = lv;
        }

        public UserProfileBean getUserIdentityInfo() {
            return userIdentityInfo;
        }

        public void setUserIdentityInfo(UserProfileBean userIdentityInfo) {
            this.userIdentityInfo = userIdentityInfo;
        }

        public boolean isVip() {
            return vip;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }
    }
}
