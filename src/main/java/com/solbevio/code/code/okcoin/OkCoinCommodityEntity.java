/*
 * Holds one shop item for display: an image URL, a name, an int coin amount, a current price and
 * an original price, plus an untyped slot for extra data. These are plain mutable fields with
 * getters and setters and no validation, so null strings and negative or zero numbers are stored
 * as given.
 */
package com.solbevio.code.code.okcoin;

public class OkCoinCommodityEntity {
    private String imgUrl;
    private String name;
    private int okCoinAmount;
    /**
     * Nothing here ties price to orgPrice, so either one may be the larger.
     */
    private float price;
    private float orgPrice;

    /**
     * The constructor does not set this, so it stays null until setDataBean is called, and callers
     * must cast it back to whatever type they stored.
     */
    private Object dataBean;//可以作为存储其他数据

    public OkCoinCommodityEntity(String imgUrl, String name, int okCoinAmount, float price, float orgPrice) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.okCoinAmount = okCoinAmount;
        this.price = price;
        this.orgPrice = orgPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOkCoinAmount() {
        return okCoinAmount;
    }

    public void setOkCoinAmount(int okCoinAmount) {
        this.okCoinAmount = okCoinAmount;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(float orgPrice) {
        this.orgPrice = orgPrice;
    }

    public Object getDataBean() {
        return dataBean;
    }

    public void setDataBean(Object dataBean) {
        this.dataBean = dataBean;
    }
}
