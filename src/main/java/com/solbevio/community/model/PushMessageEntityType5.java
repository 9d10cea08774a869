package com.solbevio.community.model;

/**
 * Push of type 5/6 with a title and a text.
 */
public class PushMessageEntityType5 {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
