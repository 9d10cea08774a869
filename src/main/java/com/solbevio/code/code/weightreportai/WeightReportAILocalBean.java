package com.solbevio.code.code.weightreportai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * How many AI weight reports an account made on one day, kept as JSON in the prefs under
 * "weight_report_ai" + account id: the day (TimeUtil.getCurDate format) and the count.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeightReportAILocalBean {

    private String date;
    private int times;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
