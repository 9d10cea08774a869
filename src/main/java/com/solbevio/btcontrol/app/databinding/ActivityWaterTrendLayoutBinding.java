/*
 * Binds the activity_water_trend_layout resource to a LinearLayout root and ten typed child views:
 * a CustomViewPager, three LinearLayouts, three TextViews and three plain Views. inflate builds
 * the tree and hands it to bind. bind finds each id in a set order and either returns a fully
 * populated binding or throws, naming the first absent id. Once constructed, every field is final
 * and non-null.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.motion.widget.CustomViewPager;

public final class ActivityWaterTrendLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomViewPager connectVp;

    @NonNull
    public final LinearLayout dayLl;

    @NonNull
    public final TextView dayRb;

    /**
     * Typed as View, so a view of any class under this id satisfies the lookup, but callers get no
     * subtype methods without a cast.
     */
    @NonNull
    public final View dayView;

    @NonNull
    public final LinearLayout monthLl;

    @NonNull
    public final TextView monthRb;

    @NonNull
    public final View monthView;

    @NonNull
    public final LinearLayout weekLl;

    @NonNull
    public final TextView weekRb;

    @NonNull
    public final View weekView;

    /**
     * Only bind calls this. The day, month and week fields come in groups of three with matching
     * types, so the argument order must stay aligned with the call in bind.
     */
    private ActivityWaterTrendLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomViewPager connectVp, @NonNull LinearLayout dayLl,
            @NonNull TextView dayRb, @NonNull View dayView,
            @NonNull LinearLayout monthLl, @NonNull TextView monthRb, @NonNull View monthView,
            @NonNull LinearLayout weekLl, @NonNull TextView weekRb, @NonNull View weekView) {
        this.rootView = rootView;
        this.connectVp = connectVp;
        this.dayLl = dayLl;
        this.dayRb = dayRb;
        this.dayView = dayView;
        this.monthLl = monthLl;
        this.monthRb = monthRb;
        this.monthView = monthView;
        this.weekLl = weekLl;
        this.weekRb = weekRb;
        this.weekView = weekView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityWaterTrendLayoutBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWaterTrendLayoutBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of the parent, so bind
        // always receives the view it expects. Attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_water_trend_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaterTrendLayoutBinding bind(@NonNull View rootView) {

        // Holds the id being looked up, so the throw after the block can report which view was
        // missing.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null. For example, if month_rb is
            // absent, connect_vp through month_ll are found, id becomes R.id.month_rb and the
            // exception names it; the three ids after it are never checked.
            id = R.id.connect_vp;
            CustomViewPager connectVp = ViewBindings.findChildViewById(rootView, id);
            if (connectVp == null) {
                break missingId;
            }

            id = R.id.day_ll;
            LinearLayout dayLl = ViewBindings.findChildViewById(rootView, id);
            if (dayLl == null) {
                break missingId;
            }

            id = R.id.day_rb;
            TextView dayRb = ViewBindings.findChildViewById(rootView, id);
            if (dayRb == null) {
                break missingId;
            }

            id = R.id.day_view;
            View dayView = ViewBindings.findChildViewById(rootView, id);
            if (dayView == null) {
                break missingId;
            }

            id = R.id.month_ll;
            LinearLayout monthLl = ViewBindings.findChildViewById(rootView, id);
            if (monthLl == null) {
                break missingId;
            }

            id = R.id.month_rb;
            TextView monthRb = ViewBindings.findChildViewById(rootView, id);
            if (monthRb == null) {
                break missingId;
            }

            id = R.id.month_view;
            View monthView = ViewBindings.findChildViewById(rootView, id);
            if (monthView == null) {
                break missingId;
            }

            id = R.id.week_ll;
            LinearLayout weekLl = ViewBindings.findChildViewById(rootView, id);
            if (weekLl == null) {
                break missingId;
            }

            id = R.id.week_rb;
            TextView weekRb = ViewBindings.findChildViewById(rootView, id);
            if (weekRb == null) {
                break missingId;
            }

            id = R.id.week_view;
            View weekView = ViewBindings.findChildViewById(rootView, id);
            if (weekView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityWaterTrendLayoutBinding((LinearLayout) rootView, connectVp, dayLl,
                    dayRb, dayView, monthLl, monthRb, monthView, weekLl, weekRb, weekView);
        }
        // Reached only by a break out of missingId, with id naming the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
