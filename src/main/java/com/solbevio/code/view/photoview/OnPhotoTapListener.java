package com.solbevio.code.view.photoview;

import android.widget.ImageView;

/** Told about a tap on the picture of a PhotoView: x and y are shares (0..1) of its width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
