/*
 * Plain holder for one list item, a logo Bitmap plus label, text, comment and read strings, with
 * no parsing or Parcel support, so it is built in memory through its setters.
 */
package com.solbevio.community.model;

import android.graphics.Bitmap;

public class DriedFoodBean {
    /**
     * Holds the decoded Bitmap itself rather than a path, so the image memory stays alive while
     * this bean is referenced.
     */
    private Bitmap  itemLogo;//logo图片
    private String itemLable;
    private String itemText;
    private String itemComent;
    private String itemRead;

    public Bitmap getItemLogo() {
        return itemLogo;
    }

    public void setItemLogo(Bitmap itemLogo) {
        this.itemLogo = itemLogo;
    }

    public String getItemLable() {
        return itemLable;
    }

    public void setItemLable(String itemLable) {
        this.itemLable = itemLable;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public String getItemComent() {
        return itemComent;
    }

    public void setItemComent(String itemComent) {
        this.itemComent = itemComent;
    }

    public String getItemRead() {
        return itemRead;
    }

    public void setItemRead(String itemRead) {
        this.itemRead = itemRead;
    }

}
