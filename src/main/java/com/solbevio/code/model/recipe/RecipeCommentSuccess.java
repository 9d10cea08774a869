package com.solbevio.code.model.recipe;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer of posting a recipe comment: the new comment's id, its time (ts, a time stamp)
 * and the server's message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecipeCommentSuccess {

    private long id;
    private long ts;
    private String msg;

    public long getId() {
        return id;
    }

    public long getTs() {
        return ts;
    }

    public String getMsg() {
        return msg;
    }

}
