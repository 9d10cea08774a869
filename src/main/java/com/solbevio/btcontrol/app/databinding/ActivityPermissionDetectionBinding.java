/*
 * Declares the data-binding class for activity_permission_detection. It exposes four clickable row
 * layouts, each with an image view, and a bindable click handler of type
 * PermissionDetectionActivity.ClickProxy. Writing that handler is left to a subclass through the
 * abstract setClick. The static inflate and bind methods hand the layout id and a binding
 * component to the data binding library, which creates the instance. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;

public abstract class ActivityPermissionDetectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView openBleIv;

    @NonNull
    public final LinearLayout openBleLl;

    @NonNull
    public final ImageView openDeviceMacIv;

    @NonNull
    public final LinearLayout openDeviceMacLl;

    @NonNull
    public final ImageView openLocationMsgIv;

    @NonNull
    public final LinearLayout openLocationMsgLl;

    @NonNull
    public final ImageView openLocationPermissionIv;

    @NonNull
    public final LinearLayout openLocationPermissionLl;

    @Bindable
    protected PermissionDetectionActivity.ClickProxy mClick;

    /**
     * The views arrive already resolved from the library's layout mapping, and the superclass call
     * records the root and the count of observable local fields.
     */
    protected ActivityPermissionDetectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView openBleIv, LinearLayout openBleLl,
            ImageView openDeviceMacIv, LinearLayout openDeviceMacLl, ImageView openLocationMsgIv,
            LinearLayout openLocationMsgLl, ImageView openLocationPermissionIv,
            LinearLayout openLocationPermissionLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openBleIv = openBleIv;
        this.openBleLl = openBleLl;
        this.openDeviceMacIv = openDeviceMacIv;
        this.openDeviceMacLl = openDeviceMacLl;
        this.openLocationMsgIv = openLocationMsgIv;
        this.openLocationMsgLl = openLocationMsgLl;
        this.openLocationPermissionIv = openLocationPermissionIv;
        this.openLocationPermissionLl = openLocationPermissionLl;
    }

    /**
     * Abstract because storing the handler also means marking the binding dirty and notifying
     * observers, which the subclass does.
     */
    public abstract void setClick(@Nullable PermissionDetectionActivity.ClickProxy click);

    @Nullable
    public PermissionDetectionActivity.ClickProxy getClick() {
        // Returns whatever setClick last stored, and null until it has been called.
        return mClick;
    }

    @NonNull
    public static ActivityPermissionDetectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates, so it behaves like the deprecated overload
        // called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionDetectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root as attachToRoot asks and returns the
        // binding built for it, cast to this type.
        return ViewDataBinding.<ActivityPermissionDetectionBinding>inflateInternal(inflater, R.layout.activity_permission_detection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPermissionDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionDetectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and no attach, so the returned binding's root view is detached.
        return ViewDataBinding.<ActivityPermissionDetectionBinding>inflateInternal(inflater, R.layout.activity_permission_detection, null, false, component);
    }

    public static ActivityPermissionDetectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPermissionDetectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view tree that was inflated from activity_permission_detection,
        // selected by passing that layout id, and casts the result to this type.
        return (ActivityPermissionDetectionBinding)bind(component, view, R.layout.activity_permission_detection);
    }
}
