package com.solbevio.btcontrol.healthy;

/**
 * 健康工具声明
 */
public enum HealthToolType {
    /**
     * One constant per health tool; the trailing comments name each tool.
     */
    Drink,    //喝水提醒
    BodyCircumference,   //二围工具
    Babby,         //宝宝秤详情
    FoodCompare,     //食物对比
    LoseWeightCop,   //减肥计划
    HealthTest,      //健康测试
    MedicineTool,    //用药提醒
    HealthTool,      //健康宝典
    Walk,   //健走
    Run,      //跑步
    Cycling,  //骑行

}
