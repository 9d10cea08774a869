/*
 * Maps one page of the goods list response: total is a server count and rows holds the products on
 * this page. Rows implements Cloneable. Its clone gives a field-for-field copy that shares the
 * same String objects, which is harmless because strings are immutable.
 */
package com.solbevio.community.model;

import java.util.List;

/**
 * One page of the shop's goods list.
 */
public class Goods {
    /**
     * Taken from the server as is, not derived from rows, so it can differ from rows.size().
     */
    private int total;
    private List<Rows> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    /** One product: its page url, pictures, price and original price (0 when none). */
    public static class Rows implements Cloneable {
        private long id;
        private String name;
        private String url;
        private String picture;
        private String banner_picture;
        private float price;
        private float orig;
        /**
         * A primitive, so clone copies it by value and toggling it on a copy leaves the original
         * row unchanged.
         */
        private boolean fav;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getBanner_picture() {
            return banner_picture;
        }

        public void setBanner_picture(String banner_picture) {
            this.banner_picture = banner_picture;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getOrig() {
            return orig;
        }

        public void setOrig(float orig) {
            this.orig = orig;
        }

        public boolean isFav() {
            return fav;
        }

        public void setFav(boolean fav) {
            this.fav = fav;
        }

        /** Shallow copy for a banner page. */
        @Override
        public Rows clone() {
            // Object.clone copies every field. Because Rows implements Cloneable the checked
            // exception cannot arise, so it is turned into an AssertionError instead of being
            // declared.
            try {
                return (Rows) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
