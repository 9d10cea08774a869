/*
 * Declares a typed handle for the fragment_frineds_common layout. It holds a list, an included
 * empty-state binding and a swipe container, each set once through the constructor. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_frineds_common, so what comes back is the subclass that the data binding
 * library maps to that layout. The shorter overloads only fill in
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.community.R;

public abstract class FragmentFrinedsCommonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  /**
   * A child binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final MyfriendsEmptyBinding nodataLl;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Subclasses pass in views they have already located in the inflated tree, and the final fields
   * keep them fixed after that.
   */
  protected FragmentFrinedsCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, MyfriendsEmptyBinding nodataLl, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.nodataLl = nodataLl;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentFrinedsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrinedsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFrinedsCommonBinding>inflateInternal(inflater, R.layout.fragment_frineds_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrinedsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which passes null and false, so the root is left without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrinedsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFrinedsCommonBinding>inflateInternal(inflater, R.layout.fragment_frineds_common, null, false, component);
  }

  public static FragmentFrinedsCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrinedsCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class that is mapped to
    // fragment_frineds_common for this view.
    return (FragmentFrinedsCommonBinding)bind(component, view, R.layout.fragment_frineds_common);
  }
}
