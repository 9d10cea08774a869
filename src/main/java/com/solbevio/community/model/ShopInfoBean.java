/*
 * Plain holder of a shop's numeric id, name and service text, read and written only through its
 * getters and setters; nothing is checked, and unset fields keep Java's 0 or null.
 */
package com.solbevio.community.model;

/**
 * Shop (door) information looked up by its number.
 */
public class ShopInfoBean {
    private long id;
    private String name;
    private String service;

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

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

}
