/*
 * Gives typed access to the views of the report_data_fragment_list_item layout. Either inflate
 * overload inflates that layout and hands its root to bind, which looks up twelve required child
 * views by id in a fixed order and stores them in public final fields next to the LinearLayout
 * root. bind fails fast with a NullPointerException naming the first id it cannot find, so a
 * binding object never exists with a missing view.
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
import com.solbevio.code.view.text.CustomTextView;

public final class ReportDataFragmentListItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final LinearLayout bodilyLayout;

    @NonNull
    public final CustomTextView bodilyScore;

    @NonNull
    public final TextView bodilyText;

    @NonNull
    public final LinearLayout commonLayout;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final CustomTextView valueStrText;

    @NonNull
    public final TextView valueUnitTv;

    private ReportDataFragmentListItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bgLayout, @NonNull LinearLayout bodilyLayout,
            @NonNull CustomTextView bodilyScore, @NonNull TextView bodilyText,
            @NonNull LinearLayout commonLayout, @NonNull LinearLayout dataLayout,
            @NonNull ImageView iconImg, @NonNull TextView nameText,
            @NonNull LinearLayout noDataLayout, @NonNull TextView stateText,
            @NonNull CustomTextView valueStrText, @NonNull TextView valueUnitTv) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.bodilyLayout = bodilyLayout;
        this.bodilyScore = bodilyScore;
        this.bodilyText = bodilyText;
        this.commonLayout = commonLayout;
        this.dataLayout = dataLayout;
        this.iconImg = iconImg;
        this.nameText = nameText;
        this.noDataLayout = noDataLayout;
        this.stateText = stateText;
        this.valueStrText = valueStrText;
        this.valueUnitTv = valueUnitTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportDataFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere; the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportDataFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater can use parent only to build layout
        // params; adding happens below instead, so bind always receives the layout root rather
        // than the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.report_data_fragment_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportDataFragmentListItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // Every break leaves this block with id still holding the lookup that failed; only
        // reaching the return below skips the exception at the end.
        missingId: {
            id = R.id.bgLayout;
            LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.bodilyLayout;
            LinearLayout bodilyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodilyLayout == null) {
                break missingId;
            }

            // Lookups stop at the first failure: if both bodilyScore and stateText were absent,
            // the search breaks here, stateText is never looked up, and the message names
            // bodilyScore only.
            id = R.id.bodilyScore;
            CustomTextView bodilyScore = ViewBindings.findChildViewById(rootView, id);
            if (bodilyScore == null) {
                break missingId;
            }

            id = R.id.bodilyText;
            TextView bodilyText = ViewBindings.findChildViewById(rootView, id);
            if (bodilyText == null) {
                break missingId;
            }

            id = R.id.commonLayout;
            LinearLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonLayout == null) {
                break missingId;
            }

            id = R.id.dataLayout;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.iconImg;
            ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
            if (iconImg == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.noDataLayout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.stateText;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.valueStrText;
            CustomTextView valueStrText = ViewBindings.findChildViewById(rootView, id);
            if (valueStrText == null) {
                break missingId;
            }

            // The field valueUnitTv maps to the snake_case id value_unit_tv, unlike the other ids
            // here, which match their field names.
            id = R.id.value_unit_tv;
            TextView valueUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (valueUnitTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here, after all twelve lookups have already succeeded.
            return new ReportDataFragmentListItemBinding((LinearLayout) rootView, bgLayout,
                    bodilyLayout, bodilyScore, bodilyText, commonLayout, dataLayout, iconImg,
                    nameText, noDataLayout, stateText, valueStrText, valueUnitTv);
        }
        // getResourceName gives the full package:type/entry form, so a missing bodilyScore yields
        // a message ending in id/bodilyScore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
