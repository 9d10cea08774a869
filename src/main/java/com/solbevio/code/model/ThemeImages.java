/*
 * Plain holder for fourteen theme image strings, each with a getter and setter that store and
 * return the value unchanged. Unlike ThemeEntityRes.ImagesBean, it has no bg_home_top field and no
 * default for image_tabbar_background. So every getter here, that one included, returns null until
 * set.
 */
package com.solbevio.code.model;

/**
 * Field names match the like-named fields of ThemeEntityRes.ImagesBean, so values can be moved
 * across by pairing getters and setters of the same name.
 */
public class ThemeImages {
    private String image_navi_background;
    private String image_navi_right;

    /**
     * No empty-string default here: the getter returns whatever was set, null included.
     */
    private String image_tabbar_background;
    private String image_heart_rate;
    private String image_upscale;
    /**
     * The button images come in pairs: a normal and a selected string for each of buttons one to
     * four.
     */
    private String image_one_button_normal;
    private String image_one_button_selected;
    private String image_two_button_normal;
    private String image_two_button_selected;
    private String image_three_button_normal;
    private String image_three_button_selected;
    private String image_four_button_normal;
    private String image_four_button_selected;

    public String getImage_navi_background() {
        return image_navi_background;
    }

    public void setImage_navi_background(String image_navi_background) {
        this.image_navi_background = image_navi_background;
    }

    public String getImage_navi_right() {
        return image_navi_right;
    }

    public void setImage_navi_right(String image_navi_right) {
        this.image_navi_right = image_navi_right;
    }

    /**
     * Passes the field through unchanged, so callers that need a non-null value must handle null
     * themselves.
     */
    public String getImage_tabbar_background() {
        return image_tabbar_background;
    }

    public void setImage_tabbar_background(String image_tabbar_background) {
        this.image_tabbar_background = image_tabbar_background;
    }

    public String getImage_heart_rate() {
        return image_heart_rate;
    }

    public void setImage_heart_rate(String image_heart_rate) {
        this.image_heart_rate = image_heart_rate;
    }

    public String getImage_upscale() {
        return image_upscale;
    }

    public void setImage_upscale(String image_upscale) {
        this.image_upscale = image_upscale;
    }

    /**
     * Each button accessor reads or writes exactly one field; setting the normal image does not
     * touch the selected one.
     */
    public String getImage_one_button_normal() {
        return image_one_button_normal;
    }

    public void setImage_one_button_normal(String image_one_button_normal) {
        this.image_one_button_normal = image_one_button_normal;
    }

    public String getImage_one_button_selected() {
        return image_one_button_selected;
    }

    public void setImage_one_button_selected(String image_one_button_selected) {
        this.image_one_button_selected = image_one_button_selected;
    }

    public String getImage_two_button_normal() {
        return image_two_button_normal;
    }

    public void setImage_two_button_normal(String image_two_button_normal) {
        this.image_two_button_normal = image_two_button_normal;
    }

    public String getImage_two_button_selected() {
        return image_two_button_selected;
    }

    public void setImage_two_button_selected(String image_two_button_selected) {
        this.image_two_button_selected = image_two_button_selected;
    }

    public String getImage_three_button_normal() {
        return image_three_button_normal;
    }

    public void setImage_three_button_normal(String image_three_button_normal) {
        this.image_three_button_normal = image_three_button_normal;
    }

    public String getImage_three_button_selected() {
        return image_three_button_selected;
    }

    public void setImage_three_button_selected(String image_three_button_selected) {
        this.image_three_button_selected = image_three_button_selected;
    }

    public String getImage_four_button_normal() {
        return image_four_button_normal;
    }

    public void setImage_four_button_normal(String image_four_button_normal) {
        this.image_four_button_normal = image_four_button_normal;
    }

    public String getImage_four_button_selected() {
        return image_four_button_selected;
    }

    public void setImage_four_button_selected(String image_four_button_selected) {
        this.image_four_button_selected = image_four_button_selected;
    }

    public String getImage_me_top() {
        return image_me_top;
    }

    public void setImage_me_top(String image_me_top) {
        this.image_me_top = image_me_top;
    }


    /**
     * Declared after all the accessors rather than with the other fields, but Java gives it the
     * same null start value.
     */
    private String image_me_top;


}
