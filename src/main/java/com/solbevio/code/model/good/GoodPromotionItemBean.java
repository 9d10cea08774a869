package com.solbevio.code.model.good;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * A promotion slot of the shop page: where it shows (position: "banner", "focus_left",
 * "recommend", "seckill" ...), its order weight, background, link, end time and images.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodPromotionItemBean {

    private String position;
    private int weight;
    private String backgroundImage;
    private String backgroundColor;
    private String link;
    private String endTime;
    private List<BannerImageItem> mImageItems;

    public String getPosition() {
        return position;
    }

    public int getWeight() {
        return weight;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getLink() {
        return link;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<BannerImageItem> getmImageItems() {
        return mImageItems;
    }

}
