/*
 * A Jackson-read shop category that nests: children holds more GoodCategoryBean objects, so the
 * tree can be as deep as the JSON makes it.
 */
package com.solbevio.code.model.good;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * A shop category: id, name, icon and background picture, and its sub-categories.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodCategoryBean {

    private long id;
    private String name;
    private String icon;
    private String background;
    /**
     * Stays null when the key is absent and is empty for an empty array, so a leaf category may
     * show either.
     */
    private List<GoodCategoryBean> children;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public List<GoodCategoryBean> getChildren() {
        return children;
    }

}
