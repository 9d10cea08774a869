package com.solbevio.code.engine;

import android.content.Context;
import android.widget.ImageView;

import com.solbevio.code.code.business.ImageLoad;

/**
 * Shows an image from a full address (e.g. a product's logo) through Glide, with the placeholder
 * while loading and when the address fails.
 */
public class ImageLoader {

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void display(ImageView view, String url, int placeholder) {
        ImageLoad.setFullUrlImager(context, view, url, placeholder);
    }
}
