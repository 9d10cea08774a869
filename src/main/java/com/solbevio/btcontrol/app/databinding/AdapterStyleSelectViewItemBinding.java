/*
 * Typed holder for the style select item layout: three ImageViews and a FrameLayout exposed as
 * public final fields, set once by the protected constructor. The static inflate overloads inflate
 * R.layout.adapter_style_select_view_item through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so each path ends in
 * inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class AdapterStyleSelectViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView isVipUseIv;

  @NonNull
  public final ImageView itemImgIv;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final FrameLayout styleImgBgFl;

  /**
   * Parameters are matched by position, and isVipUseIv, itemImgIv and selectedIv share a type. An
   * argument mix-up would compile and bind the wrong views.
   */
  protected AdapterStyleSelectViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView isVipUseIv, ImageView itemImgIv, ImageView selectedIv, FrameLayout styleImgBgFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isVipUseIv = isVipUseIv;
    this.itemImgIv = itemImgIv;
    this.selectedIv = selectedIv;
    this.styleImgBgFl = styleImgBgFl;
  }

  @NonNull
  public static AdapterStyleSelectViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree becomes a child of root. With false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_style_select_view_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterStyleSelectViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStyleSelectViewItemBinding>inflateInternal(inflater, R.layout.adapter_style_select_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStyleSelectViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStyleSelectViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<AdapterStyleSelectViewItemBinding>inflateInternal(inflater, R.layout.adapter_style_select_view_item, null, false, component);
  }

  public static AdapterStyleSelectViewItemBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this layout, since the layout id passed
    // below selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStyleSelectViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Converts the base-type result of ViewDataBinding.bind for this layout id into this type.
    return (AdapterStyleSelectViewItemBinding)bind(component, view, R.layout.adapter_style_select_view_item);
  }
}
