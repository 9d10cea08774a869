/*
 * Binds BPHistoryActivity's views from a source view, which defaults to the window's decor view.
 * It assigns them to the activity's package-visible fields and routes clicks on nickLayout,
 * baikeImg and shareImg to onViewClicked through debouncing listeners. unbind undoes this once: it
 * clears the fields and listeners, and a second call throws.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;

public class BPHistoryActivity_ViewBinding implements Unbinder {
    private BPHistoryActivity target;

    /**
     * Kept separately so unbind can remove the click listeners after the target's own fields are
     * nulled.
     */
    private View nickLayoutView;
    private View baikeImgView;
    private View shareImgView;

    public BPHistoryActivity_ViewBinding(BPHistoryActivity target) {
        // Uses the decor view as the source, so the content view must already be set; the activity
        // calls bind right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public BPHistoryActivity_ViewBinding(final BPHistoryActivity target, View source) {
        this.target = target;

        // A required lookup fails with an error that carries the field description if the id is
        // missing or has the wrong type.
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", NoScrollViewPager.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        View view  = Utils.findRequiredView(source, R.id.nickLayout, "field 'nickLayout' and method 'onViewClicked'");
        target.nickLayout = Utils.castView(view, R.id.nickLayout, "field 'nickLayout'", LinearLayout.class);
        nickLayoutView = view;
        // The debouncing listener collapses rapid repeat clicks into one call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.baikeImg, "field 'baikeImg' and method 'onViewClicked'");
        target.baikeImg = Utils.castView(view, R.id.baikeImg, "field 'baikeImg'", ImageView.class);
        baikeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareImg, "field 'shareImg' and method 'onViewClicked'");
        target.shareImg = Utils.castView(view, R.id.shareImg, "field 'shareImg'", ImageView.class);
        shareImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // barLayout is only bound for padding; it gets no click listener.
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies and then nulls the target first, so a repeated unbind hits the null check and
        // throws.
        BPHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rg = null;
        target.viewPage = null;
        target.nickLayout = null;
        target.baikeImg = null;
        target.shareImg = null;
        target.barLayout = null;

        // Removes the listeners so the views no longer hold callbacks that reference the activity.
        nickLayoutView.setOnClickListener(null);
        nickLayoutView = null;
        baikeImgView.setOnClickListener(null);
        baikeImgView = null;
        shareImgView.setOnClickListener(null);
        shareImgView = null;
    }
}
