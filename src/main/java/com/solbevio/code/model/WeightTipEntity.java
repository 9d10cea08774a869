package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A tip shown with a weighing result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeightTipEntity {

    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

}
