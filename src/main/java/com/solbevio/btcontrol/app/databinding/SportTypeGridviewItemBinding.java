/*
 * Holds the inflated sport_type_gridview_item tree: a LinearLayout root with one required
 * TextView, nameText. inflate builds the tree and hands it to bind, which looks nameText up by id
 * and fails at once when it is missing.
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
 * A view Binding object class for the layout file sport_type_gridview_item.xml.
 */
public final class SportTypeGridviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    private SportTypeGridviewItemBinding(@NonNull final LinearLayout rootView, @NonNull final TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportTypeGridviewItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SportTypeGridviewItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params. If attachToParent is
        // true and parent is null, addView throws NullPointerException.
        final View view = layoutInflater.inflate(R.layout.sport_type_gridview_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SportTypeGridviewItemBinding bind(@NonNull final View view) {
        final int viewId = R.id.nameText;
        final TextView nameText = ViewBindings.findChildViewById(view, viewId);
        // A missing nameText throws with the resource name of its id rather than returning a
        // partial binding.
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new SportTypeGridviewItemBinding((LinearLayout) view, nameText);
    }
}
