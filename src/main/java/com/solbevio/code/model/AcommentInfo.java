package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A reader comment on an encyclopedia article: who wrote it (nickname, icon), the text and when
 * (ts, a time stamp in milliseconds).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AcommentInfo {

    private String commenter_nickname;
    private String commenter_icon;
    private String content;
    private long ts;

    public String getCommenter_nickname() {
        return commenter_nickname;
    }

    public String getCommenter_icon() {
        return commenter_icon;
    }

    public String getContent() {
        return content;
    }

    public long getTs() {
        return ts;
    }

}
