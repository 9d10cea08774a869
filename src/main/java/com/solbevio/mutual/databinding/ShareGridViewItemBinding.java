/*
 * Typed handle to the share_grid_view_item layout, with an ImageView shareItemIv, a LinearLayout
 * shareItemLl and a TextView shareItemTv. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.share_grid_view_item, and the bind overloads reach
 * ViewDataBinding.bind with the same id. The mapper then builds ShareGridViewItemBindingImpl only
 * if the root's tag is "layout/share_grid_view_item_0". Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.mutual.R;

public abstract class ShareGridViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareItemIv;

  @NonNull
  public final LinearLayout shareItemLl;

  @NonNull
  public final TextView shareItemTv;

  /**
   * The three views arrive in the order ImageView, LinearLayout, TextView, and the subclass
   * supplies them from bindings slots 1, 2 and 3.
   */
  protected ShareGridViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shareItemIv, LinearLayout shareItemLl, TextView shareItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareItemIv = shareItemIv;
    this.shareItemLl = shareItemLl;
    this.shareItemTv = shareItemTv;
  }

  @NonNull
  public static ShareGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.share_grid_view_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ShareGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareGridViewItemBinding>inflateInternal(inflater, R.layout.share_grid_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareGridViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<ShareGridViewItemBinding>inflateInternal(inflater, R.layout.share_grid_view_item, null, false, component);
  }

  public static ShareGridViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareGridViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper's tag check for share_grid_view_item. An untagged view or a
    // foreign tag throws before a binding is returned.
    return (ShareGridViewItemBinding)bind(component, view, R.layout.share_grid_view_item);
  }
}
