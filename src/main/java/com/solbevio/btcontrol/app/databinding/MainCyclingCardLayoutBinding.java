/*
 * Exposes the six views of main_cycling_card_layout, five TextViews and the RelativeLayout
 * sportView, through final fields. Static factories either inflate that layout or attach to an
 * existing view. Overloads that omit a component look up DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * main_cycling_card_layout.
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

@SuppressWarnings("unchecked")
public abstract class MainCyclingCardLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView caloriesValueTv;

  @NonNull
  public final TextView curTipsTv;

  @NonNull
  public final TextView distanceValueTv;

  @NonNull
  public final TextView sportTimeTv;

  @NonNull
  public final RelativeLayout sportView;

  @NonNull
  public final TextView timeValueTv;

  /**
   * The views arrive already resolved from the subclass. Each argument is assigned to the field of
   * the same name with no lookup or check.
   */
  protected MainCyclingCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caloriesValueTv, TextView curTipsTv, TextView distanceValueTv,
      TextView sportTimeTv, RelativeLayout sportView, TextView timeValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesValueTv = caloriesValueTv;
    this.curTipsTv = curTipsTv;
    this.distanceValueTv = distanceValueTv;
    this.sportTimeTv = sportTimeTv;
    this.sportView = sportView;
    this.timeValueTv = timeValueTv;
  }

  @NonNull
  public static MainCyclingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainCyclingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a null root, the top view
    // gets no parent layout parameters.
    return ViewDataBinding.<MainCyclingCardLayoutBinding>inflateInternal(inflater, R.layout.main_cycling_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainCyclingCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainCyclingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to attach the root.
    return ViewDataBinding.<MainCyclingCardLayoutBinding>inflateInternal(inflater, R.layout.main_cycling_card_layout, null, false, component);
  }

  public static MainCyclingCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainCyclingCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from main_cycling_card_layout, the id supplied here.
    return (MainCyclingCardLayoutBinding)bind(component, view, R.layout.main_cycling_card_layout);
  }
}
