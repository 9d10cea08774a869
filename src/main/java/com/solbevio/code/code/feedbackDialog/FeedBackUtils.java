/*
 * Supplies what the page feedback prompt needs outside the dialog: a display label per
 * FEEDBACK_TYPE, rating descriptions and submitted values for the five-, three- and two-level
 * templates, and per-account markers and counters kept in PrefsUtil. Each stored key embeds the id
 * from Account.getInstance(...).getAccountInfo(). With no account, setters write nothing and
 * getters return 0, false or an empty string. Page keys also embed type.ordinal(), so reordering
 * or inserting FEEDBACK_TYPE constants ahead of existing ones makes stored values be read for
 * other pages.
 */
package com.solbevio.code.code.feedbackDialog;

import android.content.Context;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.UserEntity;

public class FeedBackUtils {

    /**
     * 页面名称
     */
    public static String getPageName(FEEDBACK_TYPE type) {
        // Every current FEEDBACK_TYPE constant has a case here, so the trailing empty string is
        // returned only for a constant added without one. A null type throws NullPointerException
        // from the switch.
        switch (type) {
            case WEIGHT_REPORT_RESULT:
                return "体测报告结果";
            case WEIGHT_REPORT_DETAIL:
                return "指标详情";
            case FOOD_MAIN_PAGE:
                return "饮食首页";
            case FOOD_SEARCH:
                return "饮食搜索";
            case COMMUNITY_FIND:
                return "社区发现";
            case FOOD_REPORT:
                return "饮食报告";
            case ROPE:
                return "跳绳";
            case WALKING:
                return "健走";
            case RIDING:
                return "跑步";
            case CYCLING:
                return "骑行";
            case INTERMITTENTFASTING:
                return "轻断食";
            case MU_UNBIND:
                return "减肥搭子";
            case HABIT:
                return "习惯养成";
            case WEIGHT_TREND:
                return "体重趋势";
            case ADD_WEIGHT:
                return "称重记录";
            case BODY_ROUND:
                return "体围";
            case VIP_WEEK_REPORT:
                return "健康周报";
            case BADGE:
                return "徽章内容";
            case USE_RECIPES:
                return "食谱";
            case SHARE:
                return "分享";
            case WATER:
                return "喝水";
            case AI_FOOD:
                return "AI记饮食";
            case PUNCH:
                return "发布打卡";
            case ARTICLE:
                return "健康资讯";
            case WEIGHT_RECORD:
                return "体重历史记录";
        }
        return "";
    }

    /**
     * 五分等级的描述
     *
     * @param index 星数从0开始
     */
    public static String getRating5Desc(Context context, int index) {
        if (context == null)
            return "";
        // Indexes 0 to 3 map to feelings 1 to 4. Any other index, including 4, negative or larger
        // values, falls through to feeling 5.
        if (index == 0)
            return context.getString(R.string.feedback_feeling_1);
        if (index == 1)
            return context.getString(R.string.feedback_feeling_2);
        if (index == 2)
            return context.getString(R.string.feedback_feeling_3);
        if (index == 3)
            return context.getString(R.string.feedback_feeling_4);
        return context.getString(R.string.feedback_feeling_5);
    }

    /**
     * 三分等级的描述
     *
     * @param index 星数从0开始
     */
    public static String getRating3Desc(Context context, int index) {
        if (context == null)
            return "";
        // Reuses the five-level texts: 0 gets feeling 2, 1 gets feeling 3, and every other index
        // gets feeling 5.
        if (index == 0)
            return context.getString(R.string.feedback_feeling_2);
        if (index == 1)
            return context.getString(R.string.feedback_feeling_3);
        return context.getString(R.string.feedback_feeling_5);
    }

    /**
     * 二分等级的描述
     *
     * @param index 星数从0开始
     */
    public static String getRating2Desc(Context context, int index) {
        if (context == null)
            return "";
        // Only index 0 maps to feeling 6. Every other index, not just 1, gets feeling 7.
        if (index == 0)
            return context.getString(R.string.feedback_feeling_6);
        return context.getString(R.string.feedback_feeling_7);
    }

