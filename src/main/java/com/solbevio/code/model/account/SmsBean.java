/*
 * Holder for a verification-code response, with plain getters and setters; unknown keys are
 * ignored when it is bound.
 */
package com.solbevio.code.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer of a verification-code request: status (0 sent) with its description and
 * detail text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SmsBean {

    /**
     * A missing status key also leaves 0, the same value that means the code was sent.
     */
    private int status;
    private String description;
    private String detail;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

}
