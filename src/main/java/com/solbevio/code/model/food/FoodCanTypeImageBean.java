package com.solbevio.code.model.food;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A photo of a meal: its id (the time it was added, used to order and replace photos) and
 * the image (data: the uploaded image's address or the local file).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodCanTypeImageBean {

    private long id;
    private String data;

    public FoodCanTypeImageBean() {
    }

    public FoodCanTypeImageBean(long id, String data) {
        this.id = id;
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

}
