/*
 * Holds the st_hand_add_weight tree: a LinearLayout root and its required TextView timeText, which
 * bind finds once after inflate builds the tree.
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

/**
 * A view Binding object class for the layout file st_hand_add_weight.xml.
 */
public final class StHandAddWeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView timeText;

    private StHandAddWeightBinding(@NonNull final LinearLayout rootView, @NonNull final TextView timeText) {
        this.rootView = rootView;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StHandAddWeightBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StHandAddWeightBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated detached. When attachToParent is true, the view is added to parent afterwards,
        // so parent must then be non-null.
        final View view = layoutInflater.inflate(R.layout.st_hand_add_weight, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static StHandAddWeightBinding bind(@NonNull final View view) {
        final int viewId = R.id.timeText;
        final TextView timeText = ViewBindings.findChildViewById(view, viewId);
        // Fails at bind time, naming the missing id, instead of leaving timeText null for callers.
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new StHandAddWeightBinding((LinearLayout) view, timeText);
    }
}
