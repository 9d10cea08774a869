/*
 * Declares the data-binding base for fragment_record_new, exposing its single NoScrollViewPager; a
 * concrete subclass does the view lookup and dirty tracking. Each inflate and bind overload passes
 * either DataBindingUtil's default component or an explicit one down to ViewDataBinding with the
 * same fragment_record_new layout id, so every path resolves one layout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;

public abstract class FragmentRecordNewBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager noScollVp;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * subclass passes 0.
   */
  protected FragmentRecordNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager noScollVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noScollVp = noScollVp;
  }

  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root is handled inside inflateInternal, unlike the view-binding classes here,
    // which add the view themselves.
    return ViewDataBinding.<FragmentRecordNewBinding>inflateInternal(inflater, R.layout.fragment_record_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload uses no parent and attachToRoot false, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentRecordNewBinding>inflateInternal(inflater, R.layout.fragment_record_new, null, false, component);
  }

  @NonNull
  public static FragmentRecordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, and the cast narrows it to this class; the
    // view is expected to come from fragment_record_new.
    return (FragmentRecordNewBinding)bind(component, view, R.layout.fragment_record_new);
  }
}
