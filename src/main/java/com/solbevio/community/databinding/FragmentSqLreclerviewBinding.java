/*
 * Declares the data-binding holder for the square list fragment layout, exposing the bindings of
 * two included layouts, an LRecyclerView and a SwipeRefreshLayout. It extends ViewDataBinding
 * instead of implementing ViewBinding. Every inflate and bind overload ends in the ViewDataBinding
 * runtime with this layout id, and the default binding component is used when none is given.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.mutual.databinding.MuEmptyLayoutBinding;

public abstract class FragmentSqLreclerviewBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, so its views are reached through this object rather
   * than as direct fields.
   */
  @NonNull
  public final MuEmptyLayoutBinding emptyLayout;

  @NonNull
  public final PublishLayoutBinding publishLayout;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The class is abstract, so instances are subclasses returned by inflateInternal or bind; the
   * three leading arguments go straight to ViewDataBinding.
   */
  protected FragmentSqLreclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MuEmptyLayoutBinding emptyLayout, PublishLayoutBinding publishLayout,
      LRecyclerView recyclerView, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.publishLayout = publishLayout;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentSqLreclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSqLreclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSqLreclerviewBinding>inflateInternal(inflater, R.layout.fragment_sq_lreclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSqLreclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSqLreclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentSqLreclerviewBinding>inflateInternal(inflater, R.layout.fragment_sq_lreclerview, null, false, component);
  }

  public static FragmentSqLreclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSqLreclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because ViewDataBinding.bind returns the general binding type.
    return (FragmentSqLreclerviewBinding)bind(component, view, R.layout.fragment_sq_lreclerview);
  }
}
