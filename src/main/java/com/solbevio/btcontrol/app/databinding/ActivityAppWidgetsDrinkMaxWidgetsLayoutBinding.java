/*
 * Holds typed, final references to the views of the activity_app_widgets_drink_max_widgets_layout
 * layout as a data-binding class, and offers static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind ends in
 * ViewDataBinding.bind. Both use DataBindingUtil's default component when none is given. A
 * concrete subclass such as ActivityAppWidgetsDrinkMaxWidgetsLayoutBindingImpl pulls the views out
 * of the inflated tree and passes them to the constructor here. Every field is set once there and
 * never changes afterwards.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout centerLl;

  @NonNull
  public final LinearLayout drinkBigRightLl;

  @NonNull
  public final FrameLayout drinkBigRoot;

  @NonNull
  public final TextView drinkBigValueProgressTv;

  @NonNull
  public final TextView drinkBigValueTargetTv;

  @NonNull
  public final TextView drinkBigValueTv;

  /**
   * Declared as an ImageView, like the other two Tipes fields, so image calls rather than text
   * calls apply to it.
   */
  @NonNull
  public final ImageView drinkTypeBigTipes1Tv;

  @NonNull
  public final ImageView drinkTypeBigTipes2Tv;

  @NonNull
  public final ImageView drinkTypeBigTipes3Tv;

  @NonNull
  public final TextView drinkTypeBigValue1Tv;

  @NonNull
  public final TextView drinkTypeBigValue2Tv;

  @NonNull
  public final TextView drinkTypeBigValue3Tv;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final ImageView frontIn;

  @NonNull
  public final LinearLayout value1BgLl;

  @NonNull
  public final LinearLayout value2BgLl;

  @NonNull
  public final LinearLayout value3BgLl;

  @NonNull
  public final ImageView waterAmountView;

  @NonNull
  public final ImageView waterBgView;

  /**
   * Takes every view already resolved by the subclass. _localFieldCount sizes the superclass's
   * observable-field tracking, and the Impl subclass passes 0 because it watches no fields.
   */
  protected ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout centerLl, LinearLayout drinkBigRightLl,
      FrameLayout drinkBigRoot, TextView drinkBigValueProgressTv, TextView drinkBigValueTargetTv,
      TextView drinkBigValueTv, ImageView drinkTypeBigTipes1Tv, ImageView drinkTypeBigTipes2Tv,
      ImageView drinkTypeBigTipes3Tv, TextView drinkTypeBigValue1Tv, TextView drinkTypeBigValue2Tv,
      TextView drinkTypeBigValue3Tv, ImageView finishIv, ImageView frontIn, LinearLayout value1BgLl,
      LinearLayout value2BgLl, LinearLayout value3BgLl, ImageView waterAmountView,
      ImageView waterBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLl = centerLl;
    this.drinkBigRightLl = drinkBigRightLl;
    this.drinkBigRoot = drinkBigRoot;
    this.drinkBigValueProgressTv = drinkBigValueProgressTv;
    this.drinkBigValueTargetTv = drinkBigValueTargetTv;
    this.drinkBigValueTv = drinkBigValueTv;
    this.drinkTypeBigTipes1Tv = drinkTypeBigTipes1Tv;
    this.drinkTypeBigTipes2Tv = drinkTypeBigTipes2Tv;
    this.drinkTypeBigTipes3Tv = drinkTypeBigTipes3Tv;
    this.drinkTypeBigValue1Tv = drinkTypeBigValue1Tv;
    this.drinkTypeBigValue2Tv = drinkTypeBigValue2Tv;
    this.drinkTypeBigValue3Tv = drinkTypeBigValue3Tv;
    this.finishIv = finishIv;
    this.frontIn = frontIn;
    this.value1BgLl = value1BgLl;
    this.value2BgLl = value2BgLl;
    this.value3BgLl = value3BgLl;
    this.waterAmountView = waterAmountView;
    this.waterBgView = waterBgView;
  }

  /**
   * Uses DataBindingUtil's default component, so this matches the deprecated four-argument form
   * with that component filled in.
   */
  @NonNull
  public static ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root, attaching it when attachToRoot is true, and returns the
    // binding the library creates for the inflated view.
    return ViewDataBinding.<ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding>inflateInternal(inflater, R.layout.activity_app_widgets_drink_max_widgets_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding>inflateInternal(inflater, R.layout.activity_app_widgets_drink_max_widgets_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from
    // activity_app_widgets_drink_max_widgets_layout. That layout id is passed so the library can
    // pick the matching binding class.
    return (ActivityAppWidgetsDrinkMaxWidgetsLayoutBinding)bind(component, view, R.layout.activity_app_widgets_drink_max_widgets_layout);
  }
}
