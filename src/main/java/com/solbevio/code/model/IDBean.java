package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An answer that only carries the id of the record just created.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IDBean {

    private long id;

    public long getId() {
        return id;
    }

}
