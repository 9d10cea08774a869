/*
 * Exposes eight views of the activity_class_sport_data_layout layout as final fields and offers
 * static factories that inflate that layout or bind a view already inflated from it. All factories
 * end in ViewDataBinding, which creates the concrete subclass and passes it the views found in the
 * tree. Besides the account header views and dataList, the binding holds the RadioGroup
 * dataChangeRg and the RadioButtons sevenRb and thrityRb.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public abstract class ActivityClassSportDataLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView accountIcon;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView className;

  @NonNull
  public final RadioGroup dataChangeRg;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final RadioButton sevenRb;

  @NonNull
  public final RadioButton thrityRb;

  @NonNull
  public final ConstraintLayout top;

  /**
   * The argument order here fixes which view lands in which field, and the concrete subclass must
   * pass them in the same order; _localFieldCount is 0 there because no fields are observed.
   */
  protected ActivityClassSportDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView accountIcon, TextView accountName, TextView className,
      RadioGroup dataChangeRg, RecyclerView dataList, RadioButton sevenRb, RadioButton thrityRb,
      ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.className = className;
    this.dataChangeRg = dataChangeRg;
    this.dataList = dataList;
    this.sevenRb = sevenRb;
    this.thrityRb = thrityRb;
    this.top = top;
  }

  @NonNull
  public static ActivityClassSportDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSportDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_class_sport_data_layout; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityClassSportDataLayoutBinding>inflateInternal(inflater, R.layout.activity_class_sport_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassSportDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSportDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached, for callers that will add it
    // themselves or set it as content.
    return ViewDataBinding.<ActivityClassSportDataLayoutBinding>inflateInternal(inflater, R.layout.activity_class_sport_data_layout, null, false, component);
  }

  public static ActivityClassSportDataLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassSportDataLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of activity_class_sport_data_layout; the cast narrows the result
    // that ViewDataBinding builds for that layout id.
    return (ActivityClassSportDataLayoutBinding)bind(component, view, R.layout.activity_class_sport_data_layout);
  }
}
