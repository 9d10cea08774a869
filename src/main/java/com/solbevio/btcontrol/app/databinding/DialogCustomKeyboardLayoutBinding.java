/*
 * Declares the typed view fields of dialog_custom_keyboard_layout on top of ViewDataBinding. The
 * views are a keypad of digit TextViews from oneTv to nineTv, zeoroTv, doubleZeoroTv and dot, plus
 * deleteLl, closeIv, sureTv, tipsTv, unitTv and valueTv. Construction is left to a subclass that
 * receives views already resolved. The static inflate and bind methods hand the layout id and a
 * binding component to the data-binding library, which creates the concrete binding for that
 * layout. Overloads without a component fetch DataBindingUtil's default one and forward it to the
 * deprecated overloads that take it as Object.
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

public abstract class DialogCustomKeyboardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView doubleZeoroTv;

  @NonNull
  public final TextView eightTv;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final TextView nineTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView sevenTv;

  @NonNull
  public final TextView sixTv;

  @NonNull
  public final ImageView sureTv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView zeoroTv;

  /**
   * Subclasses pass the views resolved for the layout in exactly this parameter order.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogCustomKeyboardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, LinearLayout deleteLl, TextView dot, TextView doubleZeoroTv,
      TextView eightTv, TextView fiveTv, TextView fourTv, TextView nineTv, TextView oneTv,
      TextView sevenTv, TextView sixTv, ImageView sureTv, TextView threeTv, TextView tipsTv,
      TextView twoTv, TextView unitTv, TextView valueTv, TextView zeoroTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.deleteLl = deleteLl;
    this.dot = dot;
    this.doubleZeoroTv = doubleZeoroTv;
    this.eightTv = eightTv;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.nineTv = nineTv;
    this.oneTv = oneTv;
    this.sevenTv = sevenTv;
    this.sixTv = sixTv;
    this.sureTv = sureTv;
    this.threeTv = threeTv;
    this.tipsTv = tipsTv;
    this.twoTv = twoTv;
    this.unitTv = unitTv;
    this.valueTv = valueTv;
    this.zeoroTv = zeoroTv;
  }

  @NonNull
  public static DialogCustomKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, or null if none
    // was set; the deprecated overload accepts either.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogCustomKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and returns the binding created for it,
    // attaching only when attachToRoot is true.
    return ViewDataBinding.<DialogCustomKeyboardLayoutBinding>inflateInternal(inflater, R.layout.dialog_custom_keyboard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogCustomKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomKeyboardLayoutBinding>inflateInternal(inflater, R.layout.dialog_custom_keyboard_layout, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from dialog_custom_keyboard_layout, since the library
   * binds by this layout id.
   */
  public static DialogCustomKeyboardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogCustomKeyboardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down to this class.
    return (DialogCustomKeyboardLayoutBinding)bind(component, view, R.layout.dialog_custom_keyboard_layout);
  }
}
