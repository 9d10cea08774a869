/*
 * Typed handle to the share_common_view_item layout, which exposes one TextView, shareItemTv. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.share_common_view_item. The bind overloads reach ViewDataBinding.bind with the same id,
 * so the actual object comes from the module mapper once the root's tag matches. Where no
 * component is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.mutual.R;

public abstract class ShareCommonViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareItemTv;

  /**
   * The concrete subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected ShareCommonViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView shareItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareItemTv = shareItemTv;
  }

  @NonNull
  public static ShareCommonViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.share_common_view_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ShareCommonViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareCommonViewItemBinding>inflateInternal(inflater, R.layout.share_common_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareCommonViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareCommonViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller places it.
    return ViewDataBinding.<ShareCommonViewItemBinding>inflateInternal(inflater, R.layout.share_common_view_item, null, false, component);
  }

  public static ShareCommonViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareCommonViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view's tag is "layout/share_common_view_item_0". With another
    // tag the mapper throws first, and an untagged view throws "view must have a tag".
    return (ShareCommonViewItemBinding)bind(component, view, R.layout.share_common_view_item);
  }
}
