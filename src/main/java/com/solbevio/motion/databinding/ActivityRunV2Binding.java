/*
 * Declares the typed binding for the activity_run_v2 layout and exposes its two included layouts
 * as child binding fields. Each factory ends in either ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_run_v2. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take the component
 * directly. A concrete subclass supplies the field values through the protected constructor.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.motion.R;

public abstract class ActivityRunV2Binding extends ViewDataBinding {
    @NonNull
    public final RunModeMapLayoutBinding runModeMapView;
    @NonNull
    public final RunModeNumLayoutBinding runModeNumView;
    /**
     * Receives views that are already mapped; _localFieldCount tells the base class how many
     * observables it must track for this layout.
     */
    protected ActivityRunV2Binding(Object _bindingComponent, View _root, int _localFieldCount, RunModeMapLayoutBinding runModeMapView,
            RunModeNumLayoutBinding runModeNumView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.runModeMapView = runModeMapView;
        this.runModeNumView = runModeNumView;
    }
    @NonNull
    public static ActivityRunV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload so that all inflation goes through one
        // call to inflateInternal.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRunV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRunV2Binding>inflateInternal(inflater, R.layout.activity_run_v2, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ActivityRunV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRunV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRunV2Binding>inflateInternal(inflater, R.layout.activity_run_v2, null, false, component);
    }
    /**
     * Looks up the binding class registered for activity_run_v2 and casts the result, so the view
     * is expected to come from that layout.
     */
    public static ActivityRunV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRunV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRunV2Binding)bind(component, view, R.layout.activity_run_v2);
    }
}
