/*
 * Holds the string keys that name messages; each is a compile-time constant whose text mostly
 * repeats the field's own name. Code that sends or listens for a message matches on the string
 * text, not on the field, so two fields with equal text would act as one key. Because static final
 * String constants are inlined into the classes that read them, changing a value also requires
 * recompiling the code that uses it.
 */
package com.solbevio.code.code.msgline;

public class MsgLineKey {

    /**
     * The text mirrors the field name exactly, so a search for either finds both the declaration
     * and any literal use.
     */
    public final static String CHECK_IN_ACTION = "CHECK_IN_ACTION";

    /** build-in 蓝牙扫描失败消息 */
    public final static String  BLE_SCAN_FAILED_ACTION = "BLE_SCAN_FAILED_ACTION";
    /** build-in 主页上部的效果 */
    public final static String MY_SERVICE = "my_service";
    /** build-in 社区添加评论完成 */
    public final static String QA_ADD_ACTION = "QA_ADD_ACTION";
    /** build-in 连接成功时主动断开连接时的行为记录 */
    public final static String IS_BING_ACTION = "IS_BING_ACTION";
    /** build-in cursor插入数据，用于添加全天的跳绳数据 */
    public final static String JUMP_ACTION = "JUMP_ACTION";
    /** 身体圈改变 */
    public static final String BODY_ROUND_UPDATE = "BODY_ROUND_UPDATE";
    /** 登录跳转用 */
    public final static String ROLE_CHANGE_ACTION = "ROLE_CHANGE_ACTION";
    /** 广告成功 */
    public final static String AD_EVENT_ACTION = "AD_EVENT_ACTION";
    /** 运动计划改变 */
    public final static String PLAN_CHANGED_ACTION = "PLAN_CHANGED_ACTION";
    /** 状态文章评论更新 */
    public final static String ARTICLE_COMMENT_CHANGE = "ARTICLE_COMMENT_CHANGE";
    /** 饮食数据周报更新 */
    public final static String WEEK_REPORT_UPDATE = "WEEK_REPORT_UPDATE";
    /** 饮食反馈数据更新 */
    public final static String FEEDBACK_REPLAY_UPDATE = "FEEDBACK_REPLAY_UPDATE";
    /** 饮食批注数据更新 */
    public static final String FOOD_COMPAER_ACTION = "FOOD_COMPAER_ACTION";
    /** 运动更新 */
    public static final String MOTION_EVENT_ACTION = "MOTION_EVENT_ACTION";
    /** 塑身更新 */
    public static final String CLASS_DATA_UPDATE_ACTION = "CLASS_DATA_UPDATE_ACTION";
    /** 创建体重和吃什么收藏的用户id */
    public static final String ACTION_CREAT_USER_MSG = "ACTION_CREAT_USER_MSG";
    /** 体重首页的新产品急不可待界面的改变 */
    public static final String CHENG_USER_MSG_ACTION = "CHENG_USER_MSG_ACTION";
    /** 背景图请求的价格 */
    public static final String ACTION_GET_PRICE_COUNT = "ACTION_GET_PRICE_COUNT";
    /** 体重首页背景图改变 */
    public static final String ACTION_UPSACLE_USER_MSG1 = "ACTION_UPSACLE_USER_MSG1";
    /** 微博绑定消息 */
    public static final String MU_BIND_ACTION = "MU_BIND_ACTION";
    /** 微博设置用户 */
    public static final String MU_LABEL_ACTION = "MU_LABEL_ACTION";
    /** 体重首页用户改变 */
    public static final String MAIN_WEIGHT_USER_MSG_POSITION = "MAIN_WEIGHT_USER_MSG_POSITION";

    /** 运动计划完成 */
    public static final String PLAN_FINISH_EVENT_ACTION = "PLAN_FINISH_EVENT_ACTION";


    /** 动作库和运动计划详情请求数据的消息 */
    public final static String DIE_EVENT_ACTION = "DIE_EVENT_ACTION";

    /** 营养咨询更新 */
    public static final String BLOG_UPDATE_ACTION = "BLOG_UPDATE_ACTION";
    /** 营养咨询添加 */
    public static final String BLOG_ADD_ACTION = "BLOG_ADD_ACTION";

    /** 体验点击其他 */
    public static final String MIAO_YAN_OTHER_CLICK = "MIAO_YAN_OTHER_CLICK";
    /** 体验验证完成 */
    public static final String MIAO_YAN_VERIFY_FINISH = "MIAO_YAN_VERIFY_FINISH";

    /** 构建饮食首页数据更新的广播了 */
    public final static String QURE_CALENDAR_DATA_MSH = "QURE_CALENDAR_DATA_MSH";

    /** 跳绳数据状态 */
    public final static String VSK_DATA_STATUS = "VSK_DATA_STATUS";

    /** 跳绳的数据 */
    public final static String VSK_DATA_WEIGHT = "VSK_DATA_WEIGHT";

    /** 努力状态 */
    public final static String NUR_DATA_STATUS = "NUR_DATA_STATUS";

