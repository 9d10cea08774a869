package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A growth-points entry of the account: when (ts, "yyyy-MM-dd HH:mm:ss"), what for (text) and
 * how many points.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GrowupDetail {

    private String ts;
    private String text;
    private int point;

    /** The day of the entry, "yyyy-MM-dd". */
    public String getDate() {
        if (ts == null) {
            return "";
        }
        return ts.length() > 10 ? ts.substring(0, 10) : ts;
    }

    public String getTs() {
        return ts;
    }

    public String getText() {
        return text;
    }

    public int getPoint() {
        return point;
    }

}
