package com.solbevio.code.model.ads;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * How often an ad was shown on one day (date "yyyy-MM-dd"), kept to cap the showings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdsShowBean {

    private String date;
    private int count;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
