package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * What a web page asks the app to share through the JavaScript bridge: link, title, text and
 * image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsHelpEntitty {

    private String url;
    private String title;
    private String content;
    private String imageurl;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageurl() {
        return imageurl;
    }

}
