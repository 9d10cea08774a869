/*
 * Binds the one TextView of the activity_diet_help_msg_layout layout, whose root must be a
 * ScrollView. The inflate overloads inflate the layout and call bind. bind returns a binding, or
 * throws a NullPointerException naming the id if the view is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityDietHelpMsgLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Assigned only by bind after a null check, so it holds the view found under
     * R.id.look_diet_targe_tv.
     */
    @NonNull
    public final TextView lookDietTargeTv;

    private ActivityDietHelpMsgLayoutBinding(@NonNull ScrollView rootView,
            @NonNull TextView lookDietTargeTv) {
        this.rootView = rootView;
        this.lookDietTargeTv = lookDietTargeTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDietHelpMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDietHelpMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflated root, not the parent, comes back to bind. A
        // true attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_diet_help_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDietHelpMsgLayoutBinding bind(@NonNull View rootView) {
        // There is a single lookup, so no labeled block is needed; the failure message has the
        // same form as in the other bindings.
        int id = R.id.look_diet_targe_tv;
        TextView lookDietTargeTv = rootView.findViewById(id);
        if (lookDietTargeTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout's top element is not a ScrollView.
        return new ActivityDietHelpMsgLayoutBinding((ScrollView) rootView, lookDietTargeTv);
    }
}
