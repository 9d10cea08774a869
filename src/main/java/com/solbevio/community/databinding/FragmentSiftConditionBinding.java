/*
 * Declares the typed binding for the fragment_sift_condition layout, exposing its included
 * network-error binding, its RecyclerView and its SwipeRefreshLayout as final fields set once by
 * the constructor. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. Overloads without a component pass DataBindingUtil's default
 * component, so callers normally use only the short forms.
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

public abstract class FragmentSiftConditionBinding extends ViewDataBinding {
  @NonNull
  public final CommunityNetworkErrorLayoutBinding netStatusLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass supplies the three views
   * already pulled from the tree.
   */
  protected FragmentSiftConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, CommunityNetworkErrorLayoutBinding netStatusLl, RecyclerView recyclerView, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netStatusLl = netStatusLl;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentSiftConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sift_condition, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSiftConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiftConditionBinding>inflateInternal(inflater, R.layout.fragment_sift_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiftConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiftConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentSiftConditionBinding>inflateInternal(inflater, R.layout.fragment_sift_condition, null, false, component);
  }

  public static FragmentSiftConditionBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiftConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup yields a binding for fragment_sift_condition.
    return (FragmentSiftConditionBinding)bind(component, view, R.layout.fragment_sift_condition);
  }
}
