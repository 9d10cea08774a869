/*
 * Gives typed access to nine views of the main_health_help_card_layout layout through the data
 * binding base class. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The view references
 * arrive through the protected constructor, which a concrete subclass calls after it has located
 * the views, so this class never searches the view tree itself.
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

public abstract class MainHealthHelpCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barImg;

  @NonNull
  public final LinearLayout healthDataEmptyView;

  @NonNull
  public final LinearLayout healthDataView;

  @NonNull
  public final TextView healthIndexNameTv;

  @NonNull
  public final TextView healthIndexSummaryTv;

  @NonNull
  public final TextView healthIndexUnitTv;

  @NonNull
  public final TextView healthIndexValueTv;

  @NonNull
  public final ImageView healthLevelBottomIndicator;

  @NonNull
  public final ImageView healthLevelTopIndicator;

  /**
   * Stores the located views in final fields and hands _localFieldCount to the superclass
   * unchanged; MainHealthHelpCardLayoutBindingImpl passes 0 because it watches no observable
   * fields.
   */
  protected MainHealthHelpCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barImg, LinearLayout healthDataEmptyView, LinearLayout healthDataView,
      TextView healthIndexNameTv, TextView healthIndexSummaryTv, TextView healthIndexUnitTv,
      TextView healthIndexValueTv, ImageView healthLevelBottomIndicator,
      ImageView healthLevelTopIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barImg = barImg;
    this.healthDataEmptyView = healthDataEmptyView;
    this.healthDataView = healthDataView;
    this.healthIndexNameTv = healthIndexNameTv;
    this.healthIndexSummaryTv = healthIndexSummaryTv;
    this.healthIndexUnitTv = healthIndexUnitTv;
    this.healthIndexValueTv = healthIndexValueTv;
    this.healthLevelBottomIndicator = healthLevelBottomIndicator;
    this.healthLevelTopIndicator = healthLevelTopIndicator;
  }

  @NonNull
  public static MainHealthHelpCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHealthHelpCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so callers get this binding class without
    // a cast.
    return ViewDataBinding.<MainHealthHelpCardLayoutBinding>inflateInternal(inflater, R.layout.main_health_help_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainHealthHelpCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHealthHelpCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<MainHealthHelpCardLayoutBinding>inflateInternal(inflater, R.layout.main_health_help_card_layout, null, false, component);
  }

  public static MainHealthHelpCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHealthHelpCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a main_health_help_card_layout inflation, and the cast assumes
    // the generic bind returned this binding type.
    return (MainHealthHelpCardLayoutBinding)bind(component, view, R.layout.main_health_help_card_layout);
  }
}
