package com.solbevio.community.model;

/**
 * Server answer to a new camp punch comment: the comment id and its time.
 */
public class CampCommentSuccess {
    private long id;
    private String ts;    // "yyyy-MM-dd HH:mm:ss"

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

}
