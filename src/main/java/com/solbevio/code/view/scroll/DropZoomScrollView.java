package com.solbevio.code.view.scroll;

import android.content.Context;
import android.util.AttributeSet;

/** The pull-to-zoom ScrollView (com.solbevio.code.view.DropZoomScrollView) under the scroll package name. */
public class DropZoomScrollView extends com.solbevio.code.view.DropZoomScrollView {

    public DropZoomScrollView(Context context) {
        super(context);
    }

    public DropZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
