/*
 * Groups a label and logo Bitmap with the DriedFoodBean items under them; the setter stores the
 * given list reference and the getter returns it, so changes on either side are shared.
 */
package com.solbevio.community.model;

import android.graphics.Bitmap;

import java.util.List;

public class DriedFoodParentBrean  {
    private String itemLable;
    private Bitmap  lableLogo;//logo图片
    private List<DriedFoodBean> driedFoodBeanList;

    public String getItemLable() {
        return itemLable;
    }

    public void setItemLable(String itemLable) {
        this.itemLable = itemLable;
    }

    public List<DriedFoodBean> getDriedFoodBeanList() {
        return driedFoodBeanList;
    }

    public void setDriedFoodBeanList(List<DriedFoodBean> driedFoodBeanList) {
        this.driedFoodBeanList = driedFoodBeanList;
    }

    public Bitmap getLableLogo() {
        return lableLogo;
    }

    public void setLableLogo(Bitmap lableLogo) {
        this.lableLogo = lableLogo;
    }
}
