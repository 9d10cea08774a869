package com.solbevio.view;

import android.content.Context;
import android.util.AttributeSet;

/** The app's round image view (com.solbevio.code.view.CircleImageView) under the old package name that old layouts use. */
public class CircleImageView extends com.solbevio.code.view.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
