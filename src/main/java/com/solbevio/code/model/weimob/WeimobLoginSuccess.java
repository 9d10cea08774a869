package com.solbevio.code.model.weimob;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The partner shop's sign-in answer: the ticket to open the shop with (data.appTicket).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeimobLoginSuccess {

    private Data data;

    public Data getData() {
        return data;
    }

    /** The answer's data. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        private String appTicket;

        public String getAppTicket() {
            return appTicket;
        }

        public void setAppTicket(String appTicket) {
            this.appTicket = appTicket;
        }
    }

}
