/*
 * Holds one community activity badge as bound from JSON by Jackson, each field paired with a plain
 * getter and setter.
 */
package com.solbevio.code.code.communityactivity.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CommunityActivityBadgeBean {

    @JsonProperty("badgeId")
    private long badgeId;

    @JsonProperty("badgeImageUrl")
    private String badgeImageUrl;

    @JsonProperty("wornBadgeUrl")
    private String wornBadgeUrl;

    /**
     * Separate from badgeId; both are primitive longs, so an absent key leaves 0.
     */
    @JsonProperty("badgeRecordId")
    private long badgeRecordId;

    @JsonProperty("activityId")
    private long activityId;

    @JsonProperty("title")
    private String title;

    /**
     * medalName and title are separate keys; nothing here derives one from the other.
     */
    @JsonProperty("medalName")
    private String medalName;

    @JsonProperty("color")
    private String color;

    @JsonProperty("cover")
    private String cover;

    /**
     * Kept as the received String; no date parsing happens in this class.
     */
    @JsonProperty("completedTime")
    private String completedTime;

    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @JsonProperty("worn")
    private boolean worn;

    public long getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public String getWornBadgeUrl() {
        return wornBadgeUrl;
    }

    public void setWornBadgeUrl(String wornBadgeUrl) {
        this.wornBadgeUrl = wornBadgeUrl;
    }

    public String getBadgeImageUrl() {
        return badgeImageUrl;
    }

    public void setBadgeImageUrl(String badgeImageUrl) {
        this.badgeImageUrl = badgeImageUrl;
    }

    public long getBadgeRecordId() {
        return badgeRecordId;
    }

    public void setBadgeRecordId(long badgeRecordId) {
        this.badgeRecordId = badgeRecordId;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public boolean isWorn() {
        return worn;
    }

    public void setWorn(boolean worn) {
        this.worn = worn;
    }
}
