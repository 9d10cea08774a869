/*
 * Declares the data-binding base for a list item layout showing an image and five text fields: id,
 * name, status, a look URL and an open time. The abstract class holds the six child views, which
 * its subclass fills in from a mapped bindings array. Its static inflate and bind methods hand the
 * item layout's resource id to ViewDataBinding, which creates the concrete binding. Overloads
 * without a component argument use the default component from DataBindingUtil.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;

public abstract class ItemLiveLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView liveIdTv;
    @NonNull
    public final ImageView liveImgIv;
    @NonNull
    public final TextView liveLookUrlTv;
    @NonNull
    public final TextView liveNameTv;
    @NonNull
    public final TextView liveOpenTimeTv;
    @NonNull
    public final TextView liveStatusTv;

    protected ItemLiveLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView liveIdTv, ImageView liveImgIv, TextView liveLookUrlTv, TextView liveNameTv,
            TextView liveOpenTimeTv, TextView liveStatusTv) {
        // localFieldCount is passed straight through to ViewDataBinding, which sizes its
        // observed-field tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.liveIdTv = liveIdTv;
        this.liveImgIv = liveImgIv;
        this.liveLookUrlTv = liveLookUrlTv;
        this.liveNameTv = liveNameTv;
        this.liveOpenTimeTv = liveOpenTimeTv;
        this.liveStatusTv = liveStatusTv;
    }

    @NonNull
    public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated component overload with DataBindingUtil's default component,
        // so both paths share one inflation routine.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_live_layout under root and returns the binding
        // data binding generates for that layout, cast to this type.
        return ViewDataBinding.<ItemLiveLayoutBinding>inflateInternal(inflater, R.layout.item_live_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and no attachment, so the view comes back detached and without
        // parent-derived layout params.
        return ViewDataBinding.<ItemLiveLayoutBinding>inflateInternal(inflater, R.layout.item_live_layout, null, false, component);
    }

    public static ItemLiveLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // class.
        return (ItemLiveLayoutBinding)bind(component, view, R.layout.item_live_layout);
    }
}
