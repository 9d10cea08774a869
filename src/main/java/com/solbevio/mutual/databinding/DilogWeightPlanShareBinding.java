/*
 * Holds the views of the dilog_weight_plan_share layout and the PlanShareMoodle bound to it. It is
 * an abstract base whose subclass assigns the fields and implements setViewModelChild.
 * DialogPlanShareBindingImpl reaches it as its topLl include and hands the dialog's model down
 * through setViewModelChild during its own binding pass. The inflate and bind overloads all load
 * this layout's id through the library.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.share.plan.PlanShareMoodle;

public abstract class DilogWeightPlanShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottumTipe1;

  @NonNull
  public final TextView bottumTipe2;

  @NonNull
  public final FrameLayout buttomRl;

  @NonNull
  public final TextView changeTips;

  @NonNull
  public final TextView changeTipsTv;

  @NonNull
  public final ImageView curImgIv;

  @NonNull
  public final TextView gloabTipsTv;

  @NonNull
  public final ImageView initImgIv;

  @NonNull
  public final CircleImageView mmUserLogoCiv;

  @NonNull
  public final ImageView planStatusIv;

  @NonNull
  public final LinearLayout rootViewLl;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final FrameLayout topMsgLl;

  @NonNull
  public final LinearLayout userMsgLl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout valueLl;

  @Bindable
  protected PlanShareMoodle mViewModelChild;

  /**
   * _localFieldCount sizes the table of observed objects in the subclass; each view argument is
   * stored once, as given.
   */
  protected DilogWeightPlanShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottumTipe1, TextView bottumTipe2, FrameLayout buttomRl,
      TextView changeTips, TextView changeTipsTv, ImageView curImgIv, TextView gloabTipsTv,
      ImageView initImgIv, CircleImageView mmUserLogoCiv, ImageView planStatusIv,
      LinearLayout rootViewLl, TextView tips1, TextView tips2, FrameLayout topMsgLl,
      LinearLayout userMsgLl, TextView userNameTv, LinearLayout valueLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottumTipe1 = bottumTipe1;
    this.bottumTipe2 = bottumTipe2;
    this.buttomRl = buttomRl;
    this.changeTips = changeTips;
    this.changeTipsTv = changeTipsTv;
    this.curImgIv = curImgIv;
    this.gloabTipsTv = gloabTipsTv;
    this.initImgIv = initImgIv;
    this.mmUserLogoCiv = mmUserLogoCiv;
    this.planStatusIv = planStatusIv;
    this.rootViewLl = rootViewLl;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.topMsgLl = topMsgLl;
    this.userMsgLl = userMsgLl;
    this.userNameTv = userNameTv;
    this.valueLl = valueLl;
  }

  /**
   * DialogPlanShareBindingImpl calls this whenever its vm changes or it is fully invalidated,
   * before running this binding's pending bindings.
   */
  public abstract void setViewModelChild(@Nullable PlanShareMoodle viewModelChild);

  @Nullable
  public PlanShareMoodle getViewModelChild() {
    return mViewModelChild;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated root is added
   * to root or root only supplies layout params.
   */
  @NonNull
  public static DilogWeightPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogWeightPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DilogWeightPlanShareBinding>inflateInternal(inflater, R.layout.dilog_weight_plan_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static DilogWeightPlanShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogWeightPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DilogWeightPlanShareBinding>inflateInternal(inflater, R.layout.dilog_weight_plan_share, null, false, component);
  }

  /**
   * Looks up a binding for an already inflated view against this layout's id and casts it.
   */
  public static DilogWeightPlanShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilogWeightPlanShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DilogWeightPlanShareBinding)bind(component, view, R.layout.dilog_weight_plan_share);
  }
}
