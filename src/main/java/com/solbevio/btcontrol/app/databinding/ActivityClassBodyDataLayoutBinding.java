/*
 * Holds typed references to six views of the activity_class_body_data_layout layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding, which builds the concrete subclass and passes it the
 * views. The fields are final, so they are set once in the constructor and callers read
 * accountIcon, dataList and the rest directly instead of looking views up by id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public abstract class ActivityClassBodyDataLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView accountIcon;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView className;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final ConstraintLayout top;

  /**
   * _localFieldCount is how many observable fields the binding watches for changes; the concrete
   * subclass passes 0 because it observes none.
   */
  protected ActivityClassBodyDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView accountIcon, TextView accountName, TextView className,
      RecyclerView dataList, TextView dataTime, ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.className = className;
    this.dataList = dataList;
    this.dataTime = dataTime;
    this.top = top;
  }

  @NonNull
  public static ActivityClassBodyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which stays null unless one has been
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBodyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the layout parameters for the inflated view but
    // does not receive it as a child.
    return ViewDataBinding.<ActivityClassBodyDataLayoutBinding>inflateInternal(inflater, R.layout.activity_class_body_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassBodyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBodyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters and is attached to
    // nothing.
    return ViewDataBinding.<ActivityClassBodyDataLayoutBinding>inflateInternal(inflater, R.layout.activity_class_body_data_layout, null, false, component);
  }

  public static ActivityClassBodyDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassBodyDataLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_class_body_data_layout; the cast narrows the general
    // binding that ViewDataBinding returns for that layout id.
    return (ActivityClassBodyDataLayoutBinding)bind(component, view, R.layout.activity_class_body_data_layout);
  }
}
