/*
 * Holds the goods attached to a post as Jackson reads them: one kind string and a list of items,
 * each with title, picture, link, price and rating range. ignoreUnknown on both classes lets extra
 * service keys pass without failing the parse.
 */
package com.solbevio.code.model.retail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * Goods attached to a community post (extended data "goods"): the kind and the goods.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsBean {

    private String type;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    private List<GoodsData> data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GoodsData> getData() {
        return data;
    }

    public void setData(List<GoodsData> data) {
        this.data = data;
    }

    /** One product linked from a post: title, picture, link, price and rating range. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GoodsData {
        private String title;
        /**
         * itemAlias, thumbUrl and irateRange are camelCase, so their JSON keys must use exactly
         * that spelling.
         */
        private String itemAlias;
        private String url;
        private String thumbUrl;
        /**
         * Kept as a float and not rounded here.
         */
        private float price;
        /**
         * Text, so a range is kept as sent and not split into numbers.
         */
        private String irateRange;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getItemAlias() {
            return itemAlias;
        }

        public void setItemAlias(String itemAlias) {
            this.itemAlias = itemAlias;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getIrateRange() {
            return irateRange;
        }

        public void setIrateRange(String irateRange) {
            this.irateRange = irateRange;
        }
    }

}
