/*
 * Display model for one VIP product option. Prices and labels are kept as ready-made strings, a
 * selected flag marks the picked option, and the config bean the option came from is held
 * alongside.
 */
package com.solbevio.code.code.vip;

import com.solbevio.code.code.vip.bean.VipProductConfigBean;

public class VipProductInfo {

    private String name;//名称，如月度会员 季度会员 年度会员

    private String srcPrice;//原价

    /**
     * Prices are strings, so no arithmetic or rounding happens in this class.
     */
    private String price;//现价

    private String avgDayPrice;//日均价格

    private String discountTitle;//折扣信息，如半价活动 立即节省50%

    /**
     * Nothing here clears the selection on other options. Keeping a single selection is up to the
     * code that holds the list.
     */
    private boolean selected;//是否被选中

    /**
     * The config bean for this option, held unchanged next to the display strings.
     */
    private VipProductConfigBean bean;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrcPrice() {
        return srcPrice;
    }

    public void setSrcPrice(String srcPrice) {
        this.srcPrice = srcPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAvgDayPrice() {
        return avgDayPrice;
    }

    public void setAvgDayPrice(String avgDayPrice) {
        this.avgDayPrice = avgDayPrice;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public VipProductConfigBean getBean() {
        return bean;
    }

    public void setBean(VipProductConfigBean bean) {
        this.bean = bean;
    }
}
