package com.solbevio.view.edit;

import android.content.Context;
import android.util.AttributeSet;

/** The app's numeric-face EditText (com.solbevio.code.view.edit.CustomEditText) under the old package name. */
public class CustomEditText extends com.solbevio.code.view.edit.CustomEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
