/*
 * Typed access to the twelve views of main_health_utils_card_layout1, in four numbered sets of a
 * LinearLayout, an icon ImageView and a name TextView. It extends the data binding base class. Its
 * inflate and bind overloads all route into ViewDataBinding with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass passes the
 * located views in through the protected constructor.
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

public abstract class MainHealthUtilsCardLayout1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIconIv1;

  @NonNull
  public final ImageView itemIconIv2;

  @NonNull
  public final ImageView itemIconIv3;

  @NonNull
  public final ImageView itemIconIv4;

  @NonNull
  public final LinearLayout itemLl1;

  @NonNull
  public final LinearLayout itemLl2;

  @NonNull
  public final LinearLayout itemLl3;

  @NonNull
  public final LinearLayout itemLl4;

  @NonNull
  public final TextView itemNameTv1;

  @NonNull
  public final TextView itemNameTv2;

  @NonNull
  public final TextView itemNameTv3;

  @NonNull
  public final TextView itemNameTv4;

  /**
   * Parameters come grouped by kind, all icons, then all containers, then all names, so a subclass
   * must pass them in that order; the suffixes 1 to 4 repeat across the three kinds.
   */
  protected MainHealthUtilsCardLayout1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemIconIv1, ImageView itemIconIv2, ImageView itemIconIv3,
      ImageView itemIconIv4, LinearLayout itemLl1, LinearLayout itemLl2, LinearLayout itemLl3,
      LinearLayout itemLl4, TextView itemNameTv1, TextView itemNameTv2, TextView itemNameTv3,
      TextView itemNameTv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIconIv1 = itemIconIv1;
    this.itemIconIv2 = itemIconIv2;
    this.itemIconIv3 = itemIconIv3;
    this.itemIconIv4 = itemIconIv4;
    this.itemLl1 = itemLl1;
    this.itemLl2 = itemLl2;
    this.itemLl3 = itemLl3;
    this.itemLl4 = itemLl4;
    this.itemNameTv1 = itemNameTv1;
    this.itemNameTv2 = itemNameTv2;
    this.itemNameTv3 = itemNameTv3;
    this.itemNameTv4 = itemNameTv4;
  }

  @NonNull
  public static MainHealthUtilsCardLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHealthUtilsCardLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return this class directly.
    return ViewDataBinding.<MainHealthUtilsCardLayout1Binding>inflateInternal(inflater, R.layout.main_health_utils_card_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static MainHealthUtilsCardLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHealthUtilsCardLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachment off, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<MainHealthUtilsCardLayout1Binding>inflateInternal(inflater, R.layout.main_health_utils_card_layout1, null, false, component);
  }

  public static MainHealthUtilsCardLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHealthUtilsCardLayout1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a main_health_utils_card_layout1 inflation; the cast narrows
    // the generic binding result.
    return (MainHealthUtilsCardLayout1Binding)bind(component, view, R.layout.main_health_utils_card_layout1);
  }
}
