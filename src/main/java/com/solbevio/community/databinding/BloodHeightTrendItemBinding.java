/*
 * Binds the blood height trend item layout to typed fields: the root LinearLayout, also exposed as
 * bgLayout, three text views and a BodyroundTrendView chart. inflate builds the tree and always
 * finishes in bind, which resolves noDataText, sys_tv, tips_tv and trendView in that order. A
 * missing id makes bind throw NullPointerException naming that id, so no instance ever holds a
 * null view.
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

public final class BloodHeightTrendItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up: bind stores the root here as well, so bgLayout and getRoot() are one view.
     */
    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final TextView sysTv;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final BodyroundTrendView trendView;

    private BloodHeightTrendItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bgLayout, @NonNull TextView noDataText, @NonNull TextView sysTv,
            @NonNull TextView tipsTv, @NonNull BodyroundTrendView trendView) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.noDataText = noDataText;
        this.sysTv = sysTv;
        this.tipsTv = tipsTv;
        this.trendView = trendView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BloodHeightTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BloodHeightTrendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; when attachToParent is true it must be
        // non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.blood_height_trend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BloodHeightTrendItemBinding bind(@NonNull View rootView) {
        // A root of another class throws ClassCastException here, outside the labelled block, so
        // it does not produce the missing-view message.
        LinearLayout bgLayout = (LinearLayout) rootView;

        int id;
        // With four checks in order, the reported id is the earliest missing one; for example, if
        // sys_tv and trendView are both absent, the message names sys_tv.
        missingId: {
            id = R.id.noDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.sys_tv;
            TextView sysTv = ViewBindings.findChildViewById(rootView, id);
            if (sysTv == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            id = R.id.trendView;
            BodyroundTrendView trendView = ViewBindings.findChildViewById(rootView, id);
            if (trendView == null) {
                break missingId;
            }

            // The cast root fills both the rootView and bgLayout parameters.
            return new BloodHeightTrendItemBinding(bgLayout, bgLayout, noDataText, sysTv,
                    tipsTv, trendView);
        }
        // id keeps the resource id of the failed lookup, and getResourceName expands it into the
        // full name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
