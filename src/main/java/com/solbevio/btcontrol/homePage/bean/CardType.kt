package com.solbevio.btcontrol.homePage.bean

/**
 * Home page card kinds. MainPagerManagerAdapter keeps at most one card of each type.
 */
enum class CardType {
    // 身材测量卡片
    BODY_MEASURE,
    // 热量盈亏卡片
    CALORIE_BALANCE,
    // 目标卡片
    TARGET,
    // 体重走势卡片
    WEIGHT_THREAD,
    // 饮水提醒卡片
    DRINK,
    // 体重章小分展示卡片
    PROPER,
    // 腰围曲线卡片
    BODY_CIRE,
    // 近期饮食帮助卡片
    MEC_HELP,
    // 课程卡片
    CLASS,
    // 均衡饮食帮助卡片
    HEALTH_HELP,
    // 步行卡片
    WALK,
    // 跑步卡片
    RUN,
    // 骑行卡片
    CYCLING,
    // 习惯卡片
    HABIT,
    // 断食卡片
    INTERMITTENTFASTING,
    // 经期卡片
    MENSTRUATION,
}
