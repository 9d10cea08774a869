/*
 * Declares the abstract data-binding type for the time_task_fragment layout. It holds the five
 * views that carry ids and two bindable variables, a click handler and a TimeTaskViewModel, and
 * offers static factories that inflate or bind that layout. Every factory passes
 * R.layout.time_task_fragment to ViewDataBinding, which supplies the concrete binding object.
 * Callers then set the variables through setVm and setClick, whose bodies live in the subclass.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.recipes.ui.main.TimeTaskFragment;
import com.solbevio.btcontrol.recipes.ui.main.TimeTaskViewModel;
import com.solbevio.btcontrol.recipes.ui.main.view.TimeTaskView;

public abstract class TimeTaskFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView advanceFinishTv;

    @NonNull
    public final FrameLayout childTopFl;

    @NonNull
    public final TextView cueStatusTips;

    @NonNull
    public final TextView diteFinishTipTv;

    @NonNull
    public final TimeTaskView timeTaskView;

    /**
     * Written only by setClick; getClick returns it, and the click callbacks read it at the moment
     * a view is clicked.
     */
    @Bindable
    protected TimeTaskFragment.PropxyClick mClick;

    /**
     * May be null; the next binding pass then sets every bound text and image to null.
     */
    @Bindable
    protected TimeTaskViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields it will track; the five
     * views arrive already looked up from the inflated root.
     */
    protected TimeTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView advanceFinishTv, FrameLayout childTopFl, TextView cueStatusTips,
        TextView diteFinishTipTv, TimeTaskView timeTaskView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceFinishTv = advanceFinishTv;
        this.childTopFl = childTopFl;
        this.cueStatusTips = cueStatusTips;
        this.diteFinishTipTv = diteFinishTipTv;
        this.timeTaskView = timeTaskView;
    }

    /**
     * Abstract so the implementation can mark the binding dirty and schedule a rebind after
     * storing the value.
     */
    public abstract void setClick(@Nullable TimeTaskFragment.PropxyClick click);

    @Nullable
    public TimeTaskFragment.PropxyClick getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable TimeTaskViewModel vm);

    @Nullable
    public TimeTaskViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static TimeTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimeTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimeTaskFragmentBinding>inflateInternal(inflater, R.layout.time_task_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TimeTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimeTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TimeTaskFragmentBinding>inflateInternal(inflater, R.layout.time_task_fragment, null, false, component);
    }

    public static TimeTaskFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated time_task_fragment layout; the result is cast
        // to this type.
        return (TimeTaskFragmentBinding)bind(component, view, R.layout.time_task_fragment);
    }
}
