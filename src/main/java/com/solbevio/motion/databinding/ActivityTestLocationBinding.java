/*
 * Gives a typed reference to the single MapView of the activity_test_location layout, plus the
 * ways to obtain it. The inflate methods inflate that layout, and the bind methods wrap a view
 * already inflated from it. Each passes the layout id to the ViewDataBinding helpers, which return
 * the concrete binding that sets the field. Overloads without a component use DataBindingUtil's
 * default component, and those that take one are deprecated.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.solbevio.motion.R;

public abstract class ActivityTestLocationBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  protected ActivityTestLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so it keeps referring to the same map view for the binding's life.
    this.map = map;
  }

  @NonNull
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestLocationBinding>inflateInternal(inflater, R.layout.activity_test_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without being attached anywhere.
    return ViewDataBinding.<ActivityTestLocationBinding>inflateInternal(inflater, R.layout.activity_test_location, null, false, component);
  }

  public static ActivityTestLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning this binding type for the activity_test_location
    // layout id.
    return (ActivityTestLocationBinding)bind(component, view, R.layout.activity_test_location);
  }
}
