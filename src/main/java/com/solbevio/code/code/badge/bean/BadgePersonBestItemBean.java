/*
 * Describes one personal-best badge record: the owning account, activity and metric types, the
 * current and previous best values with their times, the improvement, the percentile, the badge
 * configuration and a worn flag. It extends BadgeTaskListBean.ProgressList and overrides the id,
 * badgeId, worn and badgeConfig accessors, so calls made through the superclass type read and
 * write this class's own fields. childData holds more records of the same type, which lets records
 * nest into a tree of any depth. isSelect is a separate flag that toString leaves out.
 */
package com.solbevio.code.code.badge.bean;

import java.util.List;

public class BadgePersonBestItemBean extends BadgeTaskListBean.ProgressList{
    private long id;
    private long badgeId;
    private long accountId;
    private int activityType;
    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /**
     * metricType and activityType are plain ints with no mapping in this class.
     */
    private int metricType;


    private long bussId;
    /**
     * bestValue, lastBestValue and increase are stored as given. increase is not derived from the
     * other two here, so a caller must set all three consistently.
     */
    private float bestValue;
// 获得时间
   private String obtainedTime;
   private float lastBestValue;
// 旧记录获得时间
   private String lastObtainedTime;
// 提升值（相比上次最佳成绩的提升）
   private float increase;
// 百分位（击败全球用户百分比）
   private float percentile;
   /**
    * If badgeConfig is null when a BadgeRecord is built around this object, BadgeRecord fills it
    * with the config it was given. Otherwise the existing value is kept.
    */
   private BadgeConfigItemBean badgeConfig;
   private boolean worn;
   /**
    * Children are the same type, so each child can have children of its own. toString prints this
    * whole subtree.
    */
   private List<BadgePersonBestItemBean> childData;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public long getBadgeId() {
        return badgeId;
    }

    @Override
    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getMetricType() {
        return metricType;
    }

    public void setMetricType(int metricType) {
        this.metricType = metricType;
    }

    public long getBussId() {
        return bussId;
    }

    public void setBussId(long bussId) {
        this.bussId = bussId;
    }

    public float getBestValue() {
        return bestValue;
    }

    public void setBestValue(float bestValue) {
        this.bestValue = bestValue;
    }

    public String getObtainedTime() {
        return obtainedTime;
    }

    public void setObtainedTime(String obtainedTime) {
        this.obtainedTime = obtainedTime;
    }

    public float getLastBestValue() {
        return lastBestValue;
    }

    public void setLastBestValue(float lastBestValue) {
        this.lastBestValue = lastBestValue;
    }

    public String getLastObtainedTime() {
        return lastObtainedTime;
    }

    public void setLastObtainedTime(String lastObtainedTime) {
        this.lastObtainedTime = lastObtainedTime;
    }

    public float getIncrease() {
        return increase;
    }

    public void setIncrease(float increase) {
        this.increase = increase;
    }

    public float getPercentile() {
        return percentile;
    }

    public void setPercentile(float percentile) {
        this.percentile = percentile;
    }

    @Override
    public boolean isWorn() {
        return worn;
    }

    @Override
    public void setWorn(boolean worn) {
        this.worn = worn;
    }

    @Override
    public BadgeConfigItemBean getBadgeConfig() {
        return badgeConfig;
    }

    @Override
    public void setBadgeConfig(BadgeConfigItemBean badgeConfig) {
        this.badgeConfig = badgeConfig;
    }

    public List<BadgePersonBestItemBean> getChildData() {
        return childData;
    }

    public void setChildData(List<BadgePersonBestItemBean> childData) {
        this.childData = childData;
    }

    /**
     * This selection flag is not part of toString output and is not touched by any other member
     * here.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }



    /**
     * badgeConfig and childData print through their own toString methods, so a record with
     * children prints every nested record and its config in full.
     */
    @Override
    public String toString() {
        return "BadgePersonBestItemBean{" +
                "id=" + id +
                ", badgeId=" + badgeId +
                ", accountId=" + accountId +
                ", activityType=" + activityType +
                ", metricType=" + metricType +
                ", bussId=" + bussId +
                ", bestValue=" + bestValue +
                ", obtainedTime='" + obtainedTime + '\'' +
                ", lastBestValue=" + lastBestValue +
                ", lastObtainedTime='" + lastObtainedTime + '\'' +
                ", increase=" + increase +
                ", percentile=" + percentile +
                ", badgeConfig=" + badgeConfig +
                ", worn=" + worn +
                ", childData=" + childData +
                '}';
    }
}
