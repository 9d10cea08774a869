/*
 * Declares the data-binding class for a settings row, holding an icon, a name, two summary texts,
 * a Switch, an arrow and a divider view as final fields. It is abstract: the inflate and bind
 * helpers defer to ViewDataBinding, which creates the concrete subclass for this layout and casts
 * it back. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Each
 * deprecated overload that takes bindingComponent does the actual work.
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

public abstract class MenstruationSetItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView summary2Tv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final Switch switchBt;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * MenstruationSetItemLayoutBindingImpl passes zero.
   */
  protected MenstruationSetItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View bottomDivider, ImageView itemIcon, TextView itemName, TextView summary2Tv,
      TextView summaryTv, Switch switchBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomDivider = bottomDivider;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.summary2Tv = summary2Tv;
    this.summaryTv = summaryTv;
    this.switchBt = switchBt;
  }

  @NonNull
  public static MenstruationSetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload with the default component;
    // attachToRoot goes to inflateInternal unchanged, unlike the view-binding classes, which
    // attach by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use the overload without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static MenstruationSetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MenstruationSetItemLayoutBinding>inflateInternal(inflater, R.layout.menstruation_set_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MenstruationSetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use the overload without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static MenstruationSetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<MenstruationSetItemLayoutBinding>inflateInternal(inflater, R.layout.menstruation_set_item_layout, null, false, bindingComponent);
  }

  public static MenstruationSetItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use the overload without the bindingComponent parameter.
   */
  @Deprecated
  public static MenstruationSetItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind picks the binding by layout ID, and the cast narrows the result to this
    // type.
    return (MenstruationSetItemLayoutBinding)bind(bindingComponent, view, R.layout.menstruation_set_item_layout);
  }
}
