/*
 * Mutable holder pairing a long id with two CampRole references, one kept as the student and one
 * as the coach, set and read through plain accessors.
 */
package com.solbevio.community.model;

public class CampUnreadChannel {
    private long id;
    private CampRole student;
    private CampRole coach;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public CampRole getStudent() {
        return student;
    }

    public void setStudent(CampRole student) {
        this.student = student;
    }

    public CampRole getCoach() {
        return coach;
    }

    public void setCoach(CampRole coach) {
        this.coach = coach;
    }
}
