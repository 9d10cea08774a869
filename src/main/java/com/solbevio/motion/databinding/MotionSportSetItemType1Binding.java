/*
 * Declares the data-binding type for motion_sport_set_item_type1, with six child views as final
 * fields: an icon, a name, a summary, a Switch, an arrow and a divider. It goes through the
 * androidx data binding runtime rather than manual lookups. The static inflate and bind methods
 * route to ViewDataBinding, which creates the concrete implementation for the layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.motion.R;

public abstract class MotionSportSetItemType1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final Switch switchBt;

  /**
   * Only subclasses construct this, passing views they have already resolved. _localFieldCount is
   * handed to ViewDataBinding as the number of observed local fields.
   */
  protected MotionSportSetItemType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View bottomDivider, ImageView itemIcon, TextView itemName,
      TextView summaryTv, Switch switchBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomDivider = bottomDivider;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.summaryTv = summaryTv;
    this.switchBt = switchBt;
  }

  @NonNull
  public static MotionSportSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotionSportSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for it. The explicit
    // type argument sets the return type.
    return ViewDataBinding.<MotionSportSetItemType1Binding>inflateInternal(inflater, R.layout.motion_sport_set_item_type1, root, attachToRoot, component);
  }

  @NonNull
  public static MotionSportSetItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotionSportSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and never attached, so the root has no
    // container layout params.
    return ViewDataBinding.<MotionSportSetItemType1Binding>inflateInternal(inflater, R.layout.motion_sport_set_item_type1, null, false, component);
  }

  public static MotionSportSetItemType1Binding bind(@NonNull View view) {
    // Not annotated NonNull, unlike the inflate methods, so callers should allow for a null
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotionSportSetItemType1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view through ViewDataBinding.bind.
    // The cast narrows the general result to this type.
    return (MotionSportSetItemType1Binding)bind(component, view, R.layout.motion_sport_set_item_type1);
  }
}
