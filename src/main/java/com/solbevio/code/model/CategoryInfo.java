/*
 * Holds one encyclopedia category as Jackson reads it from JSON, keeping id and title and skipping
 * any other fields the JSON carries.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A category of the encyclopedia: id and title.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryInfo {

    /**
     * Stays 0 when the JSON has no id field, since nothing sets it then.
     */
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
