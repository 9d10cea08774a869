/*
 * Mutable holder describing one day's place in a cycle: its stage type, its index within the cycle
 * and within the stage, predicted and previous cycle lengths, delay figures, days to the next
 * period, a prediction level and its offset from today. Numeric fields default to zero, except
 * gapToToday, which defaults to 1. The type defaults to IDLE, so a fresh instance reads as an idle
 * day that is neither today nor past. isPast is computed from gapToToday rather than stored.
 * Callers fill the object through setters, and no value is validated or range-checked.
 */
package com.solbevio.code.code.menstruation;

public class MenstruationStage {
    /**
     * Stays IDLE until a caller assigns a stage. MenstruationCalendarBean creates one of these per
     * bean, so days that are never classified report IDLE.
     */
    private MenstruationStageType type = MenstruationStageType.IDLE;
    private int dayIndexOnCycle;//这一天属于整个周期中的第几天
    private int cycleDays;//预测的周期天数
    private int daysOfLastCycle;//上个周期的周期天数
    private int dayIndexOnStage;//这一天属于所在阶段的第几天
    private int nextStateDays;//下一个阶段距离本阶段的天数
    /**
     * delayDays, nowDelay and nowDelayDays are set independently, and this class does not keep
     * them consistent with one another, so callers must update them together.
     */
    private int delayDays;//推迟天数
    private int toNextMenstruationDays;//距离下次生理期的天数
    private int predictionLevel;//预测等级

    /**
     * The default of 1 rather than 0 means an unset instance is not treated as today or as past.
     * For example, -3 means three days ago and makes isPast return true.
     */
    private int gapToToday = 1;//距离今天的日期跨度，今天是0，今天以前是负数，今天以后是正数
    private boolean nowDelay = false;//是否正在推迟
    private int nowDelayDays = 0;//正在推迟天数

    private int cycleTypeIndex = 0;//周期类型的id(激素周期类型)

    public int getToNextMenstruationDays() {
        return toNextMenstruationDays;
    }

    public void setToNextMenstruationDays(int toNextMenstruationDays) {
        this.toNextMenstruationDays = toNextMenstruationDays;
    }

    public int getPredictionLevel() {
        return predictionLevel;
    }

    public void setPredictionLevel(int predictionLevel) {
        this.predictionLevel = predictionLevel;
    }

    /**
     * Today (0) and every later day return false. Only a negative gap returns true.
     */
    public boolean isPast() {
        return gapToToday < 0;
    }

    public int getGapToToday() {
        return gapToToday;
    }

    public void setGapToToday(int gapToToday) {
        this.gapToToday = gapToToday;
    }

    public int getDaysOfLastCycle() {
        return daysOfLastCycle;
    }

    public void setDaysOfLastCycle(int daysOfLastCycle) {
        this.daysOfLastCycle = daysOfLastCycle;
    }

    public int getDayIndexOnStage() {
        return dayIndexOnStage;
    }

    public void setDayIndexOnStage(int dayIndexOnStage) {
        this.dayIndexOnStage = dayIndexOnStage;
    }

    public MenstruationStageType getType() {
        return type;
    }

    public void setType(MenstruationStageType type) {
        this.type = type;
    }

    public int getDayIndexOnCycle() {
        return dayIndexOnCycle;
    }

    public void setDayIndexOnCycle(int dayIndexOnCycle) {
        this.dayIndexOnCycle = dayIndexOnCycle;
    }

    public int getNextStateDays() {
        return nextStateDays;
    }

    public void setNextStateDays(int nextStateDays) {
        this.nextStateDays = nextStateDays;
    }

    public int getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(int delayDays) {
        this.delayDays = delayDays;
    }

    public int getCycleDays() {
        return cycleDays;
    }

    public void setCycleDays(int cycleDays) {
        this.cycleDays = cycleDays;
    }

    public boolean isNowDelay() {
        return nowDelay;
    }

    public void setNowDelay(boolean nowDelay) {
        this.nowDelay = nowDelay;
    }

    public int getNowDelayDays() {
        return nowDelayDays;
    }

    public void setNowDelayDays(int nowDelayDays) {
        this.nowDelayDays = nowDelayDays;
    }

    public int getCycleTypeIndex() {
        return cycleTypeIndex;
    }

    public void setCycleTypeIndex(int cycleTypeIndex) {
        this.cycleTypeIndex = cycleTypeIndex;
    }

    /**
     * Used for logging. The type is printed through the enum's string form and the int and boolean
     * fields as plain values.
     */
    @Override
    public String toString() {
        return "MenstruationStage{" +
                "type=" + type +
                ", dayIndexOnCycle=" + dayIndexOnCycle +
                ", cycleDays=" + cycleDays +
                ", daysOfLastCycle=" + daysOfLastCycle +
                ", dayIndexOnStage=" + dayIndexOnStage +
                ", nextStateDays=" + nextStateDays +
                ", delayDays=" + delayDays +
                ", predictionLevel=" + predictionLevel +
                ", gapToToday=" + gapToToday +
                ", nowDelay=" + nowDelay +
                ", nowDelayDays=" + nowDelayDays +
                ", cycleTypeIndex=" + cycleTypeIndex +
                '}';
    }
}
