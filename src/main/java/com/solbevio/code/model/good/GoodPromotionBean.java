/*
 * Holds a cart item count and three lists (weimobGoods, promotions and categories) with no logic
 * beyond getters and setters. The setters store the given list references as they are, so a caller
 * that changes a list afterwards also changes what this bean returns.
 */
package com.solbevio.code.model.good;

import java.util.List;

public class GoodPromotionBean {

    private int cartNum;

    public List<GoodItemBean> getWeimobGoods() {
        return weimobGoods;
    }

    public void setWeimobGoods(List<GoodItemBean> weimobGoods) {
        this.weimobGoods = weimobGoods;
    }

    /**
     * Holds GoodItemBean entries, while promotions and categories each use their own bean types.
     */
    private List<GoodItemBean> weimobGoods;
    private List<GoodPromotionItemBean> promotions;
    private List<GoodCategoryBean> categories;

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public List<GoodPromotionItemBean> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<GoodPromotionItemBean> promotions) {
        this.promotions = promotions;
    }

    public List<GoodCategoryBean> getCategories() {
        return categories;
    }

    public void setCategories(List<GoodCategoryBean> categories) {
        this.categories = categories;
    }
}
