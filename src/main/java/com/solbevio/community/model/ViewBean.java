package com.solbevio.community.model;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one entry of a category table (its frame, background image and name) and the
 * image URL last loaded into it, so the same image is not loaded again.
 */
public class ViewBean {
    private FrameLayout viewRoot;
    private ImageView bg;
    private TextView name;
    private String imageUrl;

    public FrameLayout getViewRoot() {
        return viewRoot;
    }

    public void setViewRoot(FrameLayout viewRoot) {
        this.viewRoot = viewRoot;
    }

    public ImageView getBg() {
        return bg;
    }

    public void setBg(ImageView bg) {
        this.bg = bg;
    }

    public TextView getName() {
        return name;
    }

    public void setName(TextView name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
