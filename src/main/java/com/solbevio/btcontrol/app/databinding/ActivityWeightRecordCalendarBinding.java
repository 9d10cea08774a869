/*
 * Binds the activity_weight_record_calendar resource, whose root is a TwoRatioLayout, to two
 * ImageViews, a LinearLayout and a TextView. inflate hands the new tree to bind, which checks the
 * four ids in order. bind returns a binding only when all four exist; otherwise it throws with the
 * name of the first one missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;

public final class ActivityWeightRecordCalendarBinding implements ViewBinding {
    /**
     * Keeps the root typed as TwoRatioLayout, so callers get it from getRoot without a cast.
     */
    @NonNull
    private final TwoRatioLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView timeTipsIcon;

    @NonNull
    public final TextView titleTv;

    private ActivityWeightRecordCalendarBinding(@NonNull TwoRatioLayout rootView,
            @NonNull ImageView backImg, @NonNull LinearLayout contentLayout,
            @NonNull ImageView timeTipsIcon, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.contentLayout = contentLayout;
        this.timeTipsIcon = timeTipsIcon;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public TwoRatioLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeightRecordCalendarBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWeightRecordCalendarBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, not the parent. The
        // parent, if given, only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_weight_record_calendar, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeightRecordCalendarBinding bind(@NonNull View rootView) {

        // Records the id of the current lookup for the message below.
        int id;
        missingId: {
            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Example: if time_tips_icon is absent, backImg and contentLayout are found, id is
            // R.id.time_tips_icon at the break and the exception names it. title_tv is never
            // looked up.
            id = R.id.time_tips_icon;
            ImageView timeTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (timeTipsIcon == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // A root that is not a TwoRatioLayout fails this cast with a ClassCastException.
            return new ActivityWeightRecordCalendarBinding((TwoRatioLayout) rootView, backImg,
                    contentLayout, timeTipsIcon, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
