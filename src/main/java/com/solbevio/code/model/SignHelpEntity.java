package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The account's check-in streak: the last day it checked in and how many days in a row.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignHelpEntity {

    private String last_date;
    private int keep_days;

    public String getLast_date() {
        return last_date;
    }

    public int getKeep_days() {
        return keep_days;
    }

}
