/*
 * Provides typed access to the views of main_health_utils_card_layout. There are twelve final
 * fields: four ImageViews, four LinearLayouts and four TextViews, numbered 1 to 4. Callers either
 * inflate the layout through a static inflate overload or wrap an already inflated view with bind.
 * Every route reaches ViewDataBinding with R.layout.main_health_utils_card_layout, and
 * ViewDataBinding builds the concrete subclass that fills the fields. Overloads without a
 * component argument pass DataBindingUtil's default component to the Object-component variants,
 * and only those variants name the layout resource.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

public abstract class MainHealthUtilsCardLayoutBinding extends ViewDataBinding {
  /**
   * Each field carries the numeric suffix of its R.id name; for example itemIconIv1 is
   * item_icon_iv1 and itemNameTv4 is item_name_tv4.
   */
  @NonNull
  public final ImageView itemIconIv1;

  @NonNull
  public final ImageView itemIconIv2;

  @NonNull
  public final ImageView itemIconIv3;

  @NonNull
  public final ImageView itemIconIv4;

  @NonNull
  public final LinearLayout itemLl1;

  @NonNull
  public final LinearLayout itemLl2;

  @NonNull
  public final LinearLayout itemLl3;

  @NonNull
  public final LinearLayout itemLl4;

  @NonNull
  public final TextView itemNameTv1;

  @NonNull
  public final TextView itemNameTv2;

  @NonNull
  public final TextView itemNameTv3;

  @NonNull
  public final TextView itemNameTv4;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks for change
   * callbacks. The concrete subclass passes 0 because nothing here is observed.
   */
  protected MainHealthUtilsCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemIconIv1, ImageView itemIconIv2, ImageView itemIconIv3, ImageView itemIconIv4, LinearLayout itemLl1, LinearLayout itemLl2, LinearLayout itemLl3, LinearLayout itemLl4, TextView itemNameTv1, TextView itemNameTv2, TextView itemNameTv3, TextView itemNameTv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIconIv1 = itemIconIv1;
    this.itemIconIv2 = itemIconIv2;
    this.itemIconIv3 = itemIconIv3;
    this.itemIconIv4 = itemIconIv4;
    this.itemLl1 = itemLl1;
    this.itemLl2 = itemLl2;
    this.itemLl3 = itemLl3;
    this.itemLl4 = itemLl4;
    this.itemNameTv1 = itemNameTv1;
    this.itemNameTv2 = itemNameTv2;
    this.itemNameTv3 = itemNameTv3;
    this.itemNameTv4 = itemNameTv4;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it. With true, the view is added to root.
   */
  @NonNull
  public static MainHealthUtilsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_health_utils_card_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainHealthUtilsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for its root view. The
    // explicit type argument fixes the returned type.
    return ViewDataBinding.<MainHealthUtilsCardLayoutBinding>inflateInternal(inflater, R.layout.main_health_utils_card_layout, root, attachToRoot, component);
  }

  /**
   * Delegates with no parent and without attaching, so the inflated root gets no parent layout
   * parameters.
   */
  @NonNull
  public static MainHealthUtilsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHealthUtilsCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainHealthUtilsCardLayoutBinding>inflateInternal(inflater, R.layout.main_health_utils_card_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new tree.
   */
  public static MainHealthUtilsCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHealthUtilsCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind is cast to this type. The view must therefore be the root
    // of main_health_utils_card_layout.
    return (MainHealthUtilsCardLayoutBinding)bind(component, view, R.layout.main_health_utils_card_layout);
  }
}
