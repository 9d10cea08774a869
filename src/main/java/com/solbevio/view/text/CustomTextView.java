package com.solbevio.view.text;

import android.content.Context;
import android.util.AttributeSet;

/** The app's numeric-face TextView (com.solbevio.code.view.text.CustomTextView) under the old package name that old layouts use. */
public class CustomTextView extends com.solbevio.code.view.text.CustomTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
