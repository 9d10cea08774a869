package com.solbevio.community.model;

/**
 * Refund rule for leaving a camp between two days after it opened: the days (inclusive) and the
 * percentage refunded.
 */
public class Between {
    private int begin;
    private int end;
    private int discount;

    public Between() {
    }

    public int getBegin() {
        return begin;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}
