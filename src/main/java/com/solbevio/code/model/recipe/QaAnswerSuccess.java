package com.solbevio.code.model.recipe;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer of posting an answer to a question: the new answer's id, time and text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QaAnswerSuccess {

    private long id;
    private String ts;
    private String content;

    public long getId() {
        return id;
    }

    public String getTs() {
        return ts;
    }

    public String getContent() {
        return content;
    }

}
