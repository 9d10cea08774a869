package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * What a medicine-taking record shows (stored as JSON in McDrinkMedicine.medicines): the
 * medicine names and the dose text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McDrinkMedicineHelp {

    private String medicinesShow;
    private String unit;

    public String getMedicinesShow() {
        return medicinesShow;
    }

    public void setMedicinesShow(String medicinesShow) {
        this.medicinesShow = medicinesShow;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
