/*
 * Binds an activity's views to its fields and sends clicks on sureText and closeImg to one shared
 * handler. Views are found under a root view, which is the window's decor view by default. unbind
 * clears the fields, detaches both listeners and refuses to run twice.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class HandAddActivity_ViewBinding implements Unbinder {
    private HandAddActivity target;

    private View sureTextView;
    private View closeImgView;

    public HandAddActivity_ViewBinding(HandAddActivity target) {
        // The decor view is read from the window, so the activity's content must already be set,
        // or the required lookups below will throw.
        this(target, target.getWindow().getDecorView());
    }

    public HandAddActivity_ViewBinding(final HandAddActivity target, View source) {
        this.target = target;

        View view;
        target.nickLayout = Utils.findRequiredViewAsType(source, R.id.nickLayout, "field 'nickLayout'", LinearLayout.class);
        target.realtabcontent = Utils.findRequiredViewAsType(source, R.id.realtabcontent, "field 'realtabcontent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.sureText, "field 'sureText' and method 'onClick'");
        target.sureText = Utils.castView(view, R.id.sureText, "field 'sureText'", TextView.class);
        sureTextView = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so a rapid
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both clickable views call the same onClick, so that handler must tell them apart
                // by the view it receives.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeImg, "field 'closeImg' and method 'onClick'");
        target.closeImg = Utils.castView(view, R.id.closeImg, "field 'closeImg'", ImageView.class);
        closeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HandAddActivity target = this.target;
        // Because target is cleared right after this check, a second unbind on the same binding
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nickLayout = null;
        target.realtabcontent = null;
        target.sureText = null;
        target.closeImg = null;

        sureTextView.setOnClickListener(null);
        sureTextView = null;
        closeImgView.setOnClickListener(null);
        closeImgView = null;
    }
}
