package com.solbevio.btcontrol.mine;

/**
 * 设置类型
 */
public enum SettingType {

    //订单
    Orders,

    //我的积分
    Scores,

    //健康周报
    HealthWeekReport,

    //家庭共享设置
    FamilyMember,

    //守护设置
    FamilyCare,

    //我的收藏
    MyFav,

    //提醒设置
    Reminder,

    //健康工具
    HealthTools,

    //独立功能
    Widgets,

    //设备管理
    Devices,

    //意见反馈
    Feedback,

    //系统设置
    Settings,

    //我的账户
    Account,

    //单位
    Unit,

    //声音
    Voice,

    //关于
    AboutOKOK,

    //网络社区
    Community,

    //数据同步
    Sync,

    //清除缓存
    Cache,

    //徽章
    Badge,

    //自定义推荐
    CustomRecommendSetting,

    //隐私信息列表
    UserPrivacyInfoList,

    //第三方SDK共享信息列表
    ThirdSDKSharePrivacyInfoList,

    //隐私政策及用户协议
    PrivacyAndTerms,

    //用户协议
    OkOkUserLicense,

    //隐私政策
    PrivacyPolicyLicense,

    //付费协议
    OkOkVipLicense,

    OkOkVipAutoRenewLicense,

    //儿童隐私声明
    ChildrenPrivacyLicense,

    //论坛交流规范
    ForumRuleLicense,
    /**
     * Two constants declared on one line. New types are best added at the end, since inserting one
     * earlier shifts the ordinal of every later constant.
     */
    PrivacySettings, AdShakeControl
}
