/*
 * Holds a list of per-badge progress entries as plain data; the class comment calls it the
 * in-progress list of daily tasks. The outer class only wraps the list. Each nested ProgressList
 * carries one entry's ids, current value, threshold, completion time and count, worn and completed
 * flags, level and nested badge configuration. Objects can be built empty and filled through
 * setters, or built through the constructors. Nothing here validates the values, and the list
 * reference is stored as given, not copied.
 */
package com.solbevio.code.code.badge.bean;

import java.util.List;

/**
 * 每日任务进行中列表
 */
public class BadgeTaskListBean {
    /**
     * The list reference passed in is kept and returned as is, so later changes the caller makes
     * to that list show up here.
     */
    private List<ProgressList> progressList;

    /**
     * Leaves progressList null, so readers must check for null before iterating.
     */
    public BadgeTaskListBean(){}
    public BadgeTaskListBean(List<ProgressList> progressList){
        this.progressList = progressList;
    }

    public List<ProgressList> getProgressList() {
        return progressList;
    }

    public void setProgressList(List<ProgressList> progressList) {
        this.progressList = progressList;
    }

    public static class ProgressList{
        private long       id;
        private long       badgeId;
        /**
         * currentValue and threshold are stored side by side, but nothing here relates them or
         * derives completion from them, so completed must be set on its own.
         */
        private float      currentValue;
        private float      threshold;
        /**
         * The completion time is kept as an unparsed String.
         */
        private String     completedTime;
        private int        achievedCount;
        private BadgeConfigItemBean badgeConfig;
        private boolean worn;
        private boolean completed;
        private int level;

        public ProgressList() {
        }

        /**
         * Sets eight of the ten fields; completed stays false and level stays 0 until their
         * setters are called. Note that achievedCount comes before completedTime in the parameter
         * order.
         */
        public ProgressList(long id, long badgeId, float currentValue, float threshold, int  achievedCount, String completedTime, BadgeConfigItemBean badgeConfig,boolean worn){
            this.id = id;
            this.badgeId  = badgeId;
            this.currentValue = currentValue;
            this.threshold = threshold;
            this.completedTime = completedTime;
            this.achievedCount = achievedCount;
            this.badgeConfig = badgeConfig;
            this.worn = worn;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getBadgeId() {
            return badgeId;
        }

        public void setBadgeId(long badgeId) {
            this.badgeId = badgeId;
        }

        public float getCurrentValue() {
            return currentValue;
        }

        public void setCurrentValue(float currentValue) {
            this.currentValue = currentValue;
        }

        public float getThreshold() {
            return threshold;
        }

        public void setThreshold(float threshold) {
            this.threshold = threshold;
        }

        public int getAchievedCount() {
            return achievedCount;
        }

        public void setAchievedCount(int achievedCount) {
            this.achievedCount = achievedCount;
        }

        public BadgeConfigItemBean getBadgeConfig() {
            return badgeConfig;
        }

        public void setBadgeConfig(BadgeConfigItemBean badgeConfig) {
            this.badgeConfig = badgeConfig;
        }

        public boolean isWorn() {
            return worn;
        }

        public void setWorn(boolean worn) {
            this.worn = worn;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public void setCompletedTime(String completedTime) {
            this.completedTime = completedTime;
        }

        public boolean isCompleted() {
            return completed;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        @Override
        public String toString() {
            // Builds the text from every field, including badgeConfig through its own toString; a
            // null badgeConfig or completedTime prints as "null".
            return "ProgressList{" +
                    "id=" + id +
                    "badgeId=" + badgeId +
                    ", currentValue=" + currentValue +
                    ", threshold=" + threshold +
                    ", achievedCount=" + achievedCount +
                    ", badgeConfig=" + badgeConfig +
                    ", worn=" + worn +
                    ", completedTime=" + completedTime +
                    ", completed=" + completed +
                    ", level=" + level +
                    '}';
        }
    }
}
