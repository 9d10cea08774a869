package com.solbevio.btcontrol.activity;

import android.text.TextUtils;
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
