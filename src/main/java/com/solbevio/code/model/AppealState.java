package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The state of the account's appeal: status code with its text, when it was handled and, for
 * a rejection, the reason.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppealState {

    private int status;
    private String statusStr;
    private String ts;
    private String rejectReason;

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTs() {
        return ts;
    }

    public String getRejectReason() {
        return rejectReason;
    }

}
