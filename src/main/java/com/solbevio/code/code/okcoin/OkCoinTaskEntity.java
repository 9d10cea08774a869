/*
 * Describes one coin task for display: its key, name, status, progress against a maximum, reward
 * count and an attached item object. The constructor stores these values, then derives an icon
 * resource and a description resource from the task key. A missing or unrecognised key falls back
 * to the first daily task's resources. setTaskKey does not recompute them, so the icon and
 * description keep their construction-time values unless they are set directly.
 */
package com.solbevio.code.code.okcoin;

import android.text.TextUtils;

import com.solbevio.code.R;

public class OkCoinTaskEntity {
    /**
     * The constructor does not set the id, so it stays 0 until setId is called.
     */
    private long id;
    private String taskKey; // 任务名称唯一key
    /**
     * mIcon and mDesc hold resource ids rather than images or text, and setupTaskRes fills them.
     */
    private int mIcon;
    private String mName;
    private int mDesc;
    private Status mStatus;
    private int mReward;//厨印奖励数量
    /**
     * Progress and maximum are not checked against each other, so a progress above the maximum is
     * stored as is.
     */
    private int mProgress;//任务进度
    private int mProgressMax;//任务最大进度
    private Object mItemBean;

    /**
     * Parameter order differs from field order: reward comes last, after itemBean. Swapping the
     * int arguments progress, maxProgress and reward still compiles.
     */
    public OkCoinTaskEntity(String taskKey, String name, Status status, int progress, int maxProgress, Object itemBean, int reward) {
        this.taskKey = taskKey;
        mName = name;
        mStatus = status;
        mProgress = progress;
        mProgressMax = maxProgress;
        this.mItemBean = itemBean;
        this.mReward = reward;
        // This must run after taskKey is assigned, because it switches on that field.
        setupTaskRes();
    }

    private void setupTaskRes() {
        // These defaults are shared by the empty-key case, "post_dynamic" and the default branch.
        int taskIconOther = R.mipmap.coin_task_daily_1;
        int taskDescOther = R.string.ok_coin_daily_task_1_desc;
        // This guard matters because a switch on a null String throws NullPointerException; an
        // empty key takes the same defaults.
        if (TextUtils.isEmpty(taskKey)) {
            mIcon = taskIconOther;
            mDesc = taskDescOther;
            return;
        }
        // "interaction" through "watch_short_video" map to daily resources 2 to 11, and the last
        // five keys map to new-user resources 1 to 5. For example, "weigh_in" gives
        // coin_task_daily_4 together with ok_coin_daily_task_4_desc.
        switch (taskKey) {
            case "post_dynamic":
                mIcon = taskIconOther;
                mDesc = taskDescOther;
                break;
            case "interaction":
                mIcon = R.mipmap.coin_task_daily_2;
                mDesc = R.string.ok_coin_daily_task_2_desc;
                break;
            case "read_articles":
                mIcon = R.mipmap.coin_task_daily_3;
                mDesc = R.string.ok_coin_daily_task_3_desc;
                break;
            case "weigh_in":
                mIcon = R.mipmap.coin_task_daily_4;
                mDesc = R.string.ok_coin_daily_task_4_desc;
                break;
            case "share_report":
                mIcon = R.mipmap.coin_task_daily_5;
                mDesc = R.string.ok_coin_daily_task_5_desc;
                break;
            case "record_meal":
                mIcon = R.mipmap.coin_task_daily_6;
                mDesc = R.string.ok_coin_daily_task_6_desc;
                break;
            case "share_meal":
                mIcon = R.mipmap.coin_task_daily_7;
                mDesc = R.string.ok_coin_daily_task_7_desc;
                break;
            case "log_exercise":
                mIcon = R.mipmap.coin_task_daily_8;
                mDesc = R.string.ok_coin_daily_task_8_desc;
                break;
            case "log_water":
                mIcon = R.mipmap.coin_task_daily_9;
                mDesc = R.string.ok_coin_daily_task_9_desc;
                break;
            case "enter_discount_shop":
                mIcon = R.mipmap.coin_task_daily_10;
                mDesc = R.string.ok_coin_daily_task_10_desc;
                break;
            case "watch_short_video":
                mIcon = R.mipmap.coin_task_daily_11;
                mDesc = R.string.ok_coin_daily_task_11_desc;
                break;
            case "profile_complete":
                mIcon = R.mipmap.coin_task_new_user_1;
                mDesc = R.string.ok_coin_new_user_task_1_desc;
                break;
            case "first_weight_in":
                mIcon = R.mipmap.coin_task_new_user_2;
                mDesc = R.string.ok_coin_new_user_task_2_desc;
                break;
            case "bind_rope":
                mIcon = R.mipmap.coin_task_new_user_3;
                mDesc = R.string.ok_coin_new_user_task_3_desc;
                break;
            case "use_widget":
                mIcon = R.mipmap.coin_task_new_user_4;
                mDesc = R.string.ok_coin_new_user_task_4_desc;
                break;
            case "enable_push":
                mIcon = R.mipmap.coin_task_new_user_5;
                mDesc = R.string.ok_coin_new_user_task_5_desc;
                break;
            // Any unknown key, including one that differs only in letter case, gets the defaults
            // without an error.
            default:
                mIcon = taskIconOther;
                mDesc = taskDescOther;
                break;
        }
    }

    public int getmReward() {
        return mReward;
    }

    public void setmReward(int mReward) {
        this.mReward = mReward;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTaskKey() {
        return taskKey;
    }

    /**
     * This changes only the key; the icon and description chosen at construction stay as they
     * were.
     */
    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public int getmIcon() {
        return mIcon;
    }

    public void setmIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public int getmDesc() {
        return mDesc;
    }

    public void setmDesc(int mDesc) {
        this.mDesc = mDesc;
    }

    public Status getmStatus() {
        return mStatus;
    }

    public void setmStatus(Status mStatus) {
        this.mStatus = mStatus;
    }

    public int getmProgressMax() {
        return mProgressMax;
    }

    public void setmProgressMax(int mProgressMax) {
        this.mProgressMax = mProgressMax;
    }

    public int getmProgress() {
        return mProgress;
    }

    public void setmProgress(int mProgress) {
        this.mProgress = mProgress;
    }

    public Object getmItemBean() {
        return mItemBean;
    }

    public void setmItemBean(Object mItemBean) {
        this.mItemBean = mItemBean;
    }

    /**
     * The entity never moves between these states itself; callers set the status through
     * setmStatus.
     */
    public enum Status {
        Done,
        ToGetCoin,//已完成，待领取
        ToDo
    }

}
