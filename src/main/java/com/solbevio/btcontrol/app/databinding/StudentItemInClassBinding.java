/*
 * Binds student_item_in_class: a RelativeLayout root holding a CircleImageView icon and a TextView
 * name. bind looks up icon first and then name_tv, and returns a binding only when both are found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

/**
 * A view Binding object class for the layout file student_item_in_class.xml.
 */
public final class StudentItemInClassBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView icon;

    @NonNull
    public final TextView nameTv;

    private StudentItemInClassBinding(@NonNull final RelativeLayout rootView, @NonNull final CircleImageView icon, @NonNull final TextView nameTv) {
        this.rootView = rootView;
        this.icon = icon;
        this.nameTv = nameTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentItemInClassBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, leaving the root without layout params from any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StudentItemInClassBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent, when given, only supplies layout params. If attachToParent is true and parent is
        // null, addView throws NullPointerException.
        final View view = layoutInflater.inflate(R.layout.student_item_in_class, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static StudentItemInClassBinding bind(@NonNull final View view) {
        // viewId tracks the current lookup. If icon is missing, the error names R.id.icon and
        // name_tv is never searched; if only name_tv is missing, the error names that id instead.
        int viewId = R.id.icon;
        final CircleImageView icon = ViewBindings.findChildViewById(view, viewId);
        if (icon != null) {
            viewId = R.id.name_tv;
            final TextView nameTv = ViewBindings.findChildViewById(view, viewId);
            if (nameTv != null) {
                // Throws ClassCastException if the root is not a RelativeLayout.
                return new StudentItemInClassBinding((RelativeLayout) view, icon, nameTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
