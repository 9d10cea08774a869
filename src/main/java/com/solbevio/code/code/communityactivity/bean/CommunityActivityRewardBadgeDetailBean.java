/*
 * Describes one badge earned from a community activity: its id, the activity it came from, whether
 * it is worn, when it was completed, and the stored badge record.
 */
package com.solbevio.code.code.communityactivity.bean;

public class CommunityActivityRewardBadgeDetailBean {


    /**
     * The same kind of id also appears as badgeRecord.badgeId; nothing here keeps the two in step.
     */
    private long badgeId;
    private CommunityActivityBean activity;
    private boolean worn;
    /**
     * Kept as the received String and not parsed here.
     */
    private String completedTime;
    private RecordDto badgeRecord;

    public long getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public CommunityActivityBean getActivity() {
        return activity;
    }

    public void setActivity(CommunityActivityBean activity) {
        this.activity = activity;
    }

    public boolean isWorn() {
        return worn;
    }

    public RecordDto getBadgeRecord() {
        return badgeRecord;
    }

    public void setBadgeRecord(RecordDto badgeRecord) {
        this.badgeRecord = badgeRecord;
    }

    public void setWorn(boolean worn) {
        this.worn = worn;
    }

    /**
     * Static nested record linking an account, an activity and a badge; being static, it can be
     * created without an enclosing instance.
     */
    public static class RecordDto {

        private long id;
        private long accountId;
        private long activityId;
        private long badgeId;

        public long getBadgeId() {
            return badgeId;
        }

        public void setBadgeId(long badgeId) {
            this.badgeId = badgeId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getAccountId() {
            return accountId;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }

        public long getActivityId() {
            return activityId;
        }

        public void setActivityId(long activityId) {
            this.activityId = activityId;
        }
    }
}
