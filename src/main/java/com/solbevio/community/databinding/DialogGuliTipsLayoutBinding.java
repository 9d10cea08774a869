/*
 * Declares the typed view fields of dialog_guli_tips_layout for the data binding library, along
 * with the static entry points that produce instances. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID, and both bind overloads go through
 * ViewDataBinding.bind. The concrete object therefore comes from the library rather than from this
 * abstract class. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class DialogGuliTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bkImg;

  @NonNull
  public final TextView changeGuliTv;

  @NonNull
  public final ImageView coloseIv;

  @NonNull
  public final TextView guliTipsTv;

  /**
   * This FrameLayout is a child whose ID is rootLayout, not the binding's root view. getRoot()
   * returns the outer layout instead.
   */
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final TextView toPushGuliTv;

  /**
   * _localFieldCount tells the base class how many observable local fields to track.
   */
  protected DialogGuliTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bkImg, TextView changeGuliTv, ImageView coloseIv, TextView guliTipsTv,
      FrameLayout rootLayout, TextView toPushGuliTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkImg = bkImg;
    this.changeGuliTv = changeGuliTv;
    this.coloseIv = coloseIv;
    this.guliTipsTv = guliTipsTv;
    this.rootLayout = rootLayout;
    this.toPushGuliTv = toPushGuliTv;
  }

  @NonNull
  public static DialogGuliTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuliTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuliTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_guli_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuliTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuliTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuliTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_guli_tips_layout, null, false, component);
  }

  public static DialogGuliTipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuliTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. The layout ID tells ViewDataBinding.bind which layout the
    // view is expected to come from.
    return (DialogGuliTipsLayoutBinding)bind(component, view, R.layout.dialog_guli_tips_layout);
  }
}
