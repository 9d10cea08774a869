package com.solbevio.code.code.weightreportai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer when an AI weight report may not be made (the free uses are spent): its code
 * and message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeightReportAiLimitBean {

    private int code;
    private String error;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
