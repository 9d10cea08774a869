package com.solbevio.code.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Makes a full-screen (status bar overlaid) activity shrink its content when the soft keyboard
 * opens, which adjustResize alone does not do there: the content's height follows the visible part
 * of the window.
 */
public class AndroidBug5497Workaround1 {

    private final View childOfContent;
    private int usableHeightPrevious;
    private final ViewGroup.LayoutParams layoutParams;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround1(activity);
    }

    private AndroidBug5497Workaround1(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        layoutParams = childOfContent != null ? childOfContent.getLayoutParams() : null;
        if (childOfContent == null || layoutParams == null) {
            return;
        }
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeChild();
            }
        });
    }

    private void resizeChild() {
        Rect visible = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(visible);
        // The window draws under the status bar, so the usable height reaches to the frame's bottom.
        int usableHeightNow = visible.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int fullHeight = childOfContent.getRootView().getHeight();
            int keyboardHeight = fullHeight - usableHeightNow;
            if (keyboardHeight > fullHeight / 4) {
                layoutParams.height = usableHeightNow;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
