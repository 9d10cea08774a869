/*
 * Declares the abstract data-binding class for the plan modify dialog layout. It exposes the
 * dialog's views as final fields: the close icon, the start and end tabs with their labels and
 * text, two NumberPickerView wheels and the OK button. The static inflate and bind overloads all
 * pass this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads
 * that take no component supply DataBindingUtil.getDefaultComponent(). Because the class is
 * abstract, the object those calls return is a concrete subclass that does the binding work.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public abstract class IntermittentFastingPlanModifyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MTextView endDayTv;

  @NonNull
  public final MTextView endLabel;

  @NonNull
  public final ImageView endTimeSelTag;

  @NonNull
  public final RelativeLayout endTimeTab;

  @NonNull
  public final MTextView endTimeTv;

  @NonNull
  public final NumberPickerView hourWheelView;

  @NonNull
  public final NumberPickerView minWheelView;

  @NonNull
  public final MTextView okBt;

  @NonNull
  public final ImageView startDayEditBt;

  @NonNull
  public final MTextView startDayTv;

  @NonNull
  public final MTextView startLabel;

  @NonNull
  public final ImageView startTimeSelTag;

  @NonNull
  public final RelativeLayout startTimeTab;

  @NonNull
  public final MTextView startTimeTv;

  @NonNull
  public final MTextView timesTv;

  @NonNull
  public final MTextView titleTv;

  /**
   * The views arrive already resolved. _localFieldCount goes straight to ViewDataBinding and sets
   * how many observable fields the subclass can track.
   */
  protected IntermittentFastingPlanModifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, MTextView endDayTv, MTextView endLabel, ImageView endTimeSelTag, RelativeLayout endTimeTab, MTextView endTimeTv, NumberPickerView hourWheelView, NumberPickerView minWheelView, MTextView okBt, ImageView startDayEditBt, MTextView startDayTv, MTextView startLabel, ImageView startTimeSelTag, RelativeLayout startTimeTab, MTextView startTimeTv, MTextView timesTv, MTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.endDayTv = endDayTv;
    this.endLabel = endLabel;
    this.endTimeSelTag = endTimeSelTag;
    this.endTimeTab = endTimeTab;
    this.endTimeTv = endTimeTv;
    this.hourWheelView = hourWheelView;
    this.minWheelView = minWheelView;
    this.okBt = okBt;
    this.startDayEditBt = startDayEditBt;
    this.startDayTv = startDayTv;
    this.startLabel = startLabel;
    this.startTimeSelTag = startTimeSelTag;
    this.startTimeTab = startTimeTab;
    this.startTimeTv = startTimeTv;
    this.timesTv = timesTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static IntermittentFastingPlanModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component, which stays null unless one has been set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.intermittent_fasting_plan_modify_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IntermittentFastingPlanModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id lets inflateInternal inflate the layout and create the matching
    // binding in one step. When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<IntermittentFastingPlanModifyDialogBinding>inflateInternal(inflater, R.layout.intermittent_fasting_plan_modify_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IntermittentFastingPlanModifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntermittentFastingPlanModifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and no attach, so the root element's layout params are not applied against
    // any parent.
    return ViewDataBinding.<IntermittentFastingPlanModifyDialogBinding>inflateInternal(inflater, R.layout.intermittent_fasting_plan_modify_dialog, null, false, component);
  }

  public static IntermittentFastingPlanModifyDialogBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntermittentFastingPlanModifyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through this layout's id. The cast holds only for a view inflated from
    // intermittent_fasting_plan_modify_dialog.
    return (IntermittentFastingPlanModifyDialogBinding)bind(component, view, R.layout.intermittent_fasting_plan_modify_dialog);
  }
}
