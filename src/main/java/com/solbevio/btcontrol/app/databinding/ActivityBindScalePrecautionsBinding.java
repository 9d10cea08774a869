/*
 * Declares the data-binding holder for the activity_bind_scale_precautions layout. It has public
 * final fields for a header frame, texts, a spacer view and the unit RadioGroup with its three
 * RadioButtons, plus one bindable variable of type BindScalePrecautionsActivity.ClickProxy. The
 * class is abstract; ActivityBindScalePrecautionsBindingImpl supplies setClick and the binding
 * logic. Instances come from inflate or bind, which go through ViewDataBinding rather than direct
 * id lookups. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.weight_measure.BindScalePrecautionsActivity;

public abstract class ActivityBindScalePrecautionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bspTopBgFl;

  @NonNull
  public final TextView bspTopMsgTv;

  @NonNull
  public final TextView selectAppUnitTv;

  @NonNull
  public final View topEmptyV;

  @NonNull
  public final RadioButton unitTipsInchRb;

  @NonNull
  public final RadioButton unitTipsJinRb;

  @NonNull
  public final RadioButton unitTipsKgRb;

  @NonNull
  public final RadioGroup unitTipsRg;

  @NonNull
  public final RelativeLayout unitTipsRl;

  /**
   * Click handler stored by setClick; the subclass reads it when a bound click fires and does
   * nothing while it is null.
   */
  @Bindable
  protected BindScalePrecautionsActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected ActivityBindScalePrecautionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bspTopBgFl, TextView bspTopMsgTv, TextView selectAppUnitTv,
      View topEmptyV, RadioButton unitTipsInchRb, RadioButton unitTipsJinRb,
      RadioButton unitTipsKgRb, RadioGroup unitTipsRg, RelativeLayout unitTipsRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bspTopBgFl = bspTopBgFl;
    this.bspTopMsgTv = bspTopMsgTv;
    this.selectAppUnitTv = selectAppUnitTv;
    this.topEmptyV = topEmptyV;
    this.unitTipsInchRb = unitTipsInchRb;
    this.unitTipsJinRb = unitTipsJinRb;
    this.unitTipsKgRb = unitTipsKgRb;
    this.unitTipsRg = unitTipsRg;
    this.unitTipsRl = unitTipsRl;
  }

  /**
   * Abstract because storing the value, marking it dirty and scheduling a rebind happen in the
   * subclass.
   */
  public abstract void setClick(@Nullable BindScalePrecautionsActivity.ClickProxy click);

  @Nullable
  public BindScalePrecautionsActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBindScalePrecautionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing
   * a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBindScalePrecautionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the data-binding
    // runtime associates with it, typed as this class.
    return ViewDataBinding.<ActivityBindScalePrecautionsBinding>inflateInternal(inflater, R.layout.activity_bind_scale_precautions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindScalePrecautionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} without passing
   * a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBindScalePrecautionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindScalePrecautionsBinding>inflateInternal(inflater, R.layout.activity_bind_scale_precautions, null, false, component);
  }

  @NonNull
  public static ActivityBindScalePrecautionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)} without passing
   * a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBindScalePrecautionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding.bind; the cast relies on the
    // view having been inflated from activity_bind_scale_precautions.
    return (ActivityBindScalePrecautionsBinding)bind(component, view, R.layout.activity_bind_scale_precautions);
  }
}
