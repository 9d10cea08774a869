/*
 * Holds the inflated about_okok_top layout and its one CustomTextView, found by
 * R.id.about_okok_version. Both inflate overloads inflate without attaching, optionally add the
 * result to the parent, then hand it to bind. bind does the lookup and either builds the binding
 * or throws a NullPointerException naming the absent id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class AboutOkokTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView aboutOkokVersion;

    private AboutOkokTopBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView aboutOkokVersion) {
        this.rootView = rootView;
        this.aboutOkokVersion = aboutOkokVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutOkokTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutOkokTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the parent must be non-null,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.about_okok_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutOkokTopBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            id = R.id.about_okok_version;
            CustomTextView aboutOkokVersion = rootView.findViewById(id);
            if (aboutOkokVersion == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type fails with
            // ClassCastException.
            return new AboutOkokTopBinding((LinearLayout) rootView, aboutOkokVersion);
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
