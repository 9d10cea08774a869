/*
 * Pairs a goods item with its category tab and a selection flag; it is a plain holder with no
 * logic of its own.
 */
package com.solbevio.btcontrol.homePage;

import com.solbevio.code.model.good.GoodCategoryBean;
import com.solbevio.code.model.good.GoodItemBean;

public class ShopCommodityItem {
    /**
     * Not set by the constructor, so every new item starts unselected until setSelected is called.
     */
    private boolean selected;
    private GoodCategoryBean tab;
    private GoodItemBean itemBean;

    public ShopCommodityItem(GoodCategoryBean tab, GoodItemBean itemBean) {
        this.tab = tab;
        this.itemBean = itemBean;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public GoodCategoryBean getTab() {
        return tab;
    }

    public void setTab(GoodCategoryBean tab) {
        this.tab = tab;
    }

    public GoodItemBean getItemBean() {
        return itemBean;
    }

    public void setItemBean(GoodItemBean itemBean) {
        this.itemBean = itemBean;
    }
}
