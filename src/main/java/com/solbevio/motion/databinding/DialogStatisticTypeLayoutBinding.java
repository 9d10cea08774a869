/*
 * Declares the typed view fields for the dialog_statistic_type_layout data binding: five
 * ImageViews, itemCheck1 to itemCheck5, and five FrameLayouts, itemRootLl1 to itemRootLl5. The
 * class is abstract, so inflate and bind return whatever concrete binding ViewDataBinding resolves
 * for that layout id. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which take the component as Object.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.motion.R;

public abstract class DialogStatisticTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCheck1;

  @NonNull
  public final ImageView itemCheck2;

  @NonNull
  public final ImageView itemCheck3;

  @NonNull
  public final ImageView itemCheck4;

  @NonNull
  public final ImageView itemCheck5;

  @NonNull
  public final FrameLayout itemRootLl1;

  @NonNull
  public final FrameLayout itemRootLl2;

  @NonNull
  public final FrameLayout itemRootLl3;

  @NonNull
  public final FrameLayout itemRootLl4;

  @NonNull
  public final FrameLayout itemRootLl5;

  /**
   * Protected on an abstract class, so only subclasses call it; it passes the binding component,
   * root and count of observed local fields to ViewDataBinding before storing the ten views.
   */
  protected DialogStatisticTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemCheck1, ImageView itemCheck2, ImageView itemCheck3,
      ImageView itemCheck4, ImageView itemCheck5, FrameLayout itemRootLl1,
      FrameLayout itemRootLl2, FrameLayout itemRootLl3, FrameLayout itemRootLl4,
      FrameLayout itemRootLl5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheck1 = itemCheck1;
    this.itemCheck2 = itemCheck2;
    this.itemCheck3 = itemCheck3;
    this.itemCheck4 = itemCheck4;
    this.itemCheck5 = itemCheck5;
    this.itemRootLl1 = itemRootLl1;
    this.itemRootLl2 = itemRootLl2;
    this.itemRootLl3 = itemRootLl3;
    this.itemRootLl4 = itemRootLl4;
    this.itemRootLl5 = itemRootLl5;
  }

  @NonNull
  public static DialogStatisticTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogStatisticTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; unlike the ViewBinding classes
    // above, attachToRoot is passed straight to the inflater.
    return ViewDataBinding.<DialogStatisticTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_statistic_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStatisticTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogStatisticTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<DialogStatisticTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_statistic_type_layout, null, false, component);
  }

  @NonNull
  public static DialogStatisticTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogStatisticTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind ties the existing view tree to a binding for this layout id,
    // and the result is cast to this class.
    return (DialogStatisticTypeLayoutBinding)bind(component, view, R.layout.dialog_statistic_type_layout);
  }
}
