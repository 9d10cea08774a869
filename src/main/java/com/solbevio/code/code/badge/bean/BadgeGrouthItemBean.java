/*
 * Holds growth-level progress: the current level, the total number of levels, one
 * BadgePersonBestItemBean per level, and progress toward the next level. The fields are
 * independent. Nothing here keeps currentLevel within totalLevels, makes levels.size() equal
 * totalLevels, or limits nextLevelProgress to a range.
 */
package com.solbevio.code.code.badge.bean;

import java.util.List;

public class BadgeGrouthItemBean {
    private int currentLevel;
    private int totalLevels;
    private List<BadgePersonBestItemBean> levels;
    private float nextLevelProgress;

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getTotalLevels() {
        return totalLevels;
    }

    public void setTotalLevels(int totalLevels) {
        this.totalLevels = totalLevels;
    }

    public List<BadgePersonBestItemBean> getLevels() {
        return levels;
    }

    /**
     * Stores the given list by reference, so later changes to that list are visible through
     * getLevels.
     */
    public void setLevels(List<BadgePersonBestItemBean> levels) {
        this.levels = levels;
    }

    public float getNextLevelProgress() {
        return nextLevelProgress;
    }

    public void setNextLevelProgress(float nextLevelProgress) {
        this.nextLevelProgress = nextLevelProgress;
    }

    @Override
    public String toString() {
        return "BadgeGrouthItemBean{" +
                "currentLevel=" + currentLevel +
                ", totalLevels=" + totalLevels +
                ", levels=" + levels +
                ", nextLevelProgress=" + nextLevelProgress +
                '}';
    }
}
