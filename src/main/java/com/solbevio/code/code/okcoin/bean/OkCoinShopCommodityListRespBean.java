/*
 * Holds the list of shop commodity beans that a commodity list response carries under its content
 * field.
 */
package com.solbevio.code.code.okcoin.bean;

import java.util.List;

public class OkCoinShopCommodityListRespBean {

    private List<OkCoinShopCommodityBean> content;

    public List<OkCoinShopCommodityBean> getContent() {
        return content;
    }

    public void setContent(List<OkCoinShopCommodityBean> content) {
        this.content = content;
    }


}
