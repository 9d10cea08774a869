package com.solbevio.code.view;

/**
 * One banner of a banner pager: the picture to show, the link it opens and its name, made from
 * the entity it was built from.
 */
public class BannerPagerItem {

    private final Object source;
    private final String imgUrl;
    private final String linkUrl;
    private final String name;

    public BannerPagerItem(Object source, String imgUrl, String linkUrl, String name) {
        this.source = source;
        this.imgUrl = imgUrl;
        this.linkUrl = linkUrl;
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "BannerPagerItem{" + name + ", " + imgUrl + " -> " + linkUrl + ", " + source + "}";
    }
}
