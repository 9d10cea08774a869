package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A growth level: its number and the points it starts at.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GrowupLevel {

    private int level;
    private int minPoint;

    public int getLevel() {
        return level;
    }

    public int getMinPoint() {
        return minPoint;
    }

}
