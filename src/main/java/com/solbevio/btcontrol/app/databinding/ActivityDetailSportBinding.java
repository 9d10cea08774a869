/*
 * Gives typed access to nine views of the activity_detail_sport layout, whose root must be a
 * LinearLayout. Among them are a ListView, a CustomPieChart and four CustomTextView fields. The
 * inflate overloads inflate the layout and delegate to bind. bind finds each view by id in
 * declaration order and passes them to the private constructor only when all nine are present. The
 * first absent id ends the lookups with a NullPointerException that names it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.chart.CustomPieChart;
import com.solbevio.code.view.text.CustomTextView;

public final class ActivityDetailSportBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView detailList;

    @NonNull
    public final ImageView detailListMore;

    /**
     * First of four CustomTextView fields. Each id must resolve to that class, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final CustomTextView detailMetabolismConsumeValue;

    /**
     * Typed as CustomPieChart, so the view under R.id.detail_pie_chart must be that class or a
     * subclass of it.
     */
    @NonNull
    public final CustomPieChart detailPieChart;

    @NonNull
    public final ImageView detailSportBack;

    @NonNull
    public final CustomTextView detailSportConsumeValue;

    @NonNull
    public final FrameLayout detailSportHead;

    @NonNull
    public final CustomTextView detailSportTime;

    @NonNull
    public final CustomTextView detailTotalConsume;

    /**
     * Takes the nine views in the order bind passes them. detailSportTime and detailTotalConsume
     * are adjacent parameters of the same type, so swapping them compiles and silently exchanges
     * the two fields.
     */
    private ActivityDetailSportBinding(@NonNull LinearLayout rootView,
            @NonNull ListView detailList, @NonNull ImageView detailListMore,
            @NonNull CustomTextView detailMetabolismConsumeValue,
            @NonNull CustomPieChart detailPieChart, @NonNull ImageView detailSportBack,
            @NonNull CustomTextView detailSportConsumeValue, @NonNull FrameLayout detailSportHead,
            @NonNull CustomTextView detailSportTime, @NonNull CustomTextView detailTotalConsume) {
        this.rootView = rootView;
        this.detailList = detailList;
        this.detailListMore = detailListMore;
        this.detailMetabolismConsumeValue = detailMetabolismConsumeValue;
        this.detailPieChart = detailPieChart;
        this.detailSportBack = detailSportBack;
        this.detailSportConsumeValue = detailSportConsumeValue;
        this.detailSportHead = detailSportHead;
        this.detailSportTime = detailSportTime;
        this.detailTotalConsume = detailTotalConsume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailSportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflated root carries no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailSportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root that bind must
        // search and cast, not the parent.
        View root = inflater.inflate(R.layout.activity_detail_sport, parent, false);
        // Attaching requires a non-null parent; addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailSportBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource id.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding that lookup's id.
        // Only a run with all nine lookups succeeding returns from inside the block.
        missingId: {
            // findViewById searches the root and its whole subtree and returns the first view with
            // the id.
            id = R.id.detail_list;
            ListView detailList = rootView.findViewById(id);
            if (detailList == null) {
                break missingId;
            }

            id = R.id.detail_list_more;
            ImageView detailListMore = rootView.findViewById(id);
            if (detailListMore == null) {
                break missingId;
            }

            id = R.id.detail_metabolism_consume_value;
            CustomTextView detailMetabolismConsumeValue = rootView.findViewById(id);
            if (detailMetabolismConsumeValue == null) {
                break missingId;
            }

            // Lookup order decides which id is reported. If detail_pie_chart and detail_sport_time
            // were both absent, detail_pie_chart is checked first and is the one named.
            id = R.id.detail_pie_chart;
            CustomPieChart detailPieChart = rootView.findViewById(id);
            if (detailPieChart == null) {
                break missingId;
            }

            id = R.id.detail_sport_back;
            ImageView detailSportBack = rootView.findViewById(id);
            if (detailSportBack == null) {
                break missingId;
            }

            id = R.id.detail_sport_consume_value;
            CustomTextView detailSportConsumeValue = rootView.findViewById(id);
            if (detailSportConsumeValue == null) {
                break missingId;
            }

            id = R.id.detail_sport_head;
            FrameLayout detailSportHead = rootView.findViewById(id);
            if (detailSportHead == null) {
                break missingId;
            }

            id = R.id.detail_sport_time;
            CustomTextView detailSportTime = rootView.findViewById(id);
            if (detailSportTime == null) {
                break missingId;
            }

            id = R.id.detail_total_consume;
            CustomTextView detailTotalConsume = rootView.findViewById(id);
            if (detailTotalConsume == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            return new ActivityDetailSportBinding((LinearLayout) rootView, detailList,
                    detailListMore, detailMetabolismConsumeValue, detailPieChart, detailSportBack,
                    detailSportConsumeValue, detailSportHead, detailSportTime, detailTotalConsume);
        }
        // Example: with detail_total_consume absent, the message ends with its name in
        // package:id/detail_total_consume form. getResourceName throws Resources.NotFoundException
        // for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
