/*
 * Builds the data and links used to share a badge. getShareBean checks the runtime type of the
 * badge object and fills a BadgeShareBean with display strings. Personal-best records (badge type
 * 3) get formatted values and card figures read from the local rope or tracking database. Limited
 * and upgrade badges get congratulation and share texts that depend on whether the current value
 * reached its threshold. Community rewards take their texts from the activity, and anything else
 * gets a placeholder. The two URL builders are independent of getShareBean; both put a
 * CryptoUtils-encrypted account id into the query string.
 */
package com.solbevio.code.code.util;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.R;
import com.solbevio.code.code.badge.BadgeShareBean;
import com.solbevio.code.code.badge.bean.BadgeConfigItemBean;
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean;
import com.solbevio.code.code.badge.bean.BadgeTaskItemBean;
import com.solbevio.code.code.business.OkHttpUtil;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityBean;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityRewardBadgeDetailBean;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.TrackingEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static helpers and constants, so it keeps no state between calls.
 */
public class BadgeShareUtil {

    /**
     * Deep-link target used when a specific badge record is shared, meaning both the badge id and
     * the record id are positive.
     */
    public static final String SHARE_APP_SINGLE_BADGE_URL = "app.movia.example://Badge";
    /**
     * Deep-link target for the whole badge list, used when either id is zero or negative.
     */
    public static final String SHARE_APP_LIST_BADGE_URL = "app.movia.example://BadgeList";
    /**
     * getShareH5Url picks this page when HttpsEngine.IS_HTTPS is true and the debug page below
     * otherwise.
     */
    public static final String SHARE_H5_BADGE_URL = "https://h5.movia.example/share/badge/index.html";
    public static final String SHARE_H5_BADGE_URL_DEBUG = "https://debug.movia.example/ipa/bage/index.html";

