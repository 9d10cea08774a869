/*
 * Carries one community activity together with the user's participation state, progress and
 * check-in records. CommunityActivityManager reads participationStatus, treating 2 as completed,
 * and passes the nested activity to the completion dialog.
 */
package com.solbevio.code.code.communityactivity.bean;

import java.util.List;

/**
 * 社区活动详情(含参与状态&进展)
 */
public class CommunityActivityDetailBean {


    /**
     * May be null; CommunityActivityManager checks it before showing the dialog.
     */
    private CommunityActivityBean activity;

    private boolean hasParticipated;

    /**
     * The local cache keeps the activity id only while this is 1; any other value, including 2,
     * drops it.
     */
    private int participationStatus;
    /**
     * 进展
     */
    private CommunityActivityUserProgressBean userProgress;
    /**
     * 用户打卡记录
     */
    private List<CommunityActivityUserRecordBean> detailedRecords;

    /**
     * Plain int, 0 when not set.
     */
    private int completedCount;

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public CommunityActivityBean getActivity() {
        return activity;
    }

    public void setActivity(CommunityActivityBean activity) {
        this.activity = activity;
    }

    public boolean isHasParticipated() {
        return hasParticipated;
    }

    public void setHasParticipated(boolean hasParticipated) {
        this.hasParticipated = hasParticipated;
    }

    public int getParticipationStatus() {
        return participationStatus;
    }

    public void setParticipationStatus(int participationStatus) {
        this.participationStatus = participationStatus;
    }

    public CommunityActivityUserProgressBean getUserProgress() {
        return userProgress;
    }

    public void setUserProgress(CommunityActivityUserProgressBean userProgress) {
        this.userProgress = userProgress;
    }

    public List<CommunityActivityUserRecordBean> getDetailedRecords() {
        return detailedRecords;
    }

    public void setDetailedRecords(List<CommunityActivityUserRecordBean> detailedRecords) {
        this.detailedRecords = detailedRecords;
    }
}
