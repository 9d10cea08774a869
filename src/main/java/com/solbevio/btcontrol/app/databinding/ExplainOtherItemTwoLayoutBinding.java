/*
 * Wraps a row layout whose LinearLayout root holds two text views, a title and a description, and
 * gives typed access to both. The inflate overloads build the view tree from layout
 * explain_other_item_two_layout and pass it to bind. bind looks up each required child by id and
 * either returns a filled instance or throws, naming the first child it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ExplainOtherItemTwoLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView timeDescTv;

    @NonNull
    public final TextView timeTitleTv;

    private ExplainOtherItemTwoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView timeDescTv,
            @NonNull TextView timeTitleTv) {
        this.rootView = rootView;
        this.timeDescTv = timeDescTv;
        this.timeTitleTv = timeTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExplainOtherItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExplainOtherItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // container and leaves attaching to the next lines. If attachToParent is true and parent
        // is null, the addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.explain_other_item_two_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExplainOtherItemTwoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so a break leaves id naming the first
        // missing child. For example, if time_desc_tv exists but time_title_tv does not, the
        // exception message carries the time_title_tv resource name.
        missingId: {
            id = R.id.time_desc_tv;
            TextView timeDescTv = ViewBindings.findChildViewById(rootView, id);
            if (timeDescTv == null) {
                break missingId;
            }

            id = R.id.time_title_tv;
            TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTitleTv == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ExplainOtherItemTwoLayoutBinding((LinearLayout) rootView, timeDescTv, timeTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
