/*
 * Declares the data binding type for the mm_change_user layout, exposing a RecyclerView, the root
 * LinearLayout and one TextView as fields. Each static inflate and bind overload forwards to a
 * ViewDataBinding helper together with the layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The class is abstract and only stores the view
 * references handed to its constructor; the helpers return the concrete instance.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

public abstract class MmChangeUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView toManagerTv;

  protected MmChangeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout rootLayout, TextView toManagerTv) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.toManagerTv = toManagerTv;
  }

  @NonNull
  public static MmChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmChangeUserBinding>inflateInternal(inflater, R.layout.mm_change_user, root, attachToRoot, component);
  }

  @NonNull
  public static MmChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the layout is inflated detached and without container layout params.
    return ViewDataBinding.<MmChangeUserBinding>inflateInternal(inflater, R.layout.mm_change_user, null, false, component);
  }

  public static MmChangeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmChangeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an mm_change_user layout; bind is handed that
    // layout id so it can produce the matching binding.
    return (MmChangeUserBinding)bind(component, view, R.layout.mm_change_user);
  }
}
