package com.solbevio.code.model.good;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An image of a shop banner: the picture and where a tap leads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BannerImageItem {

    private String url;
    private String link;

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

}
