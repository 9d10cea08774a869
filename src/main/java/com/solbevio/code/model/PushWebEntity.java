package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A push message that opens a web page: title, subtitle and link.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushWebEntity {

    private String title;
    private String subTitle;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }

}
