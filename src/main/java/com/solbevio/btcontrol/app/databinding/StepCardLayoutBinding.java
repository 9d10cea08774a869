/*
 * Binds step_card_layout: a LinearLayout root with a nested LinearLayout and four TextViews, which
 * bind finds by id one after another. inflate builds the tree and delegates to bind, and the
 * constructor only stores what bind found. The root is cast once for stepLl and again for
 * rootView, so both fields reference the same view.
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
 * A view Binding object class for the layout file step_card_layout.xml.
 */
public final class StepCardLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView stepCarloresTv;

    @NonNull
    public final LinearLayout stepDatasLl;

    @NonNull
    public final TextView stepDistencesTv;

    /**
     * Not a child: bind fills it with the root view, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout stepLl;

    @NonNull
    public final TextView stepTagerTv;

    @NonNull
    public final TextView toScopesTv;

    private StepCardLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final TextView stepCarloresTv, @NonNull final LinearLayout stepDatasLl, @NonNull final TextView stepDistencesTv, @NonNull final LinearLayout stepLl, @NonNull final TextView stepTagerTv, @NonNull final TextView toScopesTv) {
        this.rootView = rootView;
        this.stepCarloresTv = stepCarloresTv;
        this.stepDatasLl = stepDatasLl;
        this.stepDistencesTv = stepDistencesTv;
        this.stepLl = stepLl;
        this.stepTagerTv = stepTagerTv;
        this.toScopesTv = toScopesTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepCardLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StepCardLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params. With attachToParent true,
        // parent must be non-null for addView.
        final View view = layoutInflater.inflate(R.layout.step_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static StepCardLayoutBinding bind(@NonNull final View view) {
        // Each lookup overwrites viewId first, so the throw below reports the first id that
        // returned null. For example, a missing step_datas_ll leaves viewId at R.id.step_datas_ll
        // and skips the remaining three lookups.
        int viewId = R.id.step_carlores_tv;
        final TextView stepCarloresTv = ViewBindings.findChildViewById(view, viewId);
        if (stepCarloresTv != null) {
            viewId = R.id.step_datas_ll;
            final LinearLayout stepDatasLl = ViewBindings.findChildViewById(view, viewId);
            if (stepDatasLl != null) {
                viewId = R.id.step_distences_tv;
                final TextView stepDistencesTv = ViewBindings.findChildViewById(view, viewId);
                if (stepDistencesTv != null) {
                    // The root cast sits between lookups. A root that is not a LinearLayout throws
                    // ClassCastException here, but only after the first three children have been
                    // found.
                    final LinearLayout stepLl = (LinearLayout) view;
                    viewId = R.id.step_tager_tv;
                    final TextView stepTagerTv = ViewBindings.findChildViewById(view, viewId);
                    if (stepTagerTv != null) {
                        viewId = R.id.to_scopes_tv;
                        final TextView toScopesTv = ViewBindings.findChildViewById(view, viewId);
                        if (toScopesTv != null) {
                            // view is cast again here for rootView, giving the same object as
                            // stepLl.
                            return new StepCardLayoutBinding((LinearLayout) view, stepCarloresTv, stepDatasLl, stepDistencesTv, stepLl, stepTagerTv, toScopesTv);
                        }
                    }
                }
            }
        }
        // The message holds the resource name of whichever id was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
