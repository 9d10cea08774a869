/*
 * Converts the extended data attached to a blog post between JSON text and objects.
 * parseBlogExtendedData reads a type tag and a data payload and returns a list of
 * BlogExtendedTypeGoodBean only for the "good" type; getExtendedGood then takes the first item of
 * that list. In the other direction, genExtendedDataBean wraps one GoodsEntity in a GoodsBean
 * tagged "good", and genExtendDataJson writes it out as JSON text. Failures are logged and
 * returned as null rather than thrown.
 */
package com.solbevio.community.communityV2.bean;

import android.text.TextUtils;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.retail.GoodsBean;
import com.solbevio.code.model.retail.GoodsEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;

public class BlogExtendedDataParser {
    private final static String TAG="BlogExtendedDataParser";

    /**
     * Returns null for empty input, a null parse result, an empty type, null data, any type other
     * than "good", or an exception in either parse step. Because the return type is Object,
     * callers must check its runtime type.
     */
    public static Object parseBlogExtendedData(String extendedData) {
        if (TextUtils.isEmpty(extendedData)) {
            return null;
        }

        try {
            BlogExtendedDataBean extendedDataBean = JsonMapper.fromJson(extendedData, BlogExtendedDataBean.class);
            LogUtil.i(TAG, "extendedDataBean : " + extendedDataBean);
            if (extendedDataBean == null) {
                return null;
            }

            String type = extendedDataBean.getType();
            // The empty check also keeps a null type out of the string switch below, which would
            // throw on null.
            if (TextUtils.isEmpty(type) || extendedDataBean.getData() == null) {
                return null;
            }

            switch (type) {
                case "good":
                    List<BlogExtendedTypeGoodBean> goods = JsonMapper.fromJson(extendedDataBean.getData(), new TypeReference<List<BlogExtendedTypeGoodBean>>() {
                    });
                    LogUtil.i(TAG, "goods : " + goods);
                    return goods;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }

        return null;
    }

    /**
     * Returns the first element only when the argument is a non-empty List whose first item is a
     * BlogExtendedTypeGoodBean. Later items are ignored, and every other input gives null.
     */
    public static BlogExtendedTypeGoodBean getExtendedGood(Object extendedData) {
        if (extendedData instanceof List) {
            List goods = (List) extendedData;
            if (!goods.isEmpty()) {
                Object good = goods.get(0);
                if (good instanceof BlogExtendedTypeGoodBean) {
                    return (BlogExtendedTypeGoodBean) good;
                }
            }
        }

        return null;
    }

    /**
     * Copies price, rate range, title, item URL (into the url field), alias and thumbnail into a
     * one-element data list. The list goes under the same "good" tag that parseBlogExtendedData
     * switches on.
     */
    public static String genExtendedDataBean(GoodsEntity goodsEntity) {
        if (goodsEntity == null) {
            return null;
        }
        try {
            GoodsBean extendedDataBean = new GoodsBean();
            extendedDataBean.setType("good");
            GoodsBean.GoodsData goodsData = new GoodsBean.GoodsData();
            goodsData.setPrice(goodsEntity.getPrice());
            goodsData.setIrateRange(goodsEntity.getIrateRange());
            goodsData.setTitle(goodsEntity.getTitle());
            goodsData.setUrl(goodsEntity.getItemUrl());
            goodsData.setItemAlias(goodsEntity.getItemAlias());
            goodsData.setThumbUrl(goodsEntity.getThumbUrl());

            List<GoodsBean.GoodsData> goodsDatas = new LinkedList<GoodsBean.GoodsData>();
            goodsDatas.add(goodsData);
            extendedDataBean.setData(goodsDatas);
            return genExtendDataJson(extendedDataBean);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
        return null;
    }

    public static String genExtendDataJson(GoodsBean extendedDataBean) {
        if(extendedDataBean == null){
            return null;
        }
        // Builds the envelope by string concatenation around the JsonMapper output; for example,
        // type "good" yields {"type":"good","data":<list json>}.
        return "{\"type\":\"" + extendedDataBean.getType() + "\"," +
                "\"data\":" + JsonMapper.toJson(extendedDataBean.getData()) + "}";
    }
}
