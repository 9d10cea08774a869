package com.solbevio.code.code.business;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a role's or user's icon into an image view: the stored path (a key under the image
 * server's "icon/", or a full address) through Glide, with the placeholder while loading and when
 * there is no icon.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, ImageView view, String iconPath, int placeholder) {
        if (iconPath == null || iconPath.trim().isEmpty()) {
            if (view != null) {
                view.setImageResource(placeholder);
            }
            return;
        }
        ImageLoad.setIcon(context, view, iconPath, placeholder);
    }
}
