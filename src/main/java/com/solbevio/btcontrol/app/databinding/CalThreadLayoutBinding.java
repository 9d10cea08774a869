/*
 * Declares the typed view fields of the cal_thread_layout layout on top of the data binding base
 * class. The static methods are the entry points: the inflate overloads inflate the layout through
 * the base class, and the bind overloads attach to a view that already exists. Each overload
 * without a component argument forwards to the deprecated overload, passing DataBindingUtil's
 * default component. The concrete subclass receives the views and fills these fields through the
 * protected constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.view.FoodSuitLines;

public abstract class CalThreadLayoutBinding extends ViewDataBinding {
  public final TextView addFoodTv;

  public final TextView bmrTv;

  public final TextView breakTv;

  public final TextView dinnerTv;

  public final FoodSuitLines foodSuiLines;

  public final TextView foodTipsTv;

  public final TextView luchTv;

  public final RadioButton oneRb;

  public final RadioGroup rg;

  public final TextView sportTipsTv;

  public final TextView sportTv;

  public final RadioButton threeRb;

  public final RadioButton twoRb;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected CalThreadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFoodTv, TextView bmrTv, TextView breakTv, TextView dinnerTv,
      FoodSuitLines foodSuiLines, TextView foodTipsTv, TextView luchTv, RadioButton oneRb,
      RadioGroup rg, TextView sportTipsTv, TextView sportTv, RadioButton threeRb,
      RadioButton twoRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFoodTv = addFoodTv;
    this.bmrTv = bmrTv;
    this.breakTv = breakTv;
    this.dinnerTv = dinnerTv;
    this.foodSuiLines = foodSuiLines;
    this.foodTipsTv = foodTipsTv;
    this.luchTv = luchTv;
    this.oneRb = oneRb;
    this.rg = rg;
    this.sportTipsTv = sportTipsTv;
    this.sportTv = sportTv;
    this.threeRb = threeRb;
    this.twoRb = twoRb;
  }

  public static CalThreadLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers normally need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalThreadLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The base class picks the concrete binding for R.layout.cal_thread_layout; the result is cast
    // to this abstract type. With attachToRoot true, root must be non-null.
    return ViewDataBinding.<CalThreadLayoutBinding>inflateInternal(inflater, R.layout.cal_thread_layout, root, attachToRoot, component);
  }

  public static CalThreadLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalThreadLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<CalThreadLayoutBinding>inflateInternal(inflater, R.layout.cal_thread_layout, null, false, component);
  }

  public static CalThreadLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalThreadLayoutBinding bind(View view, Object component) {
    // The base class resolves the binding for this layout id from the view; the cast relies on
    // that view having been inflated from cal_thread_layout.
    return (CalThreadLayoutBinding)bind(component, view, R.layout.cal_thread_layout);
  }
}
