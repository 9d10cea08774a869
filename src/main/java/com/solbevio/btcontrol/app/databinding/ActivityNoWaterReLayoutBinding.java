/*
 * Gives typed access to the views of activity_no_water_re_layout, four text views and a switch
 * under a LinearLayout root, plus the included week layout, which is wrapped in its own
 * WaterRepeatWeekLayoutBinding. inflate builds the tree and passes it to bind. bind checks each id
 * in order and throws, naming the first missing one.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityNoWaterReLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView durationTv;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final TextView fuTitleTv;

    @NonNull
    public final TextView startTimeTv;

    @NonNull
    public final Switch switch1;

    /**
     * A nested binding, not a view: bind looks up the included layout's root by id and wraps it,
     * so that layout's own views are reached through this object.
     */
    @NonNull
    public final WaterRepeatWeekLayoutBinding weekLayout;

    private ActivityNoWaterReLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView durationTv, @NonNull TextView endTimeTv, @NonNull TextView fuTitleTv,
            @NonNull TextView startTimeTv, @NonNull Switch switch1,
            @NonNull WaterRepeatWeekLayoutBinding weekLayout) {
        this.rootView = rootView;
        this.durationTv = durationTv;
        this.endTimeTv = endTimeTv;
        this.fuTitleTv = fuTitleTv;
        this.startTimeTv = startTimeTv;
        this.switch1 = switch1;
        this.weekLayout = weekLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoWaterReLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoWaterReLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's root, not the parent, comes back for bind.
        // Attaching happens afterwards, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_no_water_re_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoWaterReLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, so when several ids are absent the message names the
            // earliest one, for example duration_tv before switch1.
            id = R.id.duration_tv;
            TextView durationTv = ViewBindings.findChildViewById(rootView, id);
            if (durationTv == null) {
                break missingId;
            }

            id = R.id.end_time_tv;
            TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTv == null) {
                break missingId;
            }

            id = R.id.fu_title_tv;
            TextView fuTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fuTitleTv == null) {
                break missingId;
            }

            id = R.id.start_time_tv;
            TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTv == null) {
                break missingId;
            }

            id = R.id.switch1;
            Switch switch1 = ViewBindings.findChildViewById(rootView, id);
            if (switch1 == null) {
                break missingId;
            }

            id = R.id.week_layout;
            // Fetched as a plain View because its concrete type comes from the included layout;
            // only its presence is checked here.
            View weekLayout = ViewBindings.findChildViewById(rootView, id);
            if (weekLayout == null) {
                break missingId;
            }
            // The nested bind does its own lookups inside the included view and can itself throw
            // for a view missing there, after this method's checks have passed.
            WaterRepeatWeekLayoutBinding binding_weekLayout = WaterRepeatWeekLayoutBinding.bind(weekLayout);

            // Casts the root to LinearLayout, so binding a view of another root type fails with
            // ClassCastException.
            return new ActivityNoWaterReLayoutBinding((LinearLayout) rootView, durationTv, endTimeTv,
                    fuTitleTv, startTimeTv, switch1, binding_weekLayout);
        }
        // Only reached via a break, with id holding the failing lookup's id, which getResourceName
        // turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
