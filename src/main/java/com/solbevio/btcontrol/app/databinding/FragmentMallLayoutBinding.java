/*
 * Exposes a RecyclerView and a SwipeRefreshLayout from the fragment_mall_layout layout through the
 * data binding runtime. The non-deprecated inflate and bind overloads fill in the default binding
 * component and call the deprecated ones. Those pass the layout id to ViewDataBinding, which
 * inflates or maps the views and builds the concrete subclass that hands both views to the
 * protected constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.btcontrol.app.R;

public abstract class FragmentMallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  protected FragmentMallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root, which must then be non-null; if
    // false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallLayoutBinding>inflateInternal(inflater, R.layout.fragment_mall_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallLayoutBinding>inflateInternal(inflater, R.layout.fragment_mall_layout, null, false, component);
  }

  public static FragmentMallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a plain ViewDataBinding for this layout id, so the result is cast.
    return (FragmentMallLayoutBinding)bind(component, view, R.layout.fragment_mall_layout);
  }
}
