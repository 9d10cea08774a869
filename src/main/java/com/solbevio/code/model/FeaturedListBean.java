package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * The featured list of the encyclopedia page: items of several kinds, each with its own data
 * ("broadcast" articles, "pickedData" punch posts).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeaturedListBean {

    private List<FeatureedItem> data;

    public List<FeatureedItem> getData() {
        return data;
    }

    /** One featured item: its kind and its data as parsed JSON. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FeatureedItem {
        private String type;
        private Object data;

        public String getType() {
            return type;
        }

        public Object getData() {
            return data;
        }
    }

}
