package com.solbevio.code.code.feedbackDialog;

/**
 * 页面类型
 *
 */
public enum FEEDBACK_TYPE {
    /**
     * 体测报告结果
     */
    WEIGHT_REPORT_RESULT,
    /**
     * 指标详情
     */
    WEIGHT_REPORT_DETAIL,
    /**
     * 饮食首页
     */
    FOOD_MAIN_PAGE,
    /**
     * 饮食搜索
     */
    FOOD_SEARCH,
    /**
     * 社区发现
     */
    COMMUNITY_FIND,
    /**
     * 饮食报告
     */
    FOOD_REPORT,
    /** jump rope 跳绳 */
    ROPE,
    /** walking 健走 */
    WALKING,
    /** riding 跑步 */
    RIDING,
    /** cycling 骑行 */
    CYCLING,
    /** intermittentFasting 轻断食 */
    INTERMITTENTFASTING,
    /** 减肥搭子 */
    MU_UNBIND,
    /** 习惯养成 */
    HABIT,
    /** 体重趋势 */
    WEIGHT_TREND,
    /** 称重记录 */
    ADD_WEIGHT,
    /** 体围 */
    BODY_ROUND,
    /**
     * 周报
     */
    VIP_WEEK_REPORT,
    /** 勋章 */
    BADGE,
    /** 食谱 */
    USE_RECIPES,
    /** 分享 */
    SHARE,
    /** 喝水 */
    WATER,
    /** AI记饮食 */
    AI_FOOD,
    /** 发布打卡 */
    PUNCH,
    /** 健康资讯 */
    ARTICLE,
    /** 体重历史记录 */
    WEIGHT_RECORD,
    /**
     * Add new entries here at the end. ordinal() is part of the preference keys in FeedBackUtils,
     * so reordering moves saved flags and counts to other pages.
     */
    ;
}