    /** 努力的数据 */
    public final static String NUR_DATA_WEIGHT = "NUR_DATA_WEIGHT";

    /**
     * Like the keys around it, this one carries no descriptive comment; its text is the same as
     * its name.
     */
    public static final String MEASURE_WEIGHT_PAGE_UPDATE = "MEASURE_WEIGHT_PAGE_UPDATE";

    public static final String BADGE_WORN_STATE_UPDATE = "BADGE_WORN_STATE_UPDATE";

    /**
     * A long key is still matched as one whole string, so any change to a single character breaks
     * the match.
     */
    public static final String MOTION_SPORT_KEEP_SCREEN_ON_CHANGED = "MOTION_SPORT_KEEP_SCREEN_ON_CHANGED";

    /** 跳绳设备的状态， 是否连接 */
    public static final String ROPE_DEVICE_STATE = "ROPE_DEVICE_STATE";

    /**
     * The value equals the name, which keeps this key distinct from every other declaration in
     * this class.
     */
    public static final String VIP_BUY_SUCCESS = "VIP_BUY_SUCCESS";

    /** 跳绳个人中心页面 */
    public static final String USER_CENTER_PAGE_ACTION = "USER_CENTER_PAGE_ACTION";
    /**
     * This key and INTEGRAL_TASK_ACTION are written as final static while most neighbors use
     * static final; the modifier order makes no difference in Java.
     */
    public final static String WEIGHT_ENTITIES_UPDATE = "WEIGHT_ENTITIES_UPDATE";

    public final static String INTEGRAL_TASK_ACTION = "INTEGRAL_TASK_ACTION";

    public static final String OK_COIN_TASK_DONE_ACTION = "OK_COIN_TASK_DONE_ACTION";

    /** 权限请求结束 */
    public static final String PERMISSION_REQUEST_FINISH = "PERMISSION_REQUEST_FINISH";

    /**
     * This key is separate from JUMP_ACTION declared earlier; the texts differ, so a listener for
     * one does not receive the other.
     */
    public static final String JUMP_UPDATE_ACTION = "JUMP_UPDATE_ACTION";

    public static final String SMS_VERIFY_STATUS = "SMS_VERIFY_STATUS";

    /** 关闭或开启模块 */
    public static final String MAIN_MODLE_OPEN_CLOSE = "MAIN_MODLE_OPEN_CLOSE";

    /**
     * This key and the next one are separate keys with separate texts, so each needs its own
     * match.
     */
    public static final String MAIN_PAGER_WEIGHT_THREAD_ACTION = "MAIN_PAGER_WEIGHT_THREAD_ACTION";

    public static final String MAIN_PAGER_BODY_CIRCUMFERENCE_THREAD_ACTION = "MAIN_PAGER_BODY_CIRCUMFERENCE_THREAD_ACTION";

    public static final String MAIN_OTHER_PAGE_ROLE_CHANGE = "MAIN_OTHER_PAGE_ROLE_CHANGE";

    /**
     * The value repeats the field name, following the pattern used through most of the class.
     */
    public static final String FOOD_MAIN_UPDATE_EVENT_ACTION = "FOOD_MAIN_UPDATE_EVENT_ACTION";

    public static final String RECIPES_FOOD_CHANGE = "RECIPES_FOOD_CHANGE";

    public static final String FROM_POST_TO_EVENT_ACTION = "FROM_POST_TO_EVENT_ACTION";

    /**
     * The add key and the update key on the next line are different strings, so code listening for
     * both must check each one.
     */
    public static final String FOOD_COMBO_ADD_EVENT_ACTION = "FOOD_COMBO_ADD_EVENT_ACTION";
    public static final String FOOD_COMBO_UPDATE_EVENT_ACTION = "FOOD_COMBO_UPDATE_EVENT_ACTION";

    public static final String WATER_HELP_ACTION = "WATER_HELP_ACTION";
    /**
     * The value keeps the spelling of the name as written, and a match must use the same text.
     */
    public static final String INTERMITTENT_FASTTING_PLAN_UPDATE_ACTION = "INTERMITTENT_FASTTING_PLAN_UPDATE_ACTION";

    public static final String MAIN_ADD_FAST_FOOD = "MAIN_ADD_FAST_FOOD";

    public static final String THRED_EDITE_ACTION = "THRED_EDITE_ACTION";

    /**
     * The two list-delete keys here differ in their text, so each one is matched on its own.
     */
    public static final String SPORT_LIST_HELPER_DELETE_EVENT_ACTION = "SPORT_LIST_HELPER_DELETE_EVENT_ACTION";
    public static final String SFOOD_LIST_HELPER_DELETE_EVENT_ACTION = "SFOOD_LIST_HELPER_DELETE_EVENT_ACTION";

