/*
 * Wires FindFragment's @BindView fields to views in the inflated layout and clears them again on
 * unbind. ButterKnife.bind creates this binding, and FindFragment keeps it as its Unbinder. Every
 * lookup is required, so a missing id fails at bind time with the field name in the message.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;

public class FindFragment_ViewBinding implements Unbinder {
    private FindFragment target;

    public FindFragment_ViewBinding(FindFragment target, View source) {
        this.target = target;

        target.topMarginPlaceHolder = Utils.findRequiredView(source, R.id.top_margin_placeholder, "field 'topMarginPlaceHolder'");
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", FrameLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
        target.notificationBt = Utils.findRequiredView(source, R.id.notification_icon, "field 'notificationBt'");
        target.notifyTag = Utils.findRequiredViewAsType(source, R.id.notifyTag, "field 'notifyTag'", TextView.class);
    }

    @Override
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the binding no longer holds the fragment.
        this.target = null;

        target.topMarginPlaceHolder = null;
        target.titleLayout = null;
        target.viewpage = null;
        target.searchIcon = null;
        target.notificationBt = null;
        target.notifyTag = null;
    }
}
