/*
 * Declares the data-binding base for food_pre_sport_item, holding three child views: an index view
 * and two text views. Its static inflate and bind methods route through ViewDataBinding with the
 * layout ID, using the default component unless one is passed. A subclass such as
 * FoodPreSportItemBindingImpl supplies the views to the protected constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class FoodPreSportItemBinding extends ViewDataBinding {
  @NonNull
  public final View itemIndexView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView valueTv;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks. The fields are
   * set once here and never change.
   */
  protected FoodPreSportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemIndexView, TextView nameTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIndexView = itemIndexView;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }

  @NonNull
  public static FoodPreSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overloads substitute DataBindingUtil's default component and delegate to
    // the deprecated variants' logic.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FoodPreSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout ID, so the binding it returns is for food_pre_sport_item
    // whatever the caller's root.
    return ViewDataBinding.<FoodPreSportItemBinding>inflateInternal(inflater, R.layout.food_pre_sport_item, root, attachToRoot, component);
  }

  @NonNull
  public static FoodPreSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FoodPreSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated item stays detached and gets no container layout params.
    return ViewDataBinding.<FoodPreSportItemBinding>inflateInternal(inflater, R.layout.food_pre_sport_item, null, false, component);
  }

  public static FoodPreSportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodPreSportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the static bind inherited from ViewDataBinding with this layout's ID, and the
    // result is cast to this type.
    return (FoodPreSportItemBinding)bind(component, view, R.layout.food_pre_sport_item);
  }
}
