/*
 * Read-only holder: unknown JSON keys are skipped, and with no setters callers can only read title
 * and content.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A text push message: title and text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushTextEntity {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}
