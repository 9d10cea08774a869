/*
 * Binds ReportIndexActivity's views and back-button click, in the form ButterKnife.bind looks for.
 * The constructor finds each required view under source, stores it in the activity's fields and
 * makes the back image call onClick. unbind clears those fields and the listener, and a second
 * call throws because target is already null.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class ReportIndexActivity_ViewBinding implements Unbinder {
    private ReportIndexActivity target;

    private View backImagerOnClickView;

    @UiThread
    public ReportIndexActivity_ViewBinding(ReportIndexActivity target) {
        // With only the activity, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportIndexActivity_ViewBinding(final ReportIndexActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backImager, "field 'backImager' and method 'onClick'");
        target.backImager = Utils.castView(view, R.id.backImager, "field 'backImager'", ImageView.class);
        backImagerOnClickView = view;
        // The debouncing listener drops clicks that come before its posted re-enable runs, so a
        // fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.nameRecyclerView = Utils.findRequiredViewAsType(source, R.id.nameRecyclerView, "field 'nameRecyclerView'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImager = null;
        target.nameRecyclerView = null;
        target.mViewPager = null;
        target.topView = null;

        // The listener is removed as well, so the view no longer reaches the activity.
        backImagerOnClickView.setOnClickListener(null);
        backImagerOnClickView = null;
    }
}
