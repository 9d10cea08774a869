/*
 * Binds status_bar_stub_view, a layout whose only bound view is its RelativeLayout root. That root
 * is exposed both by getRoot and by the statusBarStub field. bind does no child lookups; it only
 * checks for null and casts.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

/**
 * A view Binding object class for the layout file status_bar_stub_view.xml.
 */
public final class StatusBarStubViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final RelativeLayout statusBarStub;

    private StatusBarStubViewBinding(@NonNull final RelativeLayout rootView, @NonNull final RelativeLayout statusBarStub) {
        this.rootView = rootView;
        this.statusBarStub = statusBarStub;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusBarStubViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StatusBarStubViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.status_bar_stub_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static StatusBarStubViewBinding bind(@NonNull final View view) {
        // There are two failure paths. A null view throws here with the message rootView, and a
        // root that is not a RelativeLayout throws ClassCastException on the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        final RelativeLayout rootView = (RelativeLayout) view;
        return new StatusBarStubViewBinding(rootView, rootView);
    }
}
