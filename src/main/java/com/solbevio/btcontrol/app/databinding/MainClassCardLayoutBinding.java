/*
 * Holds the four TextViews of main_class_card_layout and creates the binding either by inflating
 * that layout or by attaching to a view inflated from it. The factories with no component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with main_class_card_layout. The fields are final and
 * set once in the constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

@SuppressWarnings("unchecked")
public abstract class MainClassCardLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView classNameTv;

  @NonNull
  public final TextView curTipsTv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView schoolNameTv;

  /**
   * Stores views that a subclass has already located. The argument order decides which view lands
   * in which field, and no check is made that they differ.
   */
  protected MainClassCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classNameTv, TextView curTipsTv, TextView msgTv, TextView schoolNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classNameTv = classNameTv;
    this.curTipsTv = curTipsTv;
    this.msgTv = msgTv;
    this.schoolNameTv = schoolNameTv;
  }

  @NonNull
  public static MainClassCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainClassCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree becomes a child of root. A null root means no parent
    // layout parameters are applied.
    return ViewDataBinding.<MainClassCardLayoutBinding>inflateInternal(inflater, R.layout.main_class_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainClassCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainClassCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<MainClassCardLayoutBinding>inflateInternal(inflater, R.layout.main_class_card_layout, null, false, component);
  }

  public static MainClassCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static MainClassCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from main_class_card_layout.
    return (MainClassCardLayoutBinding)bind(component, view, R.layout.main_class_card_layout);
  }
}
