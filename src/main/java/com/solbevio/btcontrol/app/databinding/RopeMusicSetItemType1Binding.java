/*
 * Declares the data-binding holder for the rope_music_set_item_type1 layout: nine child views as
 * public final fields, plus static factories that inflate or bind instances. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind goes through
 * ViewDataBinding's own bind. Both use DataBindingUtil's default component unless the caller
 * passes one. The fields are filled only through the protected constructor, by a subclass that has
 * already resolved the views.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

/**
 * Abstract, so a concrete subclass supplies the view lookup and the rebinding behaviour through
 * the protected constructor.
 */
public abstract class RopeMusicSetItemType1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout descLl;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemName1;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView summaryTv1;

  @NonNull
  public final Switch switchBt;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and the count
   * sizes its slots for observed fields; the remaining arguments are the views already resolved
   * from the layout.
   */
  protected RopeMusicSetItemType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout descLl, View divider, ImageView itemIcon, TextView itemName,
      TextView itemName1, TextView summaryTv, TextView summaryTv1, Switch switchBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.descLl = descLl;
    this.divider = divider;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemName1 = itemName1;
    this.summaryTv = summaryTv;
    this.summaryTv1 = summaryTv1;
    this.switchBt = switchBt;
  }

  @NonNull
  public static RopeMusicSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so callers need not
    // handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopeMusicSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflateInternal unchanged, unlike the view-binding classes
    // in this package, which always inflate detached and attach by hand.
    return ViewDataBinding.<RopeMusicSetItemType1Binding>inflateInternal(inflater, R.layout.rope_music_set_item_type1, root, attachToRoot, component);
  }

  @NonNull
  public static RopeMusicSetItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopeMusicSetItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root has no container layout params.
    return ViewDataBinding.<RopeMusicSetItemType1Binding>inflateInternal(inflater, R.layout.rope_music_set_item_type1, null, false, component);
  }

  public static RopeMusicSetItemType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RopeMusicSetItemType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rope_music_set_item_type1, since that layout id
    // is what is passed to the library's bind.
    return (RopeMusicSetItemType1Binding)bind(component, view, R.layout.rope_music_set_item_type1);
  }
}
