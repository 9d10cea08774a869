package com.solbevio.code.code.util;

import com.solbevio.code.model.retail.GoodsBean;
import com.solbevio.code.model.retail.GoodsEntity;

import java.util.ArrayList;
import java.util.List;

/** The goods block ("good") attached to a post, made from the shop's goods entry. */
public class GoodsUtil {

    /** A "good" block holding the entry's title, link, alias, picture, price and rate range; null for null. */
    public static GoodsBean getGoodsBeanByEntity(GoodsEntity entity) {
        if (entity == null) {
            return null;
        }
        GoodsBean.GoodsData data = new GoodsBean.GoodsData();
        data.setTitle(entity.getTitle());
        data.setUrl(entity.getItemUrl());
        data.setItemAlias(entity.getItemAlias());
        data.setThumbUrl(entity.getThumbUrl());
        data.setPrice(entity.getPrice());
        data.setIrateRange(entity.getIrateRange());
        List<GoodsBean.GoodsData> list = new ArrayList<>();
        list.add(data);
        GoodsBean bean = new GoodsBean();
        bean.setType("good");
        bean.setData(list);
        return bean;
    }
}
