/*
 * Declares the typed view holder for R.layout.dialog_punch_type_layout under data binding. Four
 * final fields expose one ImageView and three FrameLayouts, and a concrete subclass fills them
 * once through the protected constructor. Callers obtain an instance only through the static
 * inflate or bind methods, and each of them ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, so the data binding mapper chooses the subclass.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(); the overloads that
 * take one are deprecated.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class DialogPunchTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coloseIv;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout toHelpFl;

  @NonNull
  public final FrameLayout toPunchFl;

  protected DialogPunchTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coloseIv, FrameLayout rootLayout, FrameLayout toHelpFl, FrameLayout toPunchFl) {
    // The local field count goes to the base class first; it sizes the observable-field tracking,
    // and the view fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.coloseIv = coloseIv;
    this.rootLayout = rootLayout;
    this.toHelpFl = toHelpFl;
    this.toPunchFl = toPunchFl;
  }

  @NonNull
  public static DialogPunchTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, and root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPunchTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPunchTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_punch_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPunchTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPunchTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the returned root detached, with no layout params
    // taken from a container.
    return ViewDataBinding.<DialogPunchTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_punch_type_layout, null, false, component);
  }

  public static DialogPunchTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPunchTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first, then the view and the layout id; the cast
    // holds because the mapper returns the binding registered for this layout id.
    return (DialogPunchTypeLayoutBinding)bind(component, view, R.layout.dialog_punch_type_layout);
  }
}
