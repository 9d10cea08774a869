/*
 * Binds the blood differential pressure trend item layout to typed fields: the root LinearLayout,
 * exposed both as rootView and bgLayout, plus a no-data text and a BodyroundTrendView chart.
 * inflate builds the tree and hands it to bind, which resolves the two child ids and throws if
 * either is missing, so every instance holds non-null views.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.blood.BodyroundTrendView;
import com.solbevio.community.R;

public final class BloodDifferentialPressureTrendItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final BodyroundTrendView trendView;

    private BloodDifferentialPressureTrendItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bgLayout, @NonNull TextView noDataText,
            @NonNull BodyroundTrendView trendView) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.noDataText = noDataText;
        this.trendView = trendView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BloodDifferentialPressureTrendItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BloodDifferentialPressureTrendItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens after, and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.blood_differential_pressure_trend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BloodDifferentialPressureTrendItemBinding bind(@NonNull View rootView) {
        // The cast runs before the labelled block, so a root that is not a LinearLayout throws
        // ClassCastException rather than the missing-view error.
        LinearLayout bgLayout = (LinearLayout) rootView;

        int id;
        // noDataText is checked before trendView, so if both are absent the exception names
        // noDataText.
        missingId: {
            id = R.id.noDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.trendView;
            BodyroundTrendView trendView = ViewBindings.findChildViewById(rootView, id);
            if (trendView == null) {
                break missingId;
            }

            return new BloodDifferentialPressureTrendItemBinding(bgLayout, bgLayout,
                    noDataText, trendView);
        }
        // id still holds the failed lookup's resource id, which getResourceName expands to its
        // full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
