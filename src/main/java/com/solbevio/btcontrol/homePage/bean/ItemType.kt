package com.solbevio.btcontrol.homePage.bean

/**
 * Quick actions that a DeviceUseBean entry can trigger.
 */
enum class ItemType {
    ADD_WEIGHT, // 添加体重
    RECODE_FOOD, // 记录饮食
    RECODE_SPORT, // 记录运动
    TO_DRINK, // 去喝水
    RECODE_BODY_WISH, // 记录身材心愿
    RECODE_SLUGGER, // 记录大便
    RECODE_BLOOD, // 记录血压
    HABIT;// 去养成吧
}
