/*
 * Gives typed access to the views of the body_circumference_set_item_type1 layout through the data
 * binding library, exposing its icon, name label and switch as public final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that one layout id, and both bind
 * overloads end in the library's bind lookup, so the library chooses the concrete subclass rather
 * than callers. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

public abstract class BodyCircumferenceSetItemType1Binding extends ViewDataBinding {
  public final ImageView itemIcon;

  public final TextView itemName;

  public final Switch switchBt;

  /**
   * Only subclasses construct this; _localFieldCount is the number of observable fields the
   * subclass tracks and is handed straight to ViewDataBinding.
   */
  protected BodyCircumferenceSetItemType1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemIcon, TextView itemName, Switch switchBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.switchBt = switchBt;
  }

  @NonNull
  public static BodyCircumferenceSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyCircumferenceSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyCircumferenceSetItemType1Binding>inflateInternal(inflater, R.layout.body_circumference_set_item_type1, root, attachToRoot, component);
  }

  @NonNull
  public static BodyCircumferenceSetItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyCircumferenceSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<BodyCircumferenceSetItemType1Binding>inflateInternal(inflater, R.layout.body_circumference_set_item_type1, null, false, component);
  }

  public static BodyCircumferenceSetItemType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyCircumferenceSetItemType1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast is
    // needed because the library call returns the general ViewDataBinding type.
    return (BodyCircumferenceSetItemType1Binding)bind(component, view, R.layout.body_circumference_set_item_type1);
  }
}
