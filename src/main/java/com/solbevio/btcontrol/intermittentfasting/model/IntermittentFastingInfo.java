/*
 * Plain holder of display state for one intermittent fasting session: plan type, success flag,
 * elapsed minutes and hours, preformatted text and progress percentages, with burnStartPercent
 * defaulting to 70.
 */
package com.solbevio.btcontrol.intermittentfasting.model;

import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;

public class IntermittentFastingInfo {
    public boolean compeleteSuccess = false;
    public int state = 0;
    //测量消耗的时长（分钟）
    public int totalMinutes;
    //测量时长（小时）
    public int totalHours;
    public IntermittentFastingPlanType type;
    public String timeRestBeforeStart = "";
    public String timeDuration = "";
    //开始燃烧时间占比
    public float burnStartPercent = 70f;
    //进度比
    public float percent = 0;
}
