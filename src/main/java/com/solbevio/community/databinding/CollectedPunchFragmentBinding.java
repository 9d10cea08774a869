/*
 * Exposes the swipe-refresh container and the list view of the collected_punch_fragment layout as
 * typed fields, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands the
 * layout resource to ViewDataBinding, which builds the concrete binding object.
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

public abstract class CollectedPunchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Subclasses pass in the views they have already located; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected CollectedPunchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @NonNull
  public static CollectedPunchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectedPunchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectedPunchFragmentBinding>inflateInternal(inflater, R.layout.collected_punch_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CollectedPunchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectedPunchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is never attached, and its XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<CollectedPunchFragmentBinding>inflateInternal(inflater, R.layout.collected_punch_fragment, null, false, component);
  }

  public static CollectedPunchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectedPunchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout resource, so the view must be the root of a
    // collected_punch_fragment inflation for the cast to hold.
    return (CollectedPunchFragmentBinding)bind(component, view, R.layout.collected_punch_fragment);
  }
}
