/*
 * Declares the data binding view holder for R.layout.dialog_sqmain_page, with three TextViews and
 * a plain View as final fields set once by a subclass through the protected constructor. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, so the data binding mapper creates the concrete subclass. The forms without
 * a component use DataBindingUtil.getDefaultComponent(); the forms taking a component are
 * deprecated.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class DialogSqmainPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBlackRecodeTv;

  @NonNull
  public final TextView canleAloweTv;

  @NonNull
  public final TextView canleTv;

  @NonNull
  public final View topViewV;

  protected DialogSqmainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBlackRecodeTv, TextView canleAloweTv, TextView canleTv, View topViewV) {
    // The base class receives the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBlackRecodeTv = addBlackRecodeTv;
    this.canleAloweTv = canleAloweTv;
    this.canleTv = canleTv;
    this.topViewV = topViewV;
  }

  @NonNull
  public static DialogSqmainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSqmainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSqmainPageBinding>inflateInternal(inflater, R.layout.dialog_sqmain_page, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSqmainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSqmainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the returned root detached, with no layout params from a
    // container.
    return ViewDataBinding.<DialogSqmainPageBinding>inflateInternal(inflater, R.layout.dialog_sqmain_page, null, false, component);
  }

  public static DialogSqmainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSqmainPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes component, view and layout id in that order; the cast relies on the
    // mapper returning the binding registered for this layout.
    return (DialogSqmainPageBinding)bind(component, view, R.layout.dialog_sqmain_page);
  }
}
