package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image control that the code shows and hides by its id, with its word beside it: the views of
 * the same parent that name it in android:labelFor show and hide with it.
 */
public class WordedImageView extends AppCompatImageView {

    public WordedImageView(Context context) {
        super(context);
    }

    public WordedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (getId() == NO_ID || !(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != this && child.getLabelFor() == getId()) {
                child.setVisibility(visibility);
            }
        }
    }
}
