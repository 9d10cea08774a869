/*
 * Typed handle to the share_common_view layout, whose one named child is the RecyclerView
 * shareCommonRv. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.share_common_view. Every bind overload ends in ViewDataBinding.bind with that same id,
 * so the module mapper builds the concrete class after checking the root's tag. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.mutual.R;

public abstract class ShareCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shareCommonRv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * ShareCommonViewBindingImpl passes 0.
   */
  protected ShareCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView shareCommonRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareCommonRv = shareCommonRv;
  }

  @NonNull
  public static ShareCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.share_common_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ShareCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareCommonViewBinding>inflateInternal(inflater, R.layout.share_common_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShareCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareCommonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ShareCommonViewBinding>inflateInternal(inflater, R.layout.share_common_view, null, false, component);
  }

  public static ShareCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper accepts the view, meaning its tag is
    // "layout/share_common_view_0". Any other tag throws inside the mapper before this cast runs.
    return (ShareCommonViewBinding)bind(component, view, R.layout.share_common_view);
  }
}
