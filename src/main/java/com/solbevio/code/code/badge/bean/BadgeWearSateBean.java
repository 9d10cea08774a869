/*
 * Holds the result of a badge wear-state change as plain data: a message, the badge id and whether
 * the badge is worn. It is filled through the three-argument constructor or the setters, and
 * printed by toString.
 */
package com.solbevio.code.code.badge.bean;

public class BadgeWearSateBean {
    private String message;
    private long   badgeId;
    private boolean worn;

    /**
     * Leaves message null, badgeId 0 and worn false.
     */
    public BadgeWearSateBean(){

    }
    public BadgeWearSateBean(String message,long badgeId,boolean worn){
        this.message = message;
        this.badgeId = badgeId;
        this.worn = worn;

    }
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public boolean isWorn() {
        return worn;
    }

    public void setWorn(boolean worn) {
        this.worn = worn;
    }

    @Override
    public String toString() {
        return "BadgeWearSateBean{" +
                "message='" + message + '\'' +
                ", badgeId=" + badgeId +
                ", worn=" + worn +
                '}';
    }
}
