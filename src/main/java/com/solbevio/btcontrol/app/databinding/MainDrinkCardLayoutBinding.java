/*
 * Holds the ten views of main_drink_card_layout as final fields: four ImageViews, four TextViews,
 * the RelativeLayout waterContaimerView and the WaterCupWaveView waveview. Static factories either
 * inflate that layout or attach to a view already inflated from it. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with main_drink_card_layout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.WaterCupWaveView;

@SuppressWarnings("unchecked")
public abstract class MainDrinkCardLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView changeCurPifuTv;

  @NonNull
  public final TextView curTipsTv;

  @NonNull
  public final TextView drinkProgressTv;

  @NonNull
  public final TextView drinkValueTv;

  @NonNull
  public final TextView setTargetBt;

  @NonNull
  public final ImageView toAddWaterIv;

  @NonNull
  public final RelativeLayout waterContaimerView;

  @NonNull
  public final ImageView waterRoleImg;

  @NonNull
  public final ImageView waterTarget;

  @NonNull
  public final WaterCupWaveView waveview;

  /**
   * Assigns views that the subclass has already resolved from the tree. Nothing is looked up or
   * checked here, so each reference is kept as passed.
   */
  protected MainDrinkCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView changeCurPifuTv, TextView curTipsTv,
      TextView drinkProgressTv, TextView drinkValueTv, TextView setTargetBt,
      ImageView toAddWaterIv, RelativeLayout waterContaimerView, ImageView waterRoleImg,
      ImageView waterTarget, WaterCupWaveView waveview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCurPifuTv = changeCurPifuTv;
    this.curTipsTv = curTipsTv;
    this.drinkProgressTv = drinkProgressTv;
    this.drinkValueTv = drinkValueTv;
    this.setTargetBt = setTargetBt;
    this.toAddWaterIv = toAddWaterIv;
    this.waterContaimerView = waterContaimerView;
    this.waterRoleImg = waterRoleImg;
    this.waterTarget = waterTarget;
    this.waveview = waveview;
  }

  @NonNull
  public static MainDrinkCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainDrinkCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. A non-null root also gives the top view
    // its layout parameters even when it is not attached.
    return ViewDataBinding.<MainDrinkCardLayoutBinding>inflateInternal(inflater, R.layout.main_drink_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainDrinkCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainDrinkCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place the returned root in a view group.
    return ViewDataBinding.<MainDrinkCardLayoutBinding>inflateInternal(inflater, R.layout.main_drink_card_layout, null, false, component);
  }

  public static MainDrinkCardLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from main_drink_card_layout, such as an existing card view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainDrinkCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on view having been inflated from main_drink_card_layout.
    return (MainDrinkCardLayoutBinding)bind(component, view, R.layout.main_drink_card_layout);
  }
}
