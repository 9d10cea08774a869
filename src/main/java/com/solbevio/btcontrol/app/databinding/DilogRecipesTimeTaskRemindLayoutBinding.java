/*
 * Declares the binding type for the dilog_recipes_time_task_remind_layout layout and exposes its
 * wheel picker and two switches as final fields that the constructor sets once. It declares no
 * bindable variables, so it only gives typed access to those views. The static inflate and bind
 * factories fill in the default binding component when none is given and pass the layout id to
 * ViewDataBinding, which builds the concrete instance.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.contrarywind.view.WheelView;

public abstract class DilogRecipesTimeTaskRemindLayoutBinding extends ViewDataBinding {

  @NonNull
  public final WheelView dateSelectWheelView;

  @NonNull
  public final Switch diteRemindSch;

  @NonNull
  public final Switch fastingRemindSch;

  /**
   * Receives views the subclass has already located; both Switch parameters share a type, so
   * swapping them would still compile and the argument order must match the subclass call.
   */
  protected DilogRecipesTimeTaskRemindLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView dateSelectWheelView, Switch diteRemindSch,
      Switch fastingRemindSch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelectWheelView = dateSelectWheelView;
    this.diteRemindSch = diteRemindSch;
    this.fastingRemindSch = fastingRemindSch;
  }

  @NonNull
  public static DilogRecipesTimeTaskRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static DilogRecipesTimeTaskRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DilogRecipesTimeTaskRemindLayoutBinding>inflateInternal(inflater, R.layout.dilog_recipes_time_task_remind_layout, null, false, component);
  }

  @NonNull
  public static DilogRecipesTimeTaskRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static DilogRecipesTimeTaskRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params in every case, and attachToRoot only decides whether the
    // view is also added as its child.
    return ViewDataBinding.<DilogRecipesTimeTaskRemindLayoutBinding>inflateInternal(inflater, R.layout.dilog_recipes_time_task_remind_layout, root, attachToRoot, component);
  }

  public static DilogRecipesTimeTaskRemindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static DilogRecipesTimeTaskRemindLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must come from this layout for the cast to hold.
    return (DilogRecipesTimeTaskRemindLayoutBinding)bind(component, view, R.layout.dilog_recipes_time_task_remind_layout);
  }
}
