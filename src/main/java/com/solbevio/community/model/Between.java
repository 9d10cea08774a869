package com.solbevio.community.model;

/**
 * Refund rule for leaving a camp between two days after it opened: the days (inclusive) and the
 * percentage refunded.
 */
public class Between {
    private int start;
    private int end;
    private int discount;

    public Between() {
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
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
