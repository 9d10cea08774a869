package com.solbevio.code.view.picture_library.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;

import com.solbevio.code.view.photoview.PhotoView;

/**
 * Viewer for very long pictures in the picture preview: a zoomable picture view (pinch or double
 * tap to read the detail, drag to move along the picture).
 */
public class SubsamplingScaleImageView extends PhotoView {

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
