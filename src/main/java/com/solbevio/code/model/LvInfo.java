package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A user's level badge: its title and description.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LvInfo {

    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

}
