/*
 * Plain holder pairing a day string with an int discount, filled through setters after the
 * no-argument constructor.
 */
package com.solbevio.community.model;

public class Great {
    private String day;
    private int discount;

    public Great() {
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}
