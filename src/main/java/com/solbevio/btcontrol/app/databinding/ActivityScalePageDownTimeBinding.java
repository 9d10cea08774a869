package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

/**
 * Data binding for the views in the activity_scale_page_down_time.xml layout.
 */
public abstract class ActivityScalePageDownTimeBinding extends ViewDataBinding {

    /**
     * Filled from slot 0 of the view array the implementation builds. That slot is the layout's
     * root view.
     */
    public final LinearLayout pageDownTimeLl;

    public final TextView progressTime;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the
     * implementation passes 0. The view arguments are stored as given, so they must already come
     * from the inflated layout.
     */
    protected ActivityScalePageDownTimeBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, LinearLayout pageDownTimeLl,
                                                      TextView progressTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageDownTimeLl = pageDownTimeLl;
        this.progressTime = progressTime;
    }

    /**
     * This method will inflate the View and instantiate the binding object.
     *
     * @param inflater The {@link LayoutInflater} that will be used to inflate the View
     * @param viewGroup (optional) If you are using include tag
     * then pass the parent ViewGroup to the function so the View can properly inherit
     * layout parameters
     * @param attachToViewGroup (required) Designates whether the View returned by
     * {@link #getRoot()} will be inflated as a child of the viewGroup
     * @return An instantiated binding object, ready to be used
     */
    public static ActivityScalePageDownTimeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToViewGroup
    ) {
        // Passes the app-wide default component. The deprecated overload below lets a caller
        // supply a different one.
        return inflate(inflater, viewGroup, attachToViewGroup,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate the View and instantiate the binding object.
     *
     * @param inflater The {@link LayoutInflater} that will be used to inflate the View
     * @param viewGroup (optional) If you are using include tag
     * then pass the parent ViewGroup to the function so the View can properly inherit
     * layout parameters
     * @param attachToViewGroup (required) Designates whether the View returned by
     * {@link #getRoot()} will be inflated as a child of the viewGroup
     * @param component The binding component to use to scaffold the binding class
     * @return An instantiated binding object, ready to be used
     */
    @Deprecated
    public static ActivityScalePageDownTimeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToViewGroup, @Nullable Object component
    ) {
        // The cast holds only while R.layout.activity_scale_page_down_time produces this binding
        // class. Pointing it at any other layout makes the cast fail at run time.
        return (ActivityScalePageDownTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scale_page_down_time,
                viewGroup, attachToViewGroup, component);
    }

    /**
     * This method will inflate the View and instantiate the binding object.
     *
     * @param inflater The {@link LayoutInflater} that will be used to inflate the View
     * @return An instantiated binding object, ready to be used
     */
    public static ActivityScalePageDownTimeBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate the View and instantiate the binding object.
     *
     * @param inflater The {@link LayoutInflater} that will be used to inflate the View
     * @param component The binding component to use to scaffold the binding class
     * @return An instantiated binding object, ready to be used
     */
    @Deprecated
    public static ActivityScalePageDownTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent and no attaching, so the root gets no layout params from a container.
        return (ActivityScalePageDownTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scale_page_down_time,
                null, false, component);
    }

    /**
     * This method receives the View that has already been
     * inflated and will bind to it directly, instead of creating a new View and then binding.
     *
     * @param view The View that has previously been inflated and will be bound to directly
     * @return An instantiated binding object, ready to be used
     */
    public static ActivityScalePageDownTimeBinding bind(@NonNull View view) {
        // The view must come from the activity_scale_page_down_time layout, because the shared
        // bind picks the binding class by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the View that has already been
     * inflated and will bind to it directly, instead of creating a new View and then binding.
     *
     * @param view The View that has previously been inflated and will be bound to directly
     * @param component The binding component to use to scaffold the binding class
     * @return An instantiated binding object, ready to be used
     */
    @Deprecated
    public static ActivityScalePageDownTimeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityScalePageDownTimeBinding)bind(component, view, R.layout.activity_scale_page_down_time);
    }
}
