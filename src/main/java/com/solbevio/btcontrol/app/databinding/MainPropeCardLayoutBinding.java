/*
 * Abstract data-binding class for main_prope_card_layout. It exposes seven child views: a
 * SmallBarChartView, the RelativeLayout named ropeTrendView and five text views. Its static
 * inflate and bind factories delegate to ViewDataBinding, which creates the concrete subclass and
 * passes the located views into the protected constructor. The views are stored once there in
 * final fields. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.view.SmallBarChartView;

public abstract class MainPropeCardLayoutBinding extends ViewDataBinding {
  /**
   * chart_view must be a SmallBarChartView in the layout, or the subclass's cast fails when the
   * binding is built.
   */
  @NonNull
  public final SmallBarChartView chartView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView curTipsTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final RelativeLayout ropeTrendView;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameters follow alphabetical field order, not layout order, and the subclass relies on this
   * order when it passes its bindings slots.
   */
  protected MainPropeCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmallBarChartView chartView, TextView countTv, TextView curTipsTv, TextView endTimeTv,
      RelativeLayout ropeTrendView, TextView startTimeTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.countTv = countTv;
    this.curTipsTv = curTipsTv;
    this.endTimeTv = endTimeTv;
    this.ropeTrendView = ropeTrendView;
    this.startTimeTv = startTimeTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static MainPropeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainPropeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout id.
    return ViewDataBinding.<MainPropeCardLayoutBinding>inflateInternal(inflater, R.layout.main_prope_card_layout, parent, attachToParent, component);
  }

  @NonNull
  public static MainPropeCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainPropeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params
    // until it is added somewhere.
    return ViewDataBinding.<MainPropeCardLayoutBinding>inflateInternal(inflater, R.layout.main_prope_card_layout, null, false, component);
  }

  public static MainPropeCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPropeCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding finds or creates the binding for view using the layout id, and the result is
    // cast to this type.
    return (MainPropeCardLayoutBinding)bind(component, view, R.layout.main_prope_card_layout);
  }
}
