/*
 * Plain product record read by Jackson, with unknown keys skipped; the two booleans sit beside the
 * server fields in the same object, so one instance carries both the product and how the user
 * marked it.
 */
package com.solbevio.code.model.good;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A product of the shop: id, name, link (url), pictures, price and original price (orig),
 * the shop platform it comes from, and the user's state for it (favourite, ticked in the
 * basket).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodItemBean {

    private long id;
    private String name;
    private String url;
    private String picture;
    private String bannerPicture;
    /**
     * Prices are floats, so a value such as 19.9 is held only approximately and should be rounded
     * when shown or summed; a missing price or orig reads as 0.
     */
    private float price;
    private float orig;
    private String platform;
    /**
     * Both default to false and change only through their setters; nothing here ties selected to
     * fav.
     */
    private boolean fav;
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setBannerPicture(String bannerPicture) {
        this.bannerPicture = bannerPicture;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOrig() {
        return orig;
    }

    public void setOrig(float orig) {
        this.orig = orig;
    }

    public String getPlatform() {
        return platform;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
