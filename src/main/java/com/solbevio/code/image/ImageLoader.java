package com.solbevio.code.image;

import android.content.Context;
import android.widget.ImageView;

import com.solbevio.code.code.business.ImageLoad;

/**
 * Shows a role's head image: the stored icon path (a key under the image server's "icon/", or a
 * full address) through Glide, with the placeholder while loading and when there is none.
 */
public class ImageLoader {

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void displayImage(ImageView view, String iconPath, int placeholder) {
        if (iconPath == null || iconPath.trim().isEmpty()) {
            view.setImageResource(placeholder);
            return;
        }
        ImageLoad.setIcon(context, view, iconPath, placeholder);
    }
}