    /**
     * @param index 星数从0开始
     * @param type  评价模板(eg:1-五分,2-二分,3-三分)
     * @return 评分值
     */
    public static String getRatingValueByPosition(int type, int index) {
        // FeedbackDialog compares these returned strings against the follow-up rules, so changing
        // them changes which ratings ask for a remark. Five-level values are 1-based numbers:
        // index 2 gives "3".
        if (type == 1) {
            return String.valueOf(index + 1);
        }
        // Type 2 maps 0 and 1 to "bad" and "good". Any type other than 1 or 2, not only 3, takes
        // the three-level branch. An index outside the template's range returns an empty string,
        // e.g. type 2 with index 2.
        if (type == 2) {
            if (index == 0) return "bad";
            if (index == 1) return "good";
        } else {
            if (index == 0) return "unsatisfied";
            if (index == 1) return "general";
            if (index == 2) return "satisfied";
        }
        return "";
    }

    //******************页面弹窗表示******************************

    /**
     * 设置页面弹窗显示标识
     *
     */
    public static void setPageNameStatusShow(FEEDBACK_TYPE type) {
        Context context = MyApplication.getContexts();
        AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
        if (accountEntity != null) {
            // The flag is only ever set to true. No method here resets it.
            PrefsUtil.newInstance(context).setValue("feedback_" + accountEntity.getId() + "_page_" + type.ordinal(), true);
        }
    }

    /**
     * 获取页面弹窗显示标识
     *
     */
    public static boolean getPageNameStatus(FEEDBACK_TYPE type) {
        Context context = MyApplication.getContexts();
        AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
        if (accountEntity == null) {
            return false;
        }
        // Defaults to false when the flag was never set for this account and page.
        return PrefsUtil.newInstance(context).getValue("feedback_" + accountEntity.getId() + "_page_" + type.ordinal(), false);
    }


    //******************弹窗日期******************************

    /**
     * 设置弹窗日期
     */
    public static void setFeedbackDate() {
        Context context = MyApplication.getContexts();
        AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
        if (accountEntity != null) {
            // Stores whatever TimeUtil.getCurDate() returns and overwrites any earlier date.
            // getFeedbackDate hands that same string back.
            PrefsUtil.newInstance(context).setValue("feedback_date_" + accountEntity.getId(), TimeUtil.getCurDate());
        }
    }

    /**
     * 获取弹窗日期
     */
    public static String getFeedbackDate() {
        Context context = MyApplication.getContexts();
        AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
        if (accountEntity == null) {
            return "";
        }
        return PrefsUtil.newInstance(context).getValue("feedback_date_" + accountEntity.getId(), "");
    }



    //******************用户行为次数******************************

