/*
 * Bean pairing a Great rule and a Between rule. Each starts null and is read and replaced through
 * its own getter and setter.
 */
package com.solbevio.community.model;

public class RefundRules {
    Great great;
    Between between;

    public RefundRules() {
    }

    public Great getGreat() {
        return great;
    }

    public void setGreat(Great great) {
        this.great = great;
    }

    public Between getBetween() {
        return between;
    }

    public void setBetween(Between between) {
        this.between = between;
    }
}
