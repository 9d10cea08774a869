/*
 * Holds a community push payload's type code, title and content as plain fields; nothing here
 * checks or interprets the type, so callers decide what each code means.
 */
package com.solbevio.community.model;

/**
 * Push of type 4 (community): type 1/3 comment, 2 like, 4 follow.
 */
public class CommunityPushMessageEntity {
    private int type;
    private String title;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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
