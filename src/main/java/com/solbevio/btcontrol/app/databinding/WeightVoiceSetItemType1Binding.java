/*
 * Declares the data-binding base for the weight_voice_set_item_type1 layout, exposing six view
 * fields: two ImageViews, two TextViews, a Switch and a divider View. Instances come from the
 * library through inflateInternal or bind with this layout id, and the Impl subclass in this
 * package supplies the concrete views. Each non-deprecated entry point supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload taking a
 * component, so the overloads differ only in which component is used.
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

public abstract class WeightVoiceSetItemType1Binding extends ViewDataBinding {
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
   * Arguments are stored as passed; the subclass decides which mapped view fills each one.
   */
  protected WeightVoiceSetItemType1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, View bottomDivider, ImageView itemIcon,
      TextView itemName, TextView summaryTv, Switch switchBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomDivider = bottomDivider;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.summaryTv = summaryTv;
    this.switchBt = switchBt;
  }

  @NonNull
  public static WeightVoiceSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes to the inflater itself, which attaches nothing when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightVoiceSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeightVoiceSetItemType1Binding>inflateInternal(inflater, R.layout.weight_voice_set_item_type1, root, attachToRoot, component);
  }

  @NonNull
  public static WeightVoiceSetItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightVoiceSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned binding's root must be added by the caller.
    return ViewDataBinding.<WeightVoiceSetItemType1Binding>inflateInternal(inflater, R.layout.weight_voice_set_item_type1, null, false, component);
  }

  public static WeightVoiceSetItemType1Binding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightVoiceSetItemType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id; the cast narrows it
    // to this type.
    return (WeightVoiceSetItemType1Binding)bind(component, view, R.layout.weight_voice_set_item_type1);
  }
}
