/*
 * Declares the data-binding holder for the myfriends_empty layout, with fields for its root
 * LinearLayout and a text view. Each static inflate or bind goes through ViewDataBinding with a
 * binding component. The overloads without a component use DataBindingUtil's default, and the
 * deprecated overloads accept one explicitly. The concrete subclass that fills the fields comes
 * from the framework's layout lookup.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class MyfriendsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyRootLl;

  @NonNull
  public final TextView nodataTv;

  /**
   * The local field count is passed to the base class; the generated subclass passes zero.
   */
  protected MyfriendsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyRootLl, TextView nodataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRootLl = emptyRootLl;
    this.nodataTv = nodataTv;
  }

  @NonNull
  public static MyfriendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and forwards to the deprecated one, so both
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyfriendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyfriendsEmptyBinding>inflateInternal(inflater, R.layout.myfriends_empty, root, attachToRoot, component);
  }

  @NonNull
  public static MyfriendsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyfriendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and without attaching.
    return ViewDataBinding.<MyfriendsEmptyBinding>inflateInternal(inflater, R.layout.myfriends_empty, null, false, component);
  }

  @NonNull
  public static MyfriendsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyfriendsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the layout id to a binding instance for this view.
    // The cast narrows that result to this type.
    return (MyfriendsEmptyBinding)bind(component, view, R.layout.myfriends_empty);
  }
}
