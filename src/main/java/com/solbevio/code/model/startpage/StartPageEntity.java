package com.solbevio.code.model.startpage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A launch-screen advert as the start-page service gives it and the local start-page table
 * keeps it: picture (picType image or video), link, the scale product it is for (productId) and
 * how many times it may be shown (playCount).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StartPageEntity {

    private long id;
    private int type;
    private int productId;
    private String picUrl;
    private int picType;
    private String linkUrl;
    private int playCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

}
