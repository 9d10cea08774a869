/*
 * Jackson-bound pair of booleans read from the newHomework and newReviews JSON keys. Both fields
 * start false, so a payload without a key leaves that flag false.
 */
package com.solbevio.btcontrol.school.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeworkHintFlags {

    @JsonProperty("newHomework")
    private boolean newHomework = false ;
    @JsonProperty("newReviews")
    private boolean newReviews = false ;

    public boolean isNewHomework() {
        return newHomework;
    }

    public void setNewHomework(boolean newHomework) {
        this.newHomework = newHomework;
    }

    public boolean isNewReviews() {
        return newReviews;
    }

    public void setNewReviews(boolean newReviews) {
        this.newReviews = newReviews;
    }
}
