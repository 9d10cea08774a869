package com.solbevio.code.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The error a one-tap phone login reports when it cannot pre-login: its code and message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FastLoginBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
