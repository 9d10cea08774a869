package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * How long a medicine reminder runs: a number of days, weeks or months (unit as shown).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McRemindKeepTime {

    private int number;
    private String unit;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
