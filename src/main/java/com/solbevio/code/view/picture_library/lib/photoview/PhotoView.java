package com.solbevio.code.view.picture_library.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;

/** The zoomable picture view (com.solbevio.code.view.photoview.PhotoView) of the picture selector's preview. */
public class PhotoView extends com.solbevio.code.view.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
