/*
 * Declares typed references to the id'd views of the diet_balance_activity_v2 layout, including
 * three nested bindings for included layouts, plus static factories that inflate or bind that
 * layout. Callers reach views through the public final fields, which are assigned once in the
 * constructor and never changed. The factories route to ViewDataBinding.inflateInternal or bind
 * with the layout id. The overloads without a component argument use DataBindingUtil's default
 * component. A concrete subclass supplies the views in the constructor's parameter order.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.OkCoinTaskFloatViewBinding;

public abstract class DietBalanceActivityV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView addJiaFoodTv;

  @NonNull
  public final TextView addSportTv;

  @NonNull
  public final TextView addWanFoodTv;

  @NonNull
  public final TextView addWuFoodTv;

  @NonNull
  public final TextView addZaoFoodTv;

  @NonNull
  public final RelativeLayout aiFoodAdd;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView caloriesInAmountTv;

  @NonNull
  public final TextView caloriesInSuggestionAmountTv;

  @NonNull
  public final TextView caloriesInSuggestionTips;

  @NonNull
  public final TextView caloriesInUnitTv;

  /**
   * Holds the binding of an included layout rather than a view: its views are reached through that
   * binding's own fields, and its getRoot returns the included root.
   */
  @NonNull
  public final CaloriesInViewBinding caloriesInView;

  /**
   * Also a nested binding for an included layout, used like caloriesInView.
   */
  @NonNull
  public final CaloriesOutViewBinding caloriesOutView;

  @NonNull
  public final LinearLayout caloriesTakeinControlView;

  @NonNull
  public final LinearLayout caloriesTargetView;

  @NonNull
  public final ImageView comboCloseIcon;

  @NonNull
  public final LinearLayout comboLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout foodAddTypeLl;

  @NonNull
  public final FrameLayout foodExerciseRl;

  @NonNull
  public final TextView foodReportBto;

  @NonNull
  public final LinearLayout footBottomButtonView;

  @NonNull
  public final TextView moreEat;

  @NonNull
  public final ImageView nutrScaleModeFoodMainIv;

  /**
   * This binding type comes from the com.solbevio.code package, not this module's databinding
   * package.
   */
  @NonNull
  public final OkCoinTaskFloatViewBinding okCoinTaskFloatView;

  @NonNull
  public final LinearLayout outTipsLl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shareBt;

  @NonNull
  public final ImageView tendIcon;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final ImageView toRecipesPageIv;

  @NonNull
  public final ImageView topBgImg;

  @NonNull
  public final TextView transformText;

  /**
   * Parameters follow the fields' alphabetical order. Many share the type TextView, ImageView or
   * LinearLayout, so a subclass that passes two of them in the wrong order still compiles but
   * wires each field to the other view. _localFieldCount sizes the base class's tracking of
   * observable fields.
   */
  protected DietBalanceActivityV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addJiaFoodTv, TextView addSportTv, TextView addWanFoodTv,
      TextView addWuFoodTv, TextView addZaoFoodTv, RelativeLayout aiFoodAdd, ImageView backIcon,
      TextView caloriesInAmountTv, TextView caloriesInSuggestionAmountTv,
      TextView caloriesInSuggestionTips, TextView caloriesInUnitTv,
      CaloriesInViewBinding caloriesInView, CaloriesOutViewBinding caloriesOutView,
      LinearLayout caloriesTakeinControlView, LinearLayout caloriesTargetView,
      ImageView comboCloseIcon, LinearLayout comboLayout, TextView dateText,
      LinearLayout foodAddTypeLl, FrameLayout foodExerciseRl, TextView foodReportBto,
      LinearLayout footBottomButtonView, TextView moreEat, ImageView nutrScaleModeFoodMainIv,
      OkCoinTaskFloatViewBinding okCoinTaskFloatView, LinearLayout outTipsLl,
      NestedScrollView scrollView, ImageView shareBt, ImageView tendIcon, ImageView tipIcon,
      LinearLayout titleLayout, LinearLayout titleLl, ImageView toRecipesPageIv,
      ImageView topBgImg, TextView transformText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here; @NonNull is not checked at runtime, so a
    // null passed by a subclass would only fail when the field is used.
    this.addJiaFoodTv = addJiaFoodTv;
    this.addSportTv = addSportTv;
    this.addWanFoodTv = addWanFoodTv;
    this.addWuFoodTv = addWuFoodTv;
    this.addZaoFoodTv = addZaoFoodTv;
    this.aiFoodAdd = aiFoodAdd;
    this.backIcon = backIcon;
    this.caloriesInAmountTv = caloriesInAmountTv;
    this.caloriesInSuggestionAmountTv = caloriesInSuggestionAmountTv;
    this.caloriesInSuggestionTips = caloriesInSuggestionTips;
    this.caloriesInUnitTv = caloriesInUnitTv;
    this.caloriesInView = caloriesInView;
    this.caloriesOutView = caloriesOutView;
    this.caloriesTakeinControlView = caloriesTakeinControlView;
    this.caloriesTargetView = caloriesTargetView;
    this.comboCloseIcon = comboCloseIcon;
    this.comboLayout = comboLayout;
    this.dateText = dateText;
    this.foodAddTypeLl = foodAddTypeLl;
    this.foodExerciseRl = foodExerciseRl;
    this.foodReportBto = foodReportBto;
    this.footBottomButtonView = footBottomButtonView;
    this.moreEat = moreEat;
    this.nutrScaleModeFoodMainIv = nutrScaleModeFoodMainIv;
    this.okCoinTaskFloatView = okCoinTaskFloatView;
    this.outTipsLl = outTipsLl;
    this.scrollView = scrollView;
    this.shareBt = shareBt;
    this.tendIcon = tendIcon;
    this.tipIcon = tipIcon;
    this.titleLayout = titleLayout;
    this.titleLl = titleLl;
    this.toRecipesPageIv = toRecipesPageIv;
    this.topBgImg = topBgImg;
    this.transformText = transformText;
  }

  @NonNull
  public static DietBalanceActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: root supplies the layout params, and attachToRoot decides whether the
    // result is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DietBalanceActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and casts the binding it
    // returns to this type.
    return ViewDataBinding.<DietBalanceActivityV2Binding>inflateInternal(inflater, R.layout.diet_balance_activity_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DietBalanceActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout params until it is added to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DietBalanceActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false, but with a
    // caller-chosen component.
    return ViewDataBinding.<DietBalanceActivityV2Binding>inflateInternal(inflater, R.layout.diet_balance_activity_v2, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from diet_balance_activity_v2 without inflating it
   * again.
   */
  public static DietBalanceActivityV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DietBalanceActivityV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is not checked at compile time; the object returned is whatever binding
    // DataBindingUtil builds for this layout id.
    return (DietBalanceActivityV2Binding)bind(component, view, R.layout.diet_balance_activity_v2);
  }
}
