/*
 * Carries only a badge id, as a plain data object with a getter and a setter.
 */
package com.solbevio.code.code.badge.bean;

public class BadgeTaskSubmitItemIdOnlyBean {
    private long badgeId;

    public long getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }
}
