/*
 * Holds one reply comment bound from JSON by Jackson; lists of it sit in
 * CommunityVoteCommentBean.childComments, and it reuses that class's AccountInfoDTO for the
 * author.
 */
package com.solbevio.code.code.communityactivity.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CommunityVoteChildCommentBean {

    @JsonProperty("id")
    private long id;

    @JsonProperty("topicId")
    private long topicId;

    /**
     * parentId and replyToAccountId are primitive longs, so an absent key reads as 0.
     */
    @JsonProperty("parentId")
    private long parentId;

    @JsonProperty("accountId")
    private long accountId;

    /**
     * Shares CommunityVoteCommentBean.AccountInfoDTO, so a change to that nested class changes how
     * authors parse in both comment types.
     */
    @JsonProperty("accountInfo")
    private CommunityVoteCommentBean.AccountInfoDTO accountInfo;

    @JsonProperty("replyToAccountId")
    private long replyToAccountId;

    @JsonProperty("content")
    private String content;

    /**
     * Setters change only their own field; e.g. after setUserLiked(true), likeCount keeps its old
     * value unless it is set too.
     */
    @JsonProperty("likeCount")
    private int likeCount;

    /**
     * Primitive int, 0 when the key is absent.
     */
    @JsonProperty("commentLevel")
    private int commentLevel;



    @JsonProperty("userLiked")
    private boolean userLiked;

    /**
     * Kept as the received String; no date parsing here.
     */
    @JsonProperty("createTime")
    private String createTime;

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

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public CommunityVoteCommentBean.AccountInfoDTO getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(CommunityVoteCommentBean.AccountInfoDTO accountInfo) {
        this.accountInfo = accountInfo;
    }

    public long getReplyToAccountId() {
        return replyToAccountId;
    }

    public void setReplyToAccountId(long replyToAccountId) {
        this.replyToAccountId = replyToAccountId;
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

    public int getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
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
}
