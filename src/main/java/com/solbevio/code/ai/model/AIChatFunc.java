package com.solbevio.code.ai.model;

/**
 * Features that an AI role can list as supported or show as guide cards. Entries sharing a suffix
 * differ only by their prefix.
 */
public enum AIChatFunc {

    /**
     * 智能记录
     */
    RECORD,

    /**
     * OKOK BODY 体脂称报告解读
     */
    OKOK_BODY_MEASURE_RESULT_INTERPRETATION,

    /**
     * 健康档案
     */
    HEALTH_ARCHIVES,

    /**
     * 家医 SCALE 体脂称报告解读
     */
    JIAYI_BODY_MEASURE_RESULT_INTERPRETATION,

    /**
     * 家医 报告解读
     */
    JIAYI_REPORT_INTERPRETATION,

    /**
     * 家医：识别药盒
     */
    JIAYI_IDENTIFY_PILL_BOXES,

    /**
     * 名医 体脂称报告解读
     */
    MINGYI_BODY_MEASURE_RESULT_INTERPRETATION,

    /**
     * 名医 报告解读
     */
    MINGYI_REPORT_INTERPRETATION,

    /**
     * 名医：识别药盒
     */
    MINGYI_IDENTIFY_PILL_BOXES,

    /**
     * 对话模式
     */
    CHAT,

}
