/*
 * Connects the activity_explain_other_layout layout to eight typed view fields. inflate creates
 * the tree and hands its root to bind. bind checks each required id in a fixed order and either
 * builds the instance or throws, naming the first id it could not find. The instance only holds
 * references; it adds no state or behaviour beyond getRoot and the public fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityExplainOtherLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot as a FrameLayout, so callers can use it without casting.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backImager;

    @NonNull
    public final RecyclerView contentLl;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final ImageView titleBg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout topBg;

    @NonNull
    public final RecyclerView waterTimesList;

    @NonNull
    public final LinearLayout waterTipsTimeLl;

    private ActivityExplainOtherLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView backImager, @NonNull RecyclerView contentLl, @NonNull TextView descTv,
            @NonNull ImageView titleBg, @NonNull TextView titleTv, @NonNull LinearLayout topBg,
            @NonNull RecyclerView waterTimesList, @NonNull LinearLayout waterTipsTimeLl) {
        this.rootView = rootView;
        this.backImager = backImager;
        this.contentLl = contentLl;
        this.descTv = descTv;
        this.titleBg = titleBg;
        this.titleTv = titleTv;
        this.topBg = topBg;
        this.waterTimesList = waterTimesList;
        this.waterTipsTimeLl = waterTipsTimeLl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExplainOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching; the root then keeps whatever
        // layout params the layout itself yields.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExplainOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can get matching layout params; adding it to the
        // parent is left to the next step. That keeps the value given to bind the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_explain_other_layout, parent, false);
        // A true flag with a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExplainOtherLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block early via break jumps straight to the error code after it,
        // with id still set to the lookup that failed. The order of the lookups decides which id
        // is reported. For example, if content_ll and water_tips_time_ll are both missing, only
        // content_ll appears in the message, because it is checked second.
        missingId: {
            id = R.id.backImager;
            // findChildViewById searches beneath rootView, and its result is cast to the
            // variable's type. A view with this id but a different class fails here with
            // ClassCastException instead of breaking out.
            ImageView backImager = ViewBindings.findChildViewById(rootView, id);
            if (backImager == null) {
                break missingId;
            }

            id = R.id.content_ll;
            RecyclerView contentLl = ViewBindings.findChildViewById(rootView, id);
            if (contentLl == null) {
                break missingId;
            }

            id = R.id.desc_tv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.title_bg;
            ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBg == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.top_bg;
            LinearLayout topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.water_times_list;
            RecyclerView waterTimesList = ViewBindings.findChildViewById(rootView, id);
            if (waterTimesList == null) {
                break missingId;
            }

            id = R.id.water_tips_time_ll;
            LinearLayout waterTipsTimeLl = ViewBindings.findChildViewById(rootView, id);
            if (waterTipsTimeLl == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast requires the root itself to be
            // a FrameLayout.
            return new ActivityExplainOtherLayoutBinding((FrameLayout) rootView, backImager, contentLl,
                    descTv, titleBg, titleTv, topBg, waterTimesList, waterTipsTimeLl);
        }
        // The failing int id becomes a name such as package:id/top_bg, which is appended to the
        // message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
