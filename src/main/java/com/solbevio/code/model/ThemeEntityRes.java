/*
 * Models a theme resource in two nested parts: a ColorsBean of six color strings and an ImagesBean
 * of fifteen image strings, plus an md5 string. The outer class only stores references to the two
 * beans, which stay null until setColors or setImages is called, so callers must check them before
 * reaching into a field. Inside the beans every accessor passes its field straight through, except
 * getImage_tabbar_background, which turns null into an empty string.
 */
package com.solbevio.code.model;

import android.text.TextUtils;

public class ThemeEntityRes {

    /**
     * Kept as an opaque string; nothing in this class computes or compares it.
     */
    private String md5;

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Both references start null; getColors and getImages return them without creating a default
     * bean.
     */
    private ColorsBean colors;
    private ImagesBean images;

    public ColorsBean getColors() {
        return colors;
    }

    public void setColors(ColorsBean colors) {
        this.colors = colors;
    }

    public ImagesBean getImages() {
        return images;
    }

    public void setImages(ImagesBean images) {
        this.images = images;
    }

    /**
     * Six color strings with the same names as the fields of ThemeColors; no value is parsed or
     * validated here.
     */
    public static class ColorsBean {

        private String color_navi_title;
        private String color_button_normal;
        private String color_button_selected;
        private String color_bg_home_middle_title;
        private String color_me_name_title;
        private String color_bg_me_nav_btn;

        /**
         * Each getter below returns null for a field that has never been set.
         */
        public String getColor_navi_title() {
            return color_navi_title;
        }

        public void setColor_navi_title(String color_navi_title) {
            this.color_navi_title = color_navi_title;
        }

        public String getColor_button_normal() {
            return color_button_normal;
        }

        public void setColor_button_normal(String color_button_normal) {
            this.color_button_normal = color_button_normal;
        }

        public String getColor_button_selected() {
            return color_button_selected;
        }

        public void setColor_button_selected(String color_button_selected) {
            this.color_button_selected = color_button_selected;
        }

        public String getColor_bg_home_middle_title() {
            return color_bg_home_middle_title;
        }

        public void setColor_bg_home_middle_title(String color_bg_home_middle_title) {
            this.color_bg_home_middle_title = color_bg_home_middle_title;
        }

        public String getColor_me_name_title() {
            return color_me_name_title;
        }

        public void setColor_me_name_title(String color_me_name_title) {
            this.color_me_name_title = color_me_name_title;
        }

        public String getColor_bg_me_nav_btn() {
            return color_bg_me_nav_btn;
        }

        public void setColor_bg_me_nav_btn(String color_bg_me_nav_btn) {
            this.color_bg_me_nav_btn = color_bg_me_nav_btn;
        }
    }

    /**
     * Fifteen image strings, among them a normal and a selected image for each of the four
     * numbered buttons; apart from image_tabbar_background, none has a default value.
     */
    public static class ImagesBean {
        private String bg_home_top;
        private String image_navi_background;
        private String image_navi_right;
        /**
         * Starts as an empty string rather than null, unlike every other field in this bean.
         */
        private String image_tabbar_background ="";
        private String image_heart_rate;
        private String image_upscale;
        private String image_one_button_normal;
        private String image_one_button_selected;
        private String image_two_button_normal;
        private String image_two_button_selected;
        private String image_three_button_normal;
        private String image_three_button_selected;
        private String image_four_button_normal;
        private String image_four_button_selected;
        private String image_me_top;

        /**
         * bg_home_top has no counterpart in ThemeImages; the other fourteen names are shared with
         * it.
         */
        public String getBg_home_top() {
            return bg_home_top;
        }

        public void setBg_home_top(String bg_home_top) {
            this.bg_home_top = bg_home_top;
        }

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
         * TextUtils.isEmpty is true for both null and "", so this returns "" in either case and
         * otherwise the stored text; callers can use the result without a null check even after
         * setImage_tabbar_background(null).
         */
        public String getImage_tabbar_background() {
            return TextUtils.isEmpty(image_tabbar_background)?"":image_tabbar_background;
        }

        /**
         * Accepts null; the getter above maps it back to an empty string.
         */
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

        /**
         * Like every image field here except the tab bar background, this returns null until set.
         */
        public String getImage_me_top() {
            return image_me_top;
        }

        public void setImage_me_top(String image_me_top) {
            this.image_me_top = image_me_top;
        }
    }
}
