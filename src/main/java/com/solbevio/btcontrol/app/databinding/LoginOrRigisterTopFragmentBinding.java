/*
 * Binds the login_or_rigister_top_fragment layout, a LinearLayout holding one titleText TextView,
 * to typed fields; inflate builds the view and bind resolves and checks the child.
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

public final class LoginOrRigisterTopFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    private LoginOrRigisterTopFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginOrRigisterTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginOrRigisterTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout's own root for bind; passing attachToParent true
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.login_or_rigister_top_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginOrRigisterTopFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.titleText;
        // With one required child the check is inline: a null result throws at once with the id's
        // resource name in the message, before the root is cast.
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
        return new LoginOrRigisterTopFragmentBinding((LinearLayout) rootView, titleText);
    }
}