    /**
     * Returns null when a personal-best or task record has no badge config. An achieveNum above 1
     * replaces every congratulation text with the count of unlocked achievements. The limited,
     * upgrade and personal-best branches can change the caller's BadgeConfigItemBean through
     * setObtainedImg.
     */
    public static BadgeShareBean getShareBean(Context context, Object badgeObject, int achieveNum) {
        BadgeShareBean shareBean = new BadgeShareBean();
        String bestTypeDesc = "";
        String unit = "";
        String increaseDesc = "";
        String congratulationDesc = ""; //恭喜文案
        // These generic share texts stay in place for the placeholder branch and for any branch
        // that does not overwrite them.
        String punch_title = "来看看我的徽章墙，不信你能超过我";  //打卡标题
        String punch_content = "一起来Movia解锁新成就呀！"; //打卡内容
        String obtainImg = "";
        String otherTypeTitle = "";
        String otherTypeDesc = "";
        String otherObtainDesc = "";
        String otherDetail = "";
        String currentTime = "";
        String LastTime = "";
        String currentBestValue = "";
        String LastBestValue = "";
        String IncreaseValue = "";
        String cardValue1 = "";
        String cardValue2 = "";
        String cardValue3 = "";
        String cardDesc = "";
        // The level stays 1 unless an upgrade badge sets it from its config.
        int badgeLevel = 1;
        // Every branch except the community-activity one overwrites this, so only community
        // rewards are shared with type 4.
        int badgeType = 4;
        // Stays null only in the community-activity branch, which is why that branch sets
        // obtainImg directly.
        BadgeConfigItemBean itemBean = null;
        if (badgeObject instanceof BadgePersonBestItemBean) {
            BadgePersonBestItemBean bean = (BadgePersonBestItemBean) badgeObject;
            itemBean = bean.getBadgeConfig();
            if (itemBean == null){
                return null;
            }
            // Type 3 means a personal best and gets value formatting. Any other type falls through
            // to the limited and upgrade handling below.
            badgeType = itemBean.getBadgeType();
            //个人新纪录
            if (badgeType == 3){
                // Raw values appear to be metres for distance, seconds for time and a plain count
                // for rope jumps, judging by the conversions below.
                int activityType = bean.getActivityType();
                int metricType = bean.getMetricType();
                float increaseValue = bean.getIncrease();
                float currentValue = bean.getBestValue();
                float lastTypeValue = bean.getLastBestValue();
                // Reformats from the "yyyy-MM-dd HH:mm:ss" pattern to "yyyy.MM.dd". Without an
                // obtained time, the date stays empty.
                if (!TextUtils.isEmpty(bean.getObtainedTime())) {
                    currentTime = TimeUtil.dateFormatChange(bean.getObtainedTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
                }
                if (!TextUtils.isEmpty(bean.getLastObtainedTime())) {
                    LastTime = TimeUtil.dateFormatChange(bean.getLastObtainedTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
                }
                // activity type: 1 walk, 2 run, 3 ride, 4 jumping rope; metric type: 1 distance, 2 time, 3 count
                if (activityType == 1 && metricType == 1) {
                    bestTypeDesc = context.getString(R.string.badge_longest_walk_distance);
                    // Metres are converted to km before formatting; for example, 12345 becomes
                    // 12.345 before DecimalFormatUtils.getTwo is applied.
                    currentBestValue = DecimalFormatUtils.getTwo((double) currentValue * 0.001);
                    cardValue1 = DecimalFormatUtils.getTwo((double) currentValue * 0.001);
                    // The last value and the increase are filled only when an earlier record
                    // exists (lastTypeValue > 0). A first record leaves both empty.
                    if (lastTypeValue > 0) {
                        LastBestValue = DecimalFormatUtils.getTwo((double) lastTypeValue * 0.001);
                    }
                    if (lastTypeValue > 0) {
                        IncreaseValue = DecimalFormatUtils.getTwo((double) (currentValue - lastTypeValue) * 0.001);
                    }
                    unit = "km";
                } else if (activityType == 1 && metricType == 2) {
                    bestTypeDesc = context.getString(R.string.badge_longest_walk_time);
                    // Seconds are converted to hours, so 5400 becomes 1.5.
                    currentBestValue = DecimalFormatUtils.getTwo(currentValue / 60.0F / 60.0F);
                    if (lastTypeValue > 0) {
                        LastBestValue = DecimalFormatUtils.getTwo(lastTypeValue / 60.0F / 60.0F);
                    }
                    if (lastTypeValue > 0) {
                        IncreaseValue = DecimalFormatUtils.getTwo((currentValue - lastTypeValue) / 60.0F / 60.0F);
                    }
                    unit = "小时";
                    // The per-metric value is cleared for time metrics, but the database lookup
                    // below may still fill cardValue1.
                    cardValue1 = "";
                } else if (activityType == 2 && metricType == 1) {
                    bestTypeDesc = context.getString(R.string.badge_longest_run_distance);
                    currentBestValue = DecimalFormatUtils.getTwo((double) currentValue * 0.001);
                    cardValue1 = DecimalFormatUtils.getTwo((double) currentValue * 0.001);
                    if (lastTypeValue > 0) {
                        LastBestValue = DecimalFormatUtils.getTwo((double) lastTypeValue * 0.001);
                    }
                    if (lastTypeValue > 0) {
                        IncreaseValue = DecimalFormatUtils.getTwo((double) (currentValue - lastTypeValue) * 0.001);
                    }
                    unit = "km";
                } else if (activityType == 2 && metricType == 2) {
                    bestTypeDesc = context.getString(R.string.badge_longest_run_time);
                    currentBestValue = DecimalFormatUtils.getTwo(currentValue / 60.0F / 60.0F);
                    if (lastTypeValue > 0) {
                        LastBestValue = DecimalFormatUtils.getTwo(lastTypeValue / 60.0F / 60.0F);
                    }
                    if (lastTypeValue > 0) {
                        IncreaseValue = DecimalFormatUtils.getTwo((currentValue - lastTypeValue) / 60.0F / 60.0F);
                    }
                    unit = "小时";
                    cardValue1 = "";
                } else if (activityType == 3 && metricType == 1) {
                    bestTypeDesc = context.getString(R.string.badge_longest_ride_distance);
                    currentBestValue = DecimalFormatUtils.getTwo((double) currentValue * 0.001);
                    cardValue1 = DecimalFormatUtils.getTwo((double) currentValue * 0.001);
                    if (lastTypeValue > 0) {
                        LastBestValue = DecimalFormatUtils.getTwo((double) lastTypeValue * 0.001);
                    }
                    if (lastTypeValue > 0) {
                        IncreaseValue = DecimalFormatUtils.getTwo((double) (currentValue - lastTypeValue) * 0.001);
                    }
                    unit = "km";
                } else if (activityType == 3 && metricType == 2) {
                    bestTypeDesc = context.getString(R.string.badge_longest_ride_time);
                    currentBestValue = DecimalFormatUtils.getTwo(currentValue / 60.0F / 60.0F);
                    if (lastTypeValue > 0) {
                        LastBestValue = DecimalFormatUtils.getTwo(lastTypeValue / 60.0F / 60.0F);
                    }
                    if (lastTypeValue > 0) {
                        IncreaseValue = DecimalFormatUtils.getTwo((currentValue - lastTypeValue) / 60.0F / 60.0F);
                    }
                    unit = "小时";
                    cardValue1 = "";
                }else if (activityType == 4 && metricType == 2) {
                    bestTypeDesc = context.getString(R.string.badge_longest_rope_time);
                    // Rope time is shown in minutes rather than hours, so 150 seconds becomes 2.5.
                    currentBestValue = DecimalFormatUtils.getTwo(currentValue / 60.0F);
                    if (lastTypeValue > 0) {
                        LastBestValue = DecimalFormatUtils.getTwo(lastTypeValue / 60.0F);
                    }
                    if (lastTypeValue > 0) {
                        IncreaseValue = DecimalFormatUtils.getTwo((currentValue - lastTypeValue) / 60.0F);
                    }
                    unit = "分钟";
                    cardValue1 = "";
                }else if (activityType == 4 && metricType == 3) {
                    bestTypeDesc = context.getString(R.string.badge_longest_rope_num);
                    // Counts are truncated to whole numbers with an int cast before being turned
                    // into text.
                    currentBestValue = (int) currentValue + "";
                    cardValue1 = (int) currentValue + "";
                    if (lastTypeValue > 0) {
                        LastBestValue = (int) lastTypeValue + "";
                    }
                    if (lastTypeValue > 0) {
                        IncreaseValue = (int) (currentValue - lastTypeValue) + "";
                    }
                    unit = "个";
                }
                // share card: value1 count or distance, value2 duration as HH:mm:ss, value3 calories
                if (activityType == 4) {
                    // Loads the session behind this record by its business id. If none is found,
                    // cardValue2 and cardValue3 stay empty and cardValue1 keeps whatever the
                    // metric branch set.
                    RopeEntity ropeEntity = RopeDB.getInstance(context).findLastRoleDataById(bean.getBussId());
                    if (ropeEntity != null) {
                        int duration = ropeEntity.getDuration();
                        // Splits the duration in seconds; for example, 3725 gives 1 hour, 2
                        // minutes and 5 seconds, shown as "01:02:05". Hours of 100 or more print
                        // with three digits.
                        int hour = duration / 3600;
                        int minute = duration % 3600 / 60;
                        int second = duration % 60;
                        cardValue1 = "" + ropeEntity.getNum();
                        // Each part below 10 gets a leading zero so every field is two characters
                        // wide.
                        cardValue2 = (hour < 10 ? "0" + hour : String.valueOf(hour))
                                + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute))
                                + ":" + (second < 10 ? "0" + second : String.valueOf(second));
                        // Calories are formatted through DecimalFormatUtils.getZero.
                        cardValue3 = DecimalFormatUtils.getZero(ropeEntity.getCalorie());
                    }
                } else {
                    // Walk, run, ride and any other non-rope activity read the tracking table
                    // instead of the rope table.
                    TrackingEntity trackingEntity = TrackingDB.getInstance(context).findLastRoleDataById(bean.getBussId());
                    if (trackingEntity != null) {
                        int duration = trackingEntity.getDuration();
                        int hour = duration / 3600;
                        int minute = duration % 3600 / 60;
                        int second = duration % 60;
                        // Here the card shows the session distance in km, even when the record
                        // itself is a time metric.
                        cardValue1 = DecimalFormatUtils.getTwo(trackingEntity.getDistance() * 0.001);
                        cardValue2 = (hour < 10 ? "0" + hour : String.valueOf(hour))
                                + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute))
                                + ":" + (second < 10 ? "0" + second : String.valueOf(second));
                        cardValue3 = DecimalFormatUtils.getZero(trackingEntity.getCalorie());
                    }
                }
                // The thresholds compare the raw increase in the record's own unit: 3 takes the
                // first text and 10 the second. An increase of 0, a negative increase or one above
                // 15 all take the last text.
                if (increaseValue > 0 && increaseValue <= 5) {
                    increaseDesc = "，稳步前进！";
                } else if (increaseValue > 5 && increaseValue <= 15) {
                    increaseDesc = "，惊人突破！";
                } else {
                    increaseDesc = "，历史性时刻！";
                }
                if (achieveNum > 1) {
                    congratulationDesc = "恭喜！解锁" + achieveNum + "项成就";
                } else {
                    congratulationDesc = "恭喜！个人新纪录";
                }
                // Labels the first card value: a count for rope, a distance otherwise.
                if (activityType == 4) { //跳绳个数
                    cardDesc = "个数";
                } else { //距离（km）
                    cardDesc = "距离(km)";
                }
                // An obtained time marks the badge as earned, so the share text names it. Without
                // one, the generic text is used and the config's image is swapped for the list
                // icon.
                if (!TextUtils.isEmpty(bean.getObtainedTime())) {
                    punch_title = "我在Movia获得" + itemBean.getName() + "徽章";
                    punch_content = "一起来解锁新成就！";
                } else {
                    punch_title = "来看看我的徽章墙，不信你能超过我";
                    punch_content = "一起来Movia解锁新成就呀！";
                    itemBean.setObtainedImg("icon/icon_badge_list.png");
                }
            } else {
                // Type 2 is a limited badge. It counts as earned only when the threshold is
                // positive and the current value has reached it, so a threshold of 0 never counts.
                if (badgeType == 2) {
                    //有限徽章试一试
                    congratulationDesc = "恭喜！解锁新成就"; //恭喜文案
                    if (achieveNum > 1) {
                        congratulationDesc = "恭喜！解锁" + achieveNum + "项成就"; //恭喜文案
                    }
                    if (bean.getThreshold() > 0 && bean.getCurrentValue() >= bean.getThreshold()) {
                        // A null subtitle is replaced by an empty string so the text does not read
                        // "null".
                        punch_title = "我在Movia" + (itemBean.getSubtitle() != null ? itemBean.getSubtitle() : "")+"获得" + itemBean.getName() + "徽章";
                        punch_content = "一起来解锁新成就！";
                    }else {
                        punch_title = "来看看我的徽章墙，不信你能超过我";
                        punch_content = "一起来Movia解锁新成就呀！";
                        itemBean.setObtainedImg("icon/icon_badge_list.png");
                    }
                }else { //升级徽章
                    // Every type other than 2 and 3 is handled as an upgrade badge, whose level
                    // and target value come from the config.
                    badgeLevel = itemBean.getLevel();
                    if (achieveNum > 1){
                        congratulationDesc = "恭喜！解锁" + achieveNum + "项成就";
                    }else {
                        congratulationDesc = "恭喜！升级LV" + itemBean.getLevel();
                    }
                    // The same rule as for limited badges, but the target comes from the config
                    // instead of the record's own threshold.
                    if (itemBean.getTarget_value() > 0 && bean.getCurrentValue() >= itemBean.getTarget_value()){
                        String subtitle = itemBean.getSubtitle() != null ? itemBean.getSubtitle() : "";
                        // Level 1 reads as "obtained" and higher levels read as "upgraded".
                        String upgradeDesc = itemBean.getLevel() > 1 ? "升级" : "获得";
                        punch_title = "我在Movia"+ subtitle+upgradeDesc+itemBean.getName()+"LV"+itemBean.getLevel();
                        punch_content = "一起来解锁新成就！";
                    }else {
                        punch_title = "来看看我的徽章墙，不信你能超过我";
                        punch_content = "一起来Movia解锁新成就呀！";
                        itemBean.setObtainedImg("icon/icon_badge_list.png");
                    }
                }
                // Non-personal-best badges take their date from the completion time, not from the
                // obtained time.
                if (!TextUtils.isEmpty(bean.getCompletedTime())){
                    currentTime = TimeUtil.dateFormatChange(bean.getCompletedTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
                }
                otherTypeTitle = itemBean.getName();
                // A "|" in the config detail becomes a line break. This call needs getDetail to be
                // non-null.
                otherTypeDesc = itemBean.getDetail().replace("|", "\n");
                otherDetail = itemBean.getSubtitle() != null ? itemBean.getSubtitle() : "";
                // Builds the "- date subtitle obtained -" line only when a completion time exists;
                // otherwise it is empty.
                otherObtainDesc = !TextUtils.isEmpty(bean.getCompletedTime()) ? ("- " + TimeUtil.dateFormatChange(bean.getCompletedTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + " " + (itemBean.getSubtitle() != null ? itemBean.getSubtitle() : "") + "获得 -") : "";
            }
        } else if (badgeObject instanceof BadgeTaskItemBean) {
            // Task badges repeat the limited and upgrade handling above, but they fill the title,
            // detail and obtain line before branching on the type.
            BadgeTaskItemBean bean = (BadgeTaskItemBean) badgeObject;
            itemBean = bean.getBadgeConfig();
            if (itemBean == null){
                return null;
            }
            badgeType = itemBean.getBadgeType();
            if (!TextUtils.isEmpty(bean.getCompletedTime())) {
                currentTime = TimeUtil.dateFormatChange(bean.getCompletedTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
            }
            otherTypeTitle = itemBean.getName();
            // Same "|" to line-break conversion as above. A null detail would fail here too.
            otherTypeDesc = itemBean.getDetail().replace("|", "\n");
            otherDetail = itemBean.getSubtitle() != null ? itemBean.getSubtitle() : "";
            otherObtainDesc = !TextUtils.isEmpty(bean.getCompletedTime()) ? ("- " + TimeUtil.dateFormatChange(bean.getCompletedTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + " " + (itemBean.getSubtitle() != null ? itemBean.getSubtitle() : "") + "获得 -") : "";
            if (badgeType == 2) {
                //有限徽章试一试
                if (achieveNum > 1) {
                    congratulationDesc = "恭喜！解锁" + achieveNum + "项成就";
                } else {
                    congratulationDesc = "恭喜！解锁新成就";
                }
                // Here the threshold comes from the task record itself, while the upgrade branch
                // below compares against the config's target value.
                if (bean.getThreshold() > 0 && bean.getCurrentValue() >= bean.getThreshold()){
                    punch_title = "我在Movia"+ (itemBean.getSubtitle() != null ? itemBean.getSubtitle() : "")+"获得"+itemBean.getName() +"徽章";
                    punch_content = "一起来解锁新成就！";
                }else {
                    punch_title = "来看看我的徽章墙，不信你能超过我";
                    punch_content = "一起来Movia解锁新成就呀！";
                    itemBean.setObtainedImg("icon/icon_badge_list.png");
                }
            }else { //升级徽章
                badgeLevel = itemBean.getLevel();
                if (achieveNum > 1){
                    congratulationDesc = "恭喜！解锁" + achieveNum + "项成就";
                }else {
                    congratulationDesc = "恭喜！升级LV" + itemBean.getLevel();
                }
                // An upgrade counts as reached only when the config target is positive and the
                // task's current value meets it.
                if (itemBean.getTarget_value() > 0 && bean.getCurrentValue() >= itemBean.getTarget_value()){
                    String subtitle = itemBean.getSubtitle() != null ? itemBean.getSubtitle() : "";
                    String upgradeDesc = itemBean.getLevel() > 1 ? "升级" : "获得";
                    punch_title = "我在Movia"+ subtitle+upgradeDesc+itemBean.getName()+"LV"+itemBean.getLevel();
                    punch_content = "一起来解锁新成就！";
                }else {
                    punch_title = "来看看我的徽章墙，不信你能超过我";
                    punch_content = "一起来Movia解锁新成就呀！";
                    itemBean.setObtainedImg("icon/icon_badge_list.png");
                }
           }
        } else if (badgeObject instanceof CommunityActivityRewardBadgeDetailBean) {
            CommunityActivityRewardBadgeDetailBean bean = (CommunityActivityRewardBadgeDetailBean) badgeObject;
            // The activity may be missing. In that case the title and image become empty, and the
            // setter at the end supplies the default content text.
            CommunityActivityBean acBean = bean.getActivity();
            punch_title = acBean !=null?acBean.getMedalName():"";
            punch_content = acBean !=null?acBean.getSubtitle():"";
            obtainImg = acBean !=null?acBean.getBadgeImageUrl():"";
            // Parses the completion time into a timestamp and reformats it, unlike the other
            // branches, which use dateFormatChange and skip empty times.
            currentTime = TimeUtil.formatTime(new Date(TimeUtil.getTimestamp(bean.getCompletedTime())),"yyyy.MM.dd");
        } else {
            // Reached for any other type, including a null badgeObject, since instanceof is false
            // for null. It shares a personal-best placeholder that shows the list icon.
            BadgeConfigItemBean emptyBean = new BadgeConfigItemBean();
            emptyBean.setObtainedImg("icon/icon_badge_list.png");
            itemBean = emptyBean;
            badgeType = 3;
        }
        // Takes the image from the badge config whenever one exists, which overrides nothing in
        // the community branch because itemBean is null there.
        if (itemBean != null) {
            obtainImg = itemBean.getObtainedImg();
        }
        // A null image is normalised to an empty string before it is stored.
        if (TextUtils.isEmpty(obtainImg)) {
            obtainImg = "";
        }
        shareBean.setBest_type_desc(bestTypeDesc);
        shareBean.setBest_unit(unit);
        shareBean.setIncrease_desc(increaseDesc);
        shareBean.setCurrent_time(currentTime);
        shareBean.setLast_time(LastTime);
        shareBean.setCurrent_best_value(currentBestValue);
        shareBean.setLast_best_value(LastBestValue);
        shareBean.setIncrease_value(IncreaseValue);
        shareBean.setCongratulation_desc(congratulationDesc);
        shareBean.setObtain_img(obtainImg);
        shareBean.setShare_card_value1(cardValue1);
        shareBean.setShare_card_value2(cardValue2);
        shareBean.setShare_card_value3(cardValue3);
        shareBean.setShare_card_desc(cardDesc);
        shareBean.setBadge_type(badgeType);
        shareBean.setOther_type_title(otherTypeTitle);
        shareBean.setOther_type_desc(otherTypeDesc);
        shareBean.setOther_obtain_desc(otherObtainDesc);
        // An empty title stays empty, but an empty content falls back to a default invitation
        // text.
        shareBean.setShare_punch_title(TextUtils.isEmpty(punch_title)?"":punch_title);
        shareBean.setShare_punch_content(TextUtils.isEmpty(punch_content)?"一起来解锁新成就！":punch_content);
        shareBean.setOther_detail(otherDetail);
        shareBean.setBadge_level(badgeLevel);
        return shareBean;
    }

    /**
     * Builds the in-app deep link. A single-badge link needs both ids to be positive; otherwise it
     * falls back to the list link, which carries only the account.
     */
    public static String getShareAppLinkUrl(int accountId, long badgeId,
                                            long badgeUserId,int type) {
        String shareUrl;
        if (badgeId > 0 && badgeUserId > 0) {
            shareUrl = SHARE_APP_SINGLE_BADGE_URL + "?";
        }else {
            shareUrl = SHARE_APP_LIST_BADGE_URL + "?";
        }
        Map<String, String> params = new HashMap<>();
        // The account id is encrypted before it is placed in the query. HashMap gives no fixed
        // order, so the order of the query parameters can vary.
        params.put("accountId", CryptoUtils.encryptUserId(String.valueOf(accountId)));
        // The badge id, record id and type are added only for the single-badge link, matching the
        // choice of base URL above.
        if (badgeId > 0 && badgeUserId > 0){
            params.put("badgeId", String.valueOf(badgeId));
            params.put("badgeRecordId", String.valueOf(badgeUserId));
            params.put("type", String.valueOf(type));
        }
        // The base already ends in "?", so the joined parameters follow it directly.
        return shareUrl + OkHttpUtil.joinParams(params);
    }

    /**
     * Builds the web page link with the encrypted account id as its only parameter. The base page
     * depends on HttpsEngine.IS_HTTPS.
     */
    public static String getShareH5Url(int accountId) {
        String shareUrl = HttpsEngine.IS_HTTPS?SHARE_H5_BADGE_URL + "?":SHARE_H5_BADGE_URL_DEBUG + "?";
        Map<String, String> params = new HashMap<>();
        params.put("accountId", CryptoUtils.encryptUserId(String.valueOf(accountId)));
        return shareUrl + OkHttpUtil.joinParams(params);
    }

}
