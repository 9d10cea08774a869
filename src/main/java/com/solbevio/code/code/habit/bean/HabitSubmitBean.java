/*
 * The request body for creating or changing a habit. All fields are final and set once in the
 * constructor, so an instance cannot change after it is built.
 */
package com.solbevio.code.code.habit.bean;

/**
 * What is sent to the server to create or change a habit: role, title and icon, daily target,
 * cycle (type and days) and reminder time.
 */
public class HabitSubmitBean {

    private final long roleId;
    private final String title;
    private final int iconType;
    private final String icon;
    private final int targetCount;
    private final int cycleType;
    private final String cycle;
    private final String remindTime;

    /**
     * The arguments are stored as given, with no checks: a null title, cycle or remindTime and a
     * zero or negative target pass through unchanged.
     */
    public HabitSubmitBean(long roleId, String title, int iconType, String icon, int targetCount,
                           int cycleType, String cycle, String remindTime) {
        this.roleId = roleId;
        this.title = title;
        this.iconType = iconType;
        this.icon = icon;
        this.targetCount = targetCount;
        this.cycleType = cycleType;
        this.cycle = cycle;
        this.remindTime = remindTime;
    }

    public long getRoleId() {
        return roleId;
    }

    public String getTitle() {
        return title;
    }

    public int getIconType() {
        return iconType;
    }

    public String getIcon() {
        return icon;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public int getCycleType() {
        return cycleType;
    }

    public String getCycle() {
        return cycle;
    }

    public String getRemindTime() {
        return remindTime;
    }
}
