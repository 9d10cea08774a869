/*
 * Holds the configuration of one badge: identifiers, display text, image references, type,
 * activity type, sort key, level and target value. It only stores values and computes nothing from
 * them. The target value can be reached through two accessor pairs, getTargetValue/setTargetValue
 * and getTarget_value/setTarget_value, and both pairs read and write the same single field. So
 * whichever naming a caller or serializer uses, there is only one stored value.
 */
package com.solbevio.code.code.badge.bean;

public class BadgeConfigItemBean {
    private long id;
    private String name;
    private String subtitle;
    /**
     * badgeType and activityType are plain ints. Nothing in this class maps them to BadgeCheckType
     * or any other enum, so their meaning is whatever the producer of the data uses.
     */
    private int badgeType;
    private String obtainedImg;
    private String wornIcon;
    private String notObtainedImg;
    private String detail;
    private int activityType;
    /**
     * sort is only held here. This class does not implement Comparable, so any ordering by it
     * happens in the caller.
     */
    private int sort;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The level and targetValue fields are declared after their accessors. Java resolves fields
     * regardless of position, so this placement has no effect.
     */
    private int level;
    public long getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(long targetValue) {
        this.targetValue = targetValue;
    }

    private long targetValue;

    /**
     * This is an alias of getTargetValue. Writing through either setter changes what both getters
     * return.
     */
    public long getTarget_value() {
        return targetValue;
    }

    public void setTarget_value(long target_value) {
        this.targetValue = target_value;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBadgeType() {
        return badgeType;
    }

    public void setBadgeType(int badgeType) {
        this.badgeType = badgeType;
    }

    public String getObtainedImg() {
        return obtainedImg;
    }

    public void setObtainedImg(String obtainedImg) {
        this.obtainedImg = obtainedImg;
    }

    public String getWornIcon() {
        return wornIcon;
    }

    public void setWornIcon(String wornIcon) {
        this.wornIcon = wornIcon;
    }

    public String getNotObtainedImg() {
        return notObtainedImg;
    }

    public void setNotObtainedImg(String notObtainedImg) {
        this.notObtainedImg = notObtainedImg;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * level and targetValue print with a space after the equals sign, unlike the other fields.
     */
    @Override
    public String toString() {
        return "BadgeConfigItemBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", badgeType=" + badgeType +
                ", obtainedImg='" + obtainedImg + '\'' +
                ", wornIcon='" + wornIcon + '\'' +
                ", notObtainedImg='" + notObtainedImg + '\'' +
                ", detail='" + detail + '\'' +
                ", activityType=" + activityType +
                ", sort=" + sort +
                ", level= " + level +
                ", targetValue= " + targetValue +
                '}';
    }
}
