/*
 * Gives typed access to the eight children of the question-details layout: flagView, the count and
 * content text views, the RecyclerView qAnserRlv, and the qLastLl and qNextLl rows. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up the children in the order
 * the fields are declared and stops at the first one it cannot find, so the constructor only ever
 * receives non-null views. The class keeps no state beyond those final references.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding class for the following layout(s):
 *     {@link R.layout#activity_qu_details_layout}
 */
public final class ActivityQuDetailsLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot and cast from the view given to bind, so the layout's root must be a
     * LinearLayout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final View flagView;

    @NonNull
    public final TextView qAllNumTv;

    /**
     * bind sets no adapter or layout manager on this RecyclerView; it only stores the reference.
     */
    @NonNull
    public final RecyclerView qAnserRlv;

    @NonNull
    public final TextView qCotentTv;

    @NonNull
    public final TextView qCurNumTv;

    @NonNull
    public final LinearLayout qLastLl;

    @NonNull
    public final LinearLayout qNextLl;

    @NonNull
    public final TextView qNextTv;

    private ActivityQuDetailsLayoutBinding(LinearLayout rootView, View flagView, TextView qAllNumTv,
            RecyclerView qAnserRlv, TextView qCotentTv, TextView qCurNumTv, LinearLayout qLastLl,
            LinearLayout qNextLl, TextView qNextTv) {
        this.rootView = rootView;
        this.flagView = flagView;
        this.qAllNumTv = qAllNumTv;
        this.qAnserRlv = qAnserRlv;
        this.qCotentTv = qCotentTv;
        this.qCurNumTv = qCurNumTv;
        this.qLastLl = qLastLl;
        this.qNextLl = qNextLl;
        this.qNextTv = qNextTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. addView does that only when attachToParent
        // is true, after parent has supplied the layout params.
        View root = inflater.inflate(R.layout.activity_qu_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuDetailsLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            // Because id is assigned before each search, a break leaves it holding the missing
            // view's id. With q_cur_num_tv absent, the first four lookups succeed and the message
            // names q_cur_num_tv.
            id = R.id.flag_view;
            View flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = R.id.q_all_num_tv;
            TextView qAllNumTv = ViewBindings.findChildViewById(rootView, id);
            if (qAllNumTv == null) {
                break missingId;
            }

            id = R.id.q_anser_rlv;
            RecyclerView qAnserRlv = ViewBindings.findChildViewById(rootView, id);
            if (qAnserRlv == null) {
                break missingId;
            }

            id = R.id.q_cotent_tv;
            TextView qCotentTv = ViewBindings.findChildViewById(rootView, id);
            if (qCotentTv == null) {
                break missingId;
            }

            id = R.id.q_cur_num_tv;
            TextView qCurNumTv = ViewBindings.findChildViewById(rootView, id);
            if (qCurNumTv == null) {
                break missingId;
            }

            id = R.id.q_last_ll;
            LinearLayout qLastLl = ViewBindings.findChildViewById(rootView, id);
            if (qLastLl == null) {
                break missingId;
            }

            id = R.id.q_next_ll;
            LinearLayout qNextLl = ViewBindings.findChildViewById(rootView, id);
            if (qNextLl == null) {
                break missingId;
            }

            id = R.id.q_next_tv;
            TextView qNextTv = ViewBindings.findChildViewById(rootView, id);
            if (qNextTv == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null, which is what makes the
            // @NonNull on every field hold.
            return new ActivityQuDetailsLayoutBinding((LinearLayout) rootView, flagView, qAllNumTv,
                    qAnserRlv, qCotentTv, qCurNumTv, qLastLl, qNextLl, qNextTv);
        }
        // Reached only through a break; the message carries the full resource name of whichever id
        // was being searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
