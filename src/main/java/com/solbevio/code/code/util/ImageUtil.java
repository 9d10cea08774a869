package com.solbevio.code.code.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.solbevio.code.view.picture_library.lib.PictureSelector;
import com.solbevio.code.view.picture_library.lib.config.PictureMimeType;

/** Picking one photo from the gallery, and resizing a bitmap. */
public class ImageUtil {

    /** Request code with which the picked photo comes back to onActivityResult. */
    public static final int REQUEST_PICK_ONE = 188;

    /** Opens the gallery (with a camera tile) to pick one image, compressed; result under REQUEST_PICK_ONE. */
    public static void startOnePhonte(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .isCamera(true)
                .compress(true)
                .forResult(REQUEST_PICK_ONE);
    }

    /** The bitmap scaled to width × height (at least 1 × 1). */
    public static Bitmap changeBitmapSize(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }
}
