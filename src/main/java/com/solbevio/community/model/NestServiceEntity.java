/*
 * Plain holder for one service card as the server sends it: id, name, image key and web page url,
 * with nothing beyond getters and setters.
 */
package com.solbevio.community.model;

/**
 * A health service card (name, image key, web page) in the camp list.
 */
public class NestServiceEntity {
    private long id;
    private String name;
    private String image;
    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
