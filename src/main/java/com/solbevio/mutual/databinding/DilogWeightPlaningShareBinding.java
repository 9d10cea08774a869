/*
 * Declares the view fields and the bindable PlanShareMoodle variable for the
 * dilog_weight_planing_share layout, and leaves the setter to a subclass. Static inflate and bind
 * methods resolve that layout resource through ViewDataBinding and return an instance of this
 * type. The constructor only stores the view references it is given, including the binding of an
 * included layout. The local field count it receives goes to ViewDataBinding.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.databinding.ItemPlanCommTopBaseBinding;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.share.plan.PlanShareMoodle;

/**
 * A subclass supplies setViewModelChild and the binding logic; code that uses this type reads the
 * named views and the view model from here.
 */
public abstract class DilogWeightPlaningShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottumTipe1;

  @NonNull
  public final TextView bottumTipe2;

  @NonNull
  public final TextView curTimeTv;

  @NonNull
  public final ImageView curWeightNoIv;

  @NonNull
  public final TextView curWeightUnitTv;

  @NonNull
  public final CustomTextView curWeightValueTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView globalWeightUnitTv;

  @NonNull
  public final CustomTextView globalWeightValueTv;

  @NonNull
  public final TextView initWeightUnitTv;

  @NonNull
  public final CustomTextView initWeightValueTv;

  @NonNull
  public final CircleImageView mmUserLogoCiv;

  /**
   * This holds the binding of an included layout rather than a View, so its own views are reached
   * through that binding.
   */
  @NonNull
  public final ItemPlanCommTopBaseBinding plaingRoot;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final LinearLayout userMsgLl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userTimeTv;

  @NonNull
  public final ImageView weightTypeLogo;

  @Bindable
  protected PlanShareMoodle mViewModelChild;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable slots the
   * subclass will register; the other arguments are stored as given.
   */
  protected DilogWeightPlaningShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottumTipe1, TextView bottumTipe2, TextView curTimeTv, ImageView curWeightNoIv,
      TextView curWeightUnitTv, CustomTextView curWeightValueTv, TextView endTimeTv,
      TextView globalWeightUnitTv, CustomTextView globalWeightValueTv, TextView initWeightUnitTv,
      CustomTextView initWeightValueTv, CircleImageView mmUserLogoCiv,
      ItemPlanCommTopBaseBinding plaingRoot, LinearLayout rootView, TextView startTimeTv,
      LinearLayout userMsgLl, TextView userNameTv, TextView userTimeTv, ImageView weightTypeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottumTipe1 = bottumTipe1;
    this.bottumTipe2 = bottumTipe2;
    this.curTimeTv = curTimeTv;
    this.curWeightNoIv = curWeightNoIv;
    this.curWeightUnitTv = curWeightUnitTv;
    this.curWeightValueTv = curWeightValueTv;
    this.endTimeTv = endTimeTv;
    this.globalWeightUnitTv = globalWeightUnitTv;
    this.globalWeightValueTv = globalWeightValueTv;
    this.initWeightUnitTv = initWeightUnitTv;
    this.initWeightValueTv = initWeightValueTv;
    this.mmUserLogoCiv = mmUserLogoCiv;
    this.plaingRoot = plaingRoot;
    this.rootView = rootView;
    this.startTimeTv = startTimeTv;
    this.userMsgLl = userMsgLl;
    this.userNameTv = userNameTv;
    this.userTimeTv = userTimeTv;
    this.weightTypeLogo = weightTypeLogo;
  }

  public abstract void setViewModelChild(@Nullable PlanShareMoodle viewModelChild);

  /**
   * Returns the field with no locking, so a value set on another thread may not be seen at once.
   */
  @Nullable
  public PlanShareMoodle getViewModelChild() {
    return mViewModelChild;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static DilogWeightPlaningShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogWeightPlaningShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DilogWeightPlaningShareBinding>inflateInternal(inflater, R.layout.dilog_weight_planing_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached to any ViewGroup.
   */
  @NonNull
  public static DilogWeightPlaningShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogWeightPlaningShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DilogWeightPlaningShareBinding>inflateInternal(inflater, R.layout.dilog_weight_planing_share, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dilog_weight_planing_share, using the default
   * component.
   */
  @NonNull
  public static DilogWeightPlaningShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogWeightPlaningShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the binding is created for this layout.
    return (DilogWeightPlaningShareBinding)bind(component, view, R.layout.dilog_weight_planing_share);
  }
}
