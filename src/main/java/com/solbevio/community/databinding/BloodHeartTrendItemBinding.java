/*
 * Binds the blood heart trend item layout to typed fields: its root LinearLayout, also exposed as
 * bgLayout, a no-data text and a BodyroundTrendView chart. Both inflate overloads end in bind,
 * which finds the two children by id and throws NullPointerException naming the first one absent.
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

public final class BloodHeartTrendItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root itself; bind passes the same cast view as rootView and bgLayout.
     */
    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final BodyroundTrendView trendView;

    private BloodHeartTrendItemBinding(@NonNull LinearLayout rootView,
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
    public static BloodHeartTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BloodHeartTrendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root proper layout params;
        // addView below does the attaching, and fails on a null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.blood_heart_trend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BloodHeartTrendItemBinding bind(@NonNull View rootView) {
        // The root is the background layout, so it is cast rather than looked up; a
        // non-LinearLayout root throws ClassCastException before any id is checked.
        LinearLayout bgLayout = (LinearLayout) rootView;

        int id;
        // Checks run in a fixed order, noDataText then trendView, and the first null breaks out
        // with id set to that view's resource id.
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

            return new BloodHeartTrendItemBinding(bgLayout, bgLayout, noDataText, trendView);
        }
        // Only reached through a break, so id is always the resource id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
