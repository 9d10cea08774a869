package com.solbevio.code.model.healthtest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A result band of a health test: total scores from re_min to re_max give this result text
 * (re_desc) and explanation (re_desc2).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CalculationResult1 {

    private int re_min;
    private int re_max;
    private String re_desc;
    private String re_desc2;

    public int getRe_min() {
        return re_min;
    }

    public void setRe_min(int re_min) {
        this.re_min = re_min;
    }

    public int getRe_max() {
        return re_max;
    }

    public void setRe_max(int re_max) {
        this.re_max = re_max;
    }

    public String getRe_desc() {
        return re_desc;
    }

    public void setRe_desc(String re_desc) {
        this.re_desc = re_desc;
    }

    public String getRe_desc2() {
        return re_desc2;
    }

    public void setRe_desc2(String re_desc2) {
        this.re_desc2 = re_desc2;
    }

}