    /**
     * 设做一个事情累计次数
     */
    public static void autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE type) {
        Context context = MyApplication.getContexts();
        AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
        // Reads through getFeedbackPageParamsTimes, which returns 0 with no account. In that case
        // the write below is skipped too.
        int value = getFeedbackPageParamsTimes(type);
        // The count saturates at the per-type cap: for FOOD_MAIN_PAGE (cap 6) a stored 5 becomes 6
        // and a stored 6 stays 6. Types whose cap is 0 never rise above 0, though the 0 is still
        // written.
        if (value<getFeedbackPageParamsMaxTimes(type)){
            value++;
        }
        if (accountEntity != null) {
            PrefsUtil.newInstance(MyApplication.getContexts()).setValue("feedback_perform_times_" + accountEntity.getId()+"_page_"+type.ordinal(), value);
        }
    }

    /**
     * 做一个事情累计次数
     */
    public static int getFeedbackPageParamsTimes(FEEDBACK_TYPE type) {
        Context context = MyApplication.getContexts();
        AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
        if (accountEntity == null) {
            return 0;
        }
        return PrefsUtil.newInstance(context).getValue("feedback_perform_times_" + accountEntity.getId()+"_page_"+type.ordinal(), 0);
    }

    //******************喝水功能使用开始时间******************************
    /**
     * 喝水模块开始使用时间
     */
    public static void autoSetWaterStartTime() {
        Context context = MyApplication.getContexts();
        AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
        long azlue= getWaterStartTime();
        // Writes only while nothing is stored (0), so the first recorded use is kept and later
        // calls leave it unchanged.
        if (azlue==0 &&accountEntity != null) {
            PrefsUtil.newInstance(context).setValue("feedback_water_feature_start_" + accountEntity.getId(), TimeUtil.getCurTimestamp());
        }
    }

    /**
     * 喝水模块开始使用时间
     */
    public static long getWaterStartTime() {
        Context context = MyApplication.getContexts();
        AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
        if (accountEntity == null) {
            return 0;
        }
        return PrefsUtil.newInstance(context).getValue("feedback_water_feature_start_" + accountEntity.getId(), 0L);
    }



    //******************徽章内容获取******************************

    /**
     * 设置徽章获得数量
     */
    public static void setBadeAchieveCount(UserEntity accountEntity) {
        Context context = MyApplication.getContexts();
        AccountEntity entity = Account.getInstance(context).getAccountInfo();
        // The badge count comes from the passed UserEntity but is filed under the current
        // account's id. Both must be non-null for anything to be written.
        if (entity != null && accountEntity != null) {
            PrefsUtil.newInstance(context).setValue("feedback_badge_achievement_count_" + entity.getId(), accountEntity.getBadgeCount());
        }
    }

    /**
     * 获取徽章获得数量
     */
    public static int getBadgeAchieveCount() {
        Context context = MyApplication.getContexts();
        AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
        if (accountEntity == null) {
            return 0;
        }
        return PrefsUtil.newInstance(context).getValue("feedback_badge_achievement_count_" + accountEntity.getId(), 0);
    }

    //********************页面行为对于的最大次数******************************
    /**
     * 页面行为对于的最大次数
     */
    public static int getFeedbackPageParamsMaxTimes(FEEDBACK_TYPE type) {
        // Types without a branch here (WEIGHT_REPORT_RESULT, HABIT, WEIGHT_TREND, VIP_WEEK_REPORT,
        // BADGE and WATER) get 0, which keeps their counter at 0. A null type throws
        // NullPointerException at the first equals call.
        if (type.equals(FEEDBACK_TYPE.WEIGHT_REPORT_DETAIL)) {
            return 3;
        }else if (type.equals(FEEDBACK_TYPE.FOOD_MAIN_PAGE)) {
            return 6;
        }else if (type.equals(FEEDBACK_TYPE.FOOD_SEARCH)) {
            return 11;
        }else if (type.equals(FEEDBACK_TYPE.COMMUNITY_FIND)) {
            return 11;
        }else if (type.equals(FEEDBACK_TYPE.FOOD_REPORT)) {
            return 4;
        }
        else if (type.equals(FEEDBACK_TYPE.ROPE)) {
            return 3;
        }else if (type.equals(FEEDBACK_TYPE.WALKING)) {
            return 3;
        }else if (type.equals(FEEDBACK_TYPE.RIDING)) {
            return 3;
        }else if (type.equals(FEEDBACK_TYPE.CYCLING)) {
            return 3;
        }else if (type.equals(FEEDBACK_TYPE.INTERMITTENTFASTING)) {
            return 3;
        }else if (type.equals(FEEDBACK_TYPE.MU_UNBIND)) {
            return 3;
        }
        else if (type.equals(FEEDBACK_TYPE.ADD_WEIGHT)) {
            return 11;
        }else if (type.equals(FEEDBACK_TYPE.USE_RECIPES)) {
            return 3;
        }else if (type.equals(FEEDBACK_TYPE.SHARE)) {
            return 3;
        }else if (type.equals(FEEDBACK_TYPE.AI_FOOD)) {
            return 3;
        }else if (type.equals(FEEDBACK_TYPE.PUNCH)) {
            return 5;
        }else if (type.equals(FEEDBACK_TYPE.ARTICLE)) {
            return 6;
        }else if (type.equals(FEEDBACK_TYPE.WEIGHT_RECORD)) {
            return 3;
        }else if (type.equals(FEEDBACK_TYPE.BODY_ROUND)) {
            return 5;
        }
        return 0;
    }


}
