/*
 * Holds the views of the dilog_weight_custom_planing_share layout and the PlanShareMoodle bound to
 * it. It is an abstract base whose subclass fills the fields and implements setViewModelChild.
 * Every inflate and bind overload funnels into the library with this layout's id and casts the
 * result to this type. The view fields are final and set once in the constructor; only
 * mViewModelChild changes afterwards.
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

import com.solbevio.code.databinding.ItemCustomPlanCommTopBaseBinding;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.share.plan.PlanShareMoodle;

public abstract class DilogWeightCustomPlaningShareBinding extends ViewDataBinding {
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
   * Binding of an included layout rather than a plain view; its own views are reached through it.
   */
  @NonNull
  public final ItemCustomPlanCommTopBaseBinding plaingRoot;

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
   * _localFieldCount sizes the table of observed objects; DilogWeightCustomPlaningShareBindingImpl
   * passes 4, one per LiveData it watches.
   */
  protected DilogWeightCustomPlaningShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottumTipe1, TextView bottumTipe2, TextView curTimeTv,
      ImageView curWeightNoIv, TextView curWeightUnitTv, CustomTextView curWeightValueTv,
      TextView endTimeTv, TextView globalWeightUnitTv, CustomTextView globalWeightValueTv,
      TextView initWeightUnitTv, CustomTextView initWeightValueTv, CircleImageView mmUserLogoCiv,
      ItemCustomPlanCommTopBaseBinding plaingRoot, LinearLayout rootView, TextView startTimeTv,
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

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModelChild(@Nullable PlanShareMoodle viewModelChild);

  @Nullable
  public PlanShareMoodle getViewModelChild() {
    return mViewModelChild;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated root is added to
   * root; when false, root only supplies layout params.
   */
  @NonNull
  public static DilogWeightCustomPlaningShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogWeightCustomPlaningShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here with this layout's resource id.
    return ViewDataBinding.<DilogWeightCustomPlaningShareBinding>inflateInternal(inflater, R.layout.dilog_weight_custom_planing_share, root, attachToRoot, component);
  }

  @NonNull
  public static DilogWeightCustomPlaningShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogWeightCustomPlaningShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DilogWeightCustomPlaningShareBinding>inflateInternal(inflater, R.layout.dilog_weight_custom_planing_share, null, false, component);
  }

  public static DilogWeightCustomPlaningShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilogWeightCustomPlaningShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for an already inflated view against this layout's id and casts the
    // result to this type.
    return (DilogWeightCustomPlaningShareBinding)bind(component, view, R.layout.dilog_weight_custom_planing_share);
  }
}
