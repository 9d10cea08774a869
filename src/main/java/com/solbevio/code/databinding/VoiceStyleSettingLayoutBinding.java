/*
 * Abstract data-binding class for the voice_style_setting_layout layout, exposing a close view, a
 * RecyclerView and a title TextView as final fields. Inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to overloads that call
 * ViewDataBinding.inflateInternal with the layout id. bind does the same through
 * ViewDataBinding.bind and casts the result to this type.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.R;

public abstract class VoiceStyleSettingLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can rely only on View methods such as click listeners.
   */
  @NonNull
  public final View closeBt;

  @NonNull
  public final RecyclerView listRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Subclasses supply the three views; the field count is passed unchanged to ViewDataBinding.
   */
  protected VoiceStyleSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View closeBt, RecyclerView listRl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBt = closeBt;
    this.listRl = listRl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static VoiceStyleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root, so root must be non-null then.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceStyleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached variant below, both keyed on
    // R.layout.voice_style_setting_layout.
    return ViewDataBinding.<VoiceStyleSettingLayoutBinding>inflateInternal(inflater, R.layout.voice_style_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceStyleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceStyleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and its XML layout params
    // are not applied against a parent.
    return ViewDataBinding.<VoiceStyleSettingLayoutBinding>inflateInternal(inflater, R.layout.voice_style_setting_layout, null, false, component);
  }

  public static VoiceStyleSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceStyleSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic binding returned by ViewDataBinding.bind for this layout id.
    return (VoiceStyleSettingLayoutBinding)bind(component, view, R.layout.voice_style_setting_layout);
  }
}
