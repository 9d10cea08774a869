/*
 * Plain holder for six theme color strings, each with a getter and setter and no logic or
 * defaults.
 */
package com.solbevio.code.model;

/**
 * The field names match ThemeEntityRes.ColorsBean one for one, so values can be carried across by
 * pairing each getter with the like-named setter.
 */
public class ThemeColors {


    public String getColor_navi_title() {
        return color_navi_title;
    }

    public void setColor_navi_title(String color_navi_title) {
        this.color_navi_title = color_navi_title;
    }

    private String color_navi_title;

    public String getColor_button_normal() {
        return color_button_normal;
    }

    public void setColor_button_normal(String color_button_normal) {
        this.color_button_normal = color_button_normal;
    }

    private String color_button_normal;

    public String getColor_button_selected() {
        return color_button_selected;
    }

    public void setColor_button_selected(String color_button_selected) {
        this.color_button_selected = color_button_selected;
    }

    private String color_button_selected;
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

    /**
     * None of the six fields is initialised, so each getter returns null until its setter has run;
     * values are stored as given, with no parsing or format check.
     */
    private String color_bg_home_middle_title;
    private String color_me_name_title;

    private String color_bg_me_nav_btn;
}
