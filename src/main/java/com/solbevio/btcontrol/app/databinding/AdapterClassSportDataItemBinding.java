/*
 * Typed holder for the views of the sport data item layout: two LinearLayouts, an ImageView and
 * seven TextViews. Each view is kept in a public final field set once by the protected
 * constructor. The static inflate overloads inflate R.layout.adapter_class_sport_data_item through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Callers outside the package and its subclasses reach instances through these
 * factories rather than the constructor.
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

public abstract class AdapterClassSportDataItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout durationLl;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout itemRootLl;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView numValueTipsTv;

  @NonNull
  public final TextView numValueTv;

  @NonNull
  public final TextView numValueUnitTv;

  @NonNull
  public final TextView sorceValueTipsTv;

  @NonNull
  public final TextView sorceValueTv;

  @NonNull
  public final TextView sorceValueUnitTv;

  /**
   * Views are matched to fields by argument position, so a subclass must pass them in exactly this
   * order. Seven parameters share the TextView type, so a mix-up would compile and still bind the
   * wrong views. _localFieldCount tells the superclass how many observable fields it tracks.
   */
  protected AdapterClassSportDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout durationLl, ImageView itemIcon, LinearLayout itemRootLl, TextView itemTime, TextView numValueTipsTv, TextView numValueTv, TextView numValueUnitTv, TextView sorceValueTipsTv, TextView sorceValueTv, TextView sorceValueUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationLl = durationLl;
    this.itemIcon = itemIcon;
    this.itemRootLl = itemRootLl;
    this.itemTime = itemTime;
    this.numValueTipsTv = numValueTipsTv;
    this.numValueTv = numValueTv;
    this.numValueUnitTv = numValueUnitTv;
    this.sorceValueTipsTv = sorceValueTipsTv;
    this.sorceValueTv = sorceValueTv;
    this.sorceValueUnitTv = sorceValueUnitTv;
  }

  /**
   * With attachToRoot false the new tree only takes layout params from root and is not added to
   * it. With true it becomes a child of root.
   */
  @NonNull
  public static AdapterClassSportDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_class_sport_data_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterClassSportDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassSportDataItemBinding>inflateInternal(inflater, R.layout.adapter_class_sport_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassSportDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and not attached, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassSportDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassSportDataItemBinding>inflateInternal(inflater, R.layout.adapter_class_sport_data_item, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from this layout, since the layout id passed below
   * selects the binding class.
   */
  public static AdapterClassSportDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassSportDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared to return the base type, hence the downcast.
    return (AdapterClassSportDataItemBinding)bind(component, view, R.layout.adapter_class_sport_data_item);
  }
}
