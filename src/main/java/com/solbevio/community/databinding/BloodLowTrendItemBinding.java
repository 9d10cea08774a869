/*
 * Binds the blood low trend item layout to typed fields: the root LinearLayout, also exposed as
 * bgLayout, three text views and a BodyroundTrendView chart. Both inflate overloads end in bind,
 * which resolves dia_tv, noDataText, tips_two_tv and trendView in that order. The first missing id
 * makes bind throw NullPointerException with that id's name, so a returned binding always holds
 * non-null views.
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

public final class BloodLowTrendItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, not a child: bind assigns the cast root to both rootView and bgLayout.
     */
    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final TextView diaTv;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final TextView tipsTwoTv;

    @NonNull
    public final BodyroundTrendView trendView;

    private BloodLowTrendItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bgLayout, @NonNull TextView diaTv, @NonNull TextView noDataText,
            @NonNull TextView tipsTwoTv, @NonNull BodyroundTrendView trendView) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.diaTv = diaTv;
        this.noDataText = noDataText;
        this.tipsTwoTv = tipsTwoTv;
        this.trendView = trendView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BloodLowTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BloodLowTrendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching is done by hand, and a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.blood_low_trend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BloodLowTrendItemBinding bind(@NonNull View rootView) {
        // The cast precedes the labelled block, so a root that is not a LinearLayout throws
        // ClassCastException before any child is checked.
        LinearLayout bgLayout = (LinearLayout) rootView;

        int id;
        // The first null among the four lookups breaks out with id set to it; for example, if
        // dia_tv is present but tips_two_tv and trendView are absent, the message names
        // tips_two_tv.
        missingId: {
            id = R.id.dia_tv;
            TextView diaTv = ViewBindings.findChildViewById(rootView, id);
            if (diaTv == null) {
                break missingId;
            }

            id = R.id.noDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.tips_two_tv;
            TextView tipsTwoTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTwoTv == null) {
                break missingId;
            }

            id = R.id.trendView;
            BodyroundTrendView trendView = ViewBindings.findChildViewById(rootView, id);
            if (trendView == null) {
                break missingId;
            }

            // The cast root fills both the rootView and bgLayout parameters.
            return new BloodLowTrendItemBinding(bgLayout, bgLayout, diaTv, noDataText,
                    tipsTwoTv, trendView);
        }
        // id still holds the failed lookup's resource id, expanded by getResourceName into the
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
