/*
 * Typed holder for the main pager manager item layout: three ImageViews and a TextView in public
 * final fields, assigned once by the protected constructor. The static inflate overloads inflate
 * R.layout.adapter_main_pager_manager_item through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Callers outside the
 * package and its subclasses reach instances through these factories.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class AdapterMainPagerManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView isShowIcon;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemTips;

  /**
   * Three parameters share the ImageView type, so swapping isShowIcon, itemIcon and itemTips in a
   * call would compile and still bind the wrong views.
   */
  protected AdapterMainPagerManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView isShowIcon, ImageView itemIcon, TextView itemName, ImageView itemTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isShowIcon = isShowIcon;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemTips = itemTips;
  }

  @NonNull
  public static AdapterMainPagerManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree becomes a child of root. With false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_main_pager_manager_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterMainPagerManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainPagerManagerItemBinding>inflateInternal(inflater, R.layout.adapter_main_pager_manager_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainPagerManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainPagerManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainPagerManagerItemBinding>inflateInternal(inflater, R.layout.adapter_main_pager_manager_item, null, false, component);
  }

  public static AdapterMainPagerManagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainPagerManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned for this layout id to this type.
    return (AdapterMainPagerManagerItemBinding)bind(component, view, R.layout.adapter_main_pager_manager_item);
  }
}
