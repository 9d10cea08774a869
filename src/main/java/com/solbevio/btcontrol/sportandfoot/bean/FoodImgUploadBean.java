package com.solbevio.btcontrol.sportandfoot.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The server's answer to a food photo upload: the food it belongs to and the stored image key. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodImgUploadBean {

    private long id;
    private String imageUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
