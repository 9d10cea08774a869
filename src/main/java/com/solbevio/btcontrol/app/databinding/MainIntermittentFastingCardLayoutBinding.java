/*
 * Provides typed access to main_intermittent_fasting_card_layout. Ten final fields cover three
 * LinearLayout containers (compeleteView, emptyView, runningView), one ImageView (runningIcon) and
 * six TextViews, startPlanBt among them. Callers inflate the layout through a static inflate
 * overload or wrap an existing view with bind. Every route passes
 * R.layout.main_intermittent_fasting_card_layout to ViewDataBinding, which constructs the concrete
 * subclass and fills the fields. Overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the Object-component variants.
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

public abstract class MainIntermittentFastingCardLayoutBinding extends ViewDataBinding {
  /**
   * The field names match the R.id names of the concrete subclass's id table, for example
   * compeleteTimes and R.id.compelete_times. Renaming one side alone breaks that pairing.
   */
  @NonNull
  public final TextView compeleteTimes;

  @NonNull
  public final TextView compeleteTips;

  @NonNull
  public final LinearLayout compeleteView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView runningDesc;

  @NonNull
  public final ImageView runningIcon;

  @NonNull
  public final TextView runningTimes;

  @NonNull
  public final TextView runningTips;

  @NonNull
  public final LinearLayout runningView;

  /**
   * Declared as a TextView. The concrete subclass casts slot 10 to TextView, so changing the
   * widget type in the layout needs both casts updated.
   */
  @NonNull
  public final TextView startPlanBt;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. Subclasses pass 0
   * here.
   */
  protected MainIntermittentFastingCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView compeleteTimes, TextView compeleteTips, LinearLayout compeleteView, LinearLayout emptyView, TextView runningDesc, ImageView runningIcon, TextView runningTimes, TextView runningTips, LinearLayout runningView, TextView startPlanBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compeleteTimes = compeleteTimes;
    this.compeleteTips = compeleteTips;
    this.compeleteView = compeleteView;
    this.emptyView = emptyView;
    this.runningDesc = runningDesc;
    this.runningIcon = runningIcon;
    this.runningTimes = runningTimes;
    this.runningTips = runningTips;
    this.runningView = runningView;
    this.startPlanBt = startPlanBt;
  }

  /**
   * Fills in the default component. attachToRoot decides whether the inflated view is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static MainIntermittentFastingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_intermittent_fasting_card_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainIntermittentFastingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for the new root, typed by
    // the explicit type argument.
    return ViewDataBinding.<MainIntermittentFastingCardLayoutBinding>inflateInternal(inflater, R.layout.main_intermittent_fasting_card_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MainIntermittentFastingCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainIntermittentFastingCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned root view has no parent.
    return ViewDataBinding.<MainIntermittentFastingCardLayoutBinding>inflateInternal(inflater, R.layout.main_intermittent_fasting_card_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and looks up its child views.
   */
  public static MainIntermittentFastingCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainIntermittentFastingCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of main_intermittent_fasting_card_layout.
    return (MainIntermittentFastingCardLayoutBinding)bind(component, view, R.layout.main_intermittent_fasting_card_layout);
  }
}
