/*
 * Binds the list_item_share_index_left layout, a LinearLayout holding three TextViews, to typed
 * fields. Either inflate overload builds the views and passes the root to bind. bind finds every
 * child by id and throws before any object exists if one is absent, so a returned binding always
 * has all three fields set.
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

public final class ListItemShareIndexLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView mUnitText;

    @NonNull
    public final TextView valueText;

    private ListItemShareIndexLeftBinding(@NonNull LinearLayout rootView,
            @NonNull TextView levelText, @NonNull TextView mUnitText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.levelText = levelText;
        this.mUnitText = mUnitText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemShareIndexLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemShareIndexLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root, not parent, which is what bind
        // needs; parent then only lends layout params until addView.
        View root = inflater.inflate(R.layout.list_item_share_index_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemShareIndexLeftBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break out of this block leaves id holding the
        // view that was not found; lookups run in field order and the first absent one is
        // reported.
        missingId: {
            id = R.id.levelText;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.mUnitText;
            TextView mUnitText = ViewBindings.findChildViewById(rootView, id);
            if (mUnitText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new ListItemShareIndexLeftBinding((LinearLayout) rootView, levelText, mUnitText,
                    valueText);
        }
        // For example, with levelText present but mUnitText absent, id still holds R.id.mUnitText
        // and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
