package com.solbevio.code.model.healthtest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * An answer option of a health test question: id, text (as_desc) and the score it adds
 * (as_score, a number as text).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Anser implements Serializable {

    private static final long serialVersionUID = 1L;

    private int as_id;
    private String as_desc;
    private String as_score;

    public int getAs_id() {
        return as_id;
    }

    public void setAs_id(int as_id) {
        this.as_id = as_id;
    }

    public String getAs_desc() {
        return as_desc;
    }

    public void setAs_desc(String as_desc) {
        this.as_desc = as_desc;
    }

    public String getAs_score() {
        return as_score;
    }

    public void setAs_score(String as_score) {
        this.as_score = as_score;
    }

}
