/*
 * Abstract data-binding base for the common_list_select_item_layout layout, holding the check
 * image, the name text and the FrameLayout root as public fields. Its static inflate and bind
 * methods go to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * the library supplies the concrete subclass for that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

/**
 * common list select item layout
 */
public abstract class CommonListSelectItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final FrameLayout itemRootLl;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; it is passed on
   * unchanged.
   */
  protected CommonListSelectItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemCheck, TextView itemName, FrameLayout itemRootLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheck = itemCheck;
    this.itemName = itemName;
    this.itemRootLl = itemRootLl;
  }

  @NonNull
  public static CommonListSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attaching to root is left to the library when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonListSelectItemLayoutBinding>inflateInternal(inflater, R.layout.common_list_select_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a container.
    return ViewDataBinding.<CommonListSelectItemLayoutBinding>inflateInternal(inflater, R.layout.common_list_select_item_layout, null, false, component);
  }

  public static CommonListSelectItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListSelectItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from common_list_select_item_layout.
    return (CommonListSelectItemLayoutBinding)bind(component, view, R.layout.common_list_select_item_layout);
  }
}
