/*
 * Holds one good shown under a post: title, shop link, thumbnail, price and two more text values
 * kept as received; it has getters and setters only, with no checks.
 */
package com.solbevio.community.communityV2.bean;

/**
 * One good attached to a post (extended data of type "good").
 */
public class BlogExtendedTypeGoodBean {
    private String title;
    private String url;    // shop page
    private String thumbUrl;
    /**
     * A float, so a price such as 19.9 is stored only approximately; rounding is left to whoever
     * shows it.
     */
    private float price;
    private String itemAlias;
    /**
     * Plain text; nothing here parses it.
     */
    private String irateRange;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getItemAlias() {
        return itemAlias;
    }

    public void setItemAlias(String itemAlias) {
        this.itemAlias = itemAlias;
    }

    public String getIrateRange() {
        return irateRange;
    }

    public void setIrateRange(String irateRange) {
        this.irateRange = irateRange;
    }

}
