package com.solbevio.btcontrol.activity;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomToast;

/**
 * Base of the account, member and settings screens: a content layout under the common title bar
 * (on the app background or a given bar colour), a right-hand text action, and short messages.
 */
public class CommonActivity extends com.solbevio.code.view.activity.CommonActivity {

    /** Content layout with a title from a string resource, on the app's background colour. */
    protected void initContent(int layoutId, int titleRes) {
        setContentSubView(layoutId, getResources().getColor(R.color.activityBackground), titleRes, 0);
    }

    /** Content layout with a title from a string resource (the older setting screens' name for it). */
    protected void setContentView(int layoutId, int titleRes) {
        initContent(layoutId, titleRes);
    }

    /** Content layout with a title text. */
    protected void initContentWithTitle(int layoutId, String title) {
        setContentSubView(layoutId, getResources().getColor(R.color.activityBackground), title);
    }

    /** Content layout with a title text (e.g. the member's name). */
    protected void setContentAndTitle(int layoutId, String title) {
        initContentWithTitle(layoutId, title);
    }

    /** Content layout with a title from a string resource. */
    protected void setContentAndTitleRes(int layoutId, int titleRes) {
        initContent(layoutId, titleRes);
    }

    /** Content layout with a title text (e.g. a web page's title). */
    protected void setContentLayoutWithTitle(int layoutId, String title) {
        initContentWithTitle(layoutId, title);
    }

    /**
     * Lets a view that takes the touches of the page (a list) also close the page with a swipe to
     * the right, as the back icon does; its own scrolling and clicks keep working.
     */
    protected void setTouchView(View view) {
        final float minDistance = 100 * getResources().getDisplayMetrics().density;
        final GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (dx > minDistance && Math.abs(dx) > 2 * Math.abs(dy)) {
                    onBack();
                    return true;
                }
                return false;
            }
        });
        view.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return false;
        });
    }

    /**
     * Content layout on the given bar colour with a title and, when rightTextRes is not 0, a
     * right-hand text action.
     */
    protected void setContentLayout(int layoutId, int barColor, int titleRes, int rightTextRes) {
        setContentSubView(layoutId, barColor, titleRes, rightTextRes);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    /** A short message from a string resource. */
    public void showTip(int resId) {
        CustomToast.showToast(this, resId, Toast.LENGTH_SHORT);
    }

    /** A short message; empty messages are not shown. */
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            CustomToast.showToast(this, message, Toast.LENGTH_SHORT);
        }
    }

    public void showToastText(String message) {
        showMessage(message);
    }

    public void toast(String message) {
        showMessage(message);
    }
}
