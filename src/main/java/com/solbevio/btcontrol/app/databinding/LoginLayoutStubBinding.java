/*
 * Binds the login_layout_stub layout, a FrameLayout root containing a ProgressBar, to typed
 * fields. The root itself serves as stubContainer, so only the progress bar is looked up by id;
 * bind throws if it is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class LoginLayoutStubBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout stubContainer;

    @NonNull
    public final ProgressBar stubLoadingView;

    private LoginLayoutStubBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout stubContainer, @NonNull ProgressBar stubLoadingView) {
        this.rootView = rootView;
        this.stubContainer = stubContainer;
        this.stubLoadingView = stubLoadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginLayoutStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginLayoutStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns this layout's FrameLayout root rather than parent; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.login_layout_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginLayoutStubBinding bind(@NonNull View rootView) {
        // stubContainer and getRoot() are one and the same FrameLayout; the cast throws
        // ClassCastException before any lookup if the root is another type.
        FrameLayout stubContainer = (FrameLayout) rootView;

        int id;
        missingId: {
            id = R.id.stub_loading_view;
            // The single lookup keeps the labeled-block form, so a null result jumps past the
            // constructor to the error message naming stub_loading_view.
            ProgressBar stubLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (stubLoadingView == null) {
                break missingId;
            }

            return new LoginLayoutStubBinding((FrameLayout) rootView, stubContainer,
                    stubLoadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
