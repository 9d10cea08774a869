/*
 * Gives typed access to the fragment_share_style_map_layout views, whose root must be a
 * LinearLayout. They cover tip and value text pairs for average speed, depletion and sport time,
 * distance, count, fast and low-best texts, a map image, a plain View, a ConstraintLayout content
 * area, and three nested sections wrapped in their own bindings. The inflate methods create the
 * tree and hand it to bind. bind resolves every id before building anything and throws a
 * NullPointerException naming the first missing one. It passes the three nested section views to
 * their own bind methods and casts the root only at the end. Unlike the fragment bindings above,
 * it keeps no baseFl alias of the root.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

public final class FragmentShareStyleMapLayoutBinding implements ViewBinding {
    /**
     * The layout root, cast from the inflated view only when bind constructs the binding.
     */
    private final LinearLayout rootView;
    public final TextView avgSpeedTipsTv;
    public final TextView avgSpeedValueTv;
    /**
     * A child found by id, separate from the root; this binding has no field that duplicates
     * rootView.
     */
    public final ConstraintLayout contentCl;
    public final TextView countTv;
    public final TextView distanceTv;
    public final TextView fastTv;
    public final TextView lowBestTv;
    public final ImageView mapReplaceIv;
    /**
     * Typed as a plain View, so any widget class under seep_view passes the lookup.
     */
    public final View seepView;
    /**
     * This field and showLl and userMsgLl hold nested bindings built from child views, not the
     * views themselves.
     */
    public final ShareScanCodeLayoutBinding shareScanCodeLayoutLl;
    public final ShareStyleMapHidShowLayoutBinding showLl;
    public final TextView sportDepletionTipsTv;
    public final TextView sportDepletionValueTv;
    public final TextView sportTimeTipsTv;
    public final TextView sportTimeValueTv;
    public final ShareStyleUserMsgLayoutBinding userMsgLl;

    private FragmentShareStyleMapLayoutBinding(
            @NonNull LinearLayout rootView,
            TextView avgSpeedTipsTv,
            TextView avgSpeedValueTv,
            ConstraintLayout contentCl,
            TextView countTv,
            TextView distanceTv,
            TextView fastTv,
            TextView lowBestTv,
            ImageView mapReplaceIv,
            View seepView,
            ShareScanCodeLayoutBinding shareScanCodeLayoutLl,
            ShareStyleMapHidShowLayoutBinding showLl,
            TextView sportDepletionTipsTv,
            TextView sportDepletionValueTv,
            TextView sportTimeTipsTv,
            TextView sportTimeValueTv,
            ShareStyleUserMsgLayoutBinding userMsgLl
    ) {
        this.rootView = rootView;
        this.avgSpeedTipsTv = avgSpeedTipsTv;
        this.avgSpeedValueTv = avgSpeedValueTv;
        this.contentCl = contentCl;
        this.countTv = countTv;
        this.distanceTv = distanceTv;
        this.fastTv = fastTv;
        this.lowBestTv = lowBestTv;
        this.mapReplaceIv = mapReplaceIv;
        this.seepView = seepView;
        this.shareScanCodeLayoutLl = shareScanCodeLayoutLl;
        this.showLl = showLl;
        this.sportDepletionTipsTv = sportDepletionTipsTv;
        this.sportDepletionValueTv = sportDepletionValueTv;
        this.sportTimeTipsTv = sportTimeTipsTv;
        this.sportTimeValueTv = sportTimeValueTv;
        this.userMsgLl = userMsgLl;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareStyleMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from its XML layout_
        // attributes and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareStyleMapLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is always false here, so the layout root itself comes back; a non-null parent
        // only supplies layout params.
        View view = inflater.inflate(R.layout.fragment_share_style_map_layout, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and the parent must be non-null, or addView
            // throws a NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentShareStyleMapLayoutBinding bind(@NonNull View view) {
        // The id is reassigned before each lookup, so an exception message always names the id
        // that just failed. Lookups run in alphabetical order of the id names, and the first
        // missing one ends bind.
        int id = R.id.avg_speed_tips_tv;
        // findChildViewById returns its generic type unchecked. A view of a different class under
        // this id throws a ClassCastException at the assignment instead of yielding null.
        TextView avgSpeedTipsTv = ViewBindings.findChildViewById(view, id);
        if (avgSpeedTipsTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.avg_speed_value_tv;
        TextView avgSpeedValueTv = ViewBindings.findChildViewById(view, id);
        if (avgSpeedValueTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.content_cl;
        ConstraintLayout contentCl = ViewBindings.findChildViewById(view, id);
        if (contentCl == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.count_tv;
        TextView countTv = ViewBindings.findChildViewById(view, id);
        if (countTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.distance_tv;
        TextView distanceTv = ViewBindings.findChildViewById(view, id);
        if (distanceTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.fast_tv;
        TextView fastTv = ViewBindings.findChildViewById(view, id);
        if (fastTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.low_best_tv;
        TextView lowBestTv = ViewBindings.findChildViewById(view, id);
        if (lowBestTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.map_replace_iv;
        ImageView mapReplaceIv = ViewBindings.findChildViewById(view, id);
        if (mapReplaceIv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.seep_view;
        View seepView = ViewBindings.findChildViewById(view, id);
        if (seepView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.share_scan_code_layout_ll;
        // Kept as a plain View because it is only passed to ShareScanCodeLayoutBinding.bind.
        View shareScanCodeView = ViewBindings.findChildViewById(view, id);
        if (shareScanCodeView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The nested binding receives the found child view. Anything its bind throws propagates
        // out of this method before the remaining ids are checked.
        ShareScanCodeLayoutBinding shareScanCodeLayoutLl = ShareScanCodeLayoutBinding.bind(shareScanCodeView);

        id = R.id.show_ll;
        View showView = ViewBindings.findChildViewById(view, id);
        if (showView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Same pattern for show_ll: only the ShareStyleMapHidShowLayoutBinding built from the view
        // is stored.
        ShareStyleMapHidShowLayoutBinding showLl = ShareStyleMapHidShowLayoutBinding.bind(showView);

        id = R.id.sport_depletion_tips_tv;
        TextView sportDepletionTipsTv = ViewBindings.findChildViewById(view, id);
        if (sportDepletionTipsTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.sport_depletion_value_tv;
        TextView sportDepletionValueTv = ViewBindings.findChildViewById(view, id);
        if (sportDepletionValueTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.sport_time_tips_tv;
        TextView sportTimeTipsTv = ViewBindings.findChildViewById(view, id);
        if (sportTimeTipsTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.sport_time_value_tv;
        TextView sportTimeValueTv = ViewBindings.findChildViewById(view, id);
        if (sportTimeValueTv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.user_msg_ll;
        View userMsgView = ViewBindings.findChildViewById(view, id);
        if (userMsgView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Same pattern for user_msg_ll, whose ShareStyleUserMsgLayoutBinding becomes userMsgLl.
        ShareStyleUserMsgLayoutBinding userMsgLl = ShareStyleUserMsgLayoutBinding.bind(userMsgView);

        // The root is cast here, after every lookup has succeeded. A root that is not a
        // LinearLayout therefore fails with a ClassCastException only after all children were
        // found.
        return new FragmentShareStyleMapLayoutBinding(
                (LinearLayout) view,
                avgSpeedTipsTv,
                avgSpeedValueTv,
                contentCl,
                countTv,
                distanceTv,
                fastTv,
                lowBestTv,
                mapReplaceIv,
                seepView,
                shareScanCodeLayoutLl,
                showLl,
                sportDepletionTipsTv,
                sportDepletionValueTv,
                sportTimeTipsTv,
                sportTimeValueTv,
                userMsgLl
        );
    }
}
