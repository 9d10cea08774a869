package com.solbevio.btcontrol.homePage.manager.target

/**
 * 运动目标设置：
 * 饮食还是运动类型标志
 */
internal enum class MotionType {
    /**
     * Each entry stores one of these flags to say whether a target is diet or sport.
     */
    FOOD,           //饮食标志
    SPORT           //运动标志
}
