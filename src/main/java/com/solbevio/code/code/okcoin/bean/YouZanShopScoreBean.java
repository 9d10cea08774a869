/*
 * Wraps a single long point value for a shop score response.
 */
package com.solbevio.code.code.okcoin.bean;

public class YouZanShopScoreBean {
    private long point;

    public long getPoint() {
        return point;
    }

    public void setPoint(long point) {
        this.point = point;
    }
}