    /**
     * This add key and AI_FOOD_EDIT_ITEM_EVENT_ACTION declared further down are distinct strings
     * despite the shared prefix.
     */
    public static final String AI_FOOD_ADD_ITEM_EVENT_ACTION = "AI_FOOD_ADD_ITEM_EVENT_ACTION";
    public static final String FOOD_CAN_TYPE_IMAGE_EDIT_ITEM_EVENT_ACTION = "FOOD_CAN_TYPE_IMAGE_EDIT_ITEM_EVENT_ACTION";

    public static final String FROM_HEALTHAD_TO_SQUARE_ACTION = "FROM_HEALTHAD_TO_SQUARE_ACTION";

    /**
     * The cup-type key and the remind-tips key below are independent; neither text contains the
     * other as an exact match.
     */
    public static final String WATER_CUP_TYPE_ADD_UPDATE_ACTION = "WATER_CUP_TYPE_ADD_UPDATE_ACTION";
    public static final String WATER_REMIND_TIPS_ACTION = "WATER_REMIND_TIPS_ACTION";


    public static final String CUSTOM_PLAN_UPDATE_EVENT_ACTION = "CUSTOM_PLAN_UPDATE_EVENT_ACTION";

    public static final String DIE_DATE_CHANGE_EVENT_ACTION = "DIE_DATE_CHANGE_EVENT_ACTION";

    /**
     * Together with MY_SERVICE, this is one of the only two lower-case values here; comparison
     * with String.equals is case-sensitive, so the exact lower-case text must be used.
     */
    public static final String COMMUNITY_BLOG_LAYOUT_STYLE_TYPE_CHANGED = "community_blog_layout_style_type_changed";
    public static final String TARGET_SET_ACTION = "TARGET_SET_ACTION";
    public static final String ACCOUNT_INFO_UPDATE = "ACCOUNT_INFO_UPDATE";

    public static final String MAP_STYLE_CHANGED = "MAP_STYLE_CHANGED";

    /**
     * The account-delete key, the event-add key below and the event-delete key further on are
     * three separate strings.
     */
    public static final String DELETE_REMIND_ACCOUNT_MSG = "DELETE_REMIND_ACCOUNT_MSG";
    public static final String ADD_REMIND_EVENT_MSG = "ADD_REMIND_EVENT_MSG";

    //消息提醒设置
    public static final String DELETE_REMIND_EVENT_MSG ="DELETE_REMIND_EVENT_MSG" ;

    /** 生理期 */
    public static final String MENSTRUATION_RECORD_UPDATE = "MENSTRUATION_RECORD_UPDATE";
    /**
     * The settings and symptom keys for this feature are separate from MENSTRUATION_RECORD_UPDATE
     * above, so each change gets its own key.
     */
    public static final String MENSTRUATION_SETTINGS_UPDATE = "MENSTRUATION_SETTINGS_UPDATE";
    public static final String MENSTRUATION_SYMPTOM_UPDATE = "MENSTRUATION_SYMPTOM_UPDATE";

    /**
     * The shortest key in the class, and like the others its value is exactly its name.
     */
    public static final String VOICE = "VOICE";

    public static final String MOTION_SPORT_VOICE_FREQUENCY_CHANGED = "MOTION_SPORT_VOICE_FREQUENCY_CHANGED";

    //体重页面状态标签更新广播
    public static final String WEIGHT_STATUS_LABEL_UPDATE_ACTION = "WEIGHT_STATUS_LABEL_UPDATE_ACTION";
    /**
     * The value keeps the spelling of the field name, so a match must use this exact text.
     */
    public static final String SHOP_GOOD_AMOUNT_IN_BUKET_CHANGE = "SHOP_GOOD_AMOUNT_IN_BUKET_CHANGE";
    public static final String SYNC_DATA_FINISH = "SYNC_DATA_FINISH";
    public static final String AI_FOOD_EDIT_ITEM_EVENT_ACTION = "AI_FOOD_EDIT_ITEM_EVENT_ACTION";

    /**
     * Eight habit keys follow, each with its own text, so a listener has to match every one it
     * handles separately.
     */
    public static final String HABIT_ADD = "HABIT_ADD";
    public static final String HABIT_DELETE = "HABIT_DELETE";
    public static final String HABIT_PAUSE = "HABIT_PAUSE";
    public static final String HABIT_RESTORE = "HABIT_RESTORE";
    public static final String HABIT_RECORD_UPDATE = "HABIT_RECORD_UPDATE";
    public static final String HABIT_RECORD_DELETE = "HABIT_RECORD_DELETE";
    public static final String HABIT_UPDATE = "HABIT_UPDATE";
    public static final String HABIT_SORT_CHANGED = "HABIT_SORT_CHANGED";


    /**
     * The value repeats the name; it is declared final static, which Java treats the same as
     * static final.
     */
    public final static String WEAR_UN_BADGE = "WEAR_UN_BADGE";
    /**
     * This is the last key; a new key can go anywhere in the class, but its text must not equal
     * any existing value.
     */
    public static final String WATER_DRINK_ROLE_UPDATE_ACTION = "WATER_DRINK_ROLE_UPDATE_ACTION";
}
