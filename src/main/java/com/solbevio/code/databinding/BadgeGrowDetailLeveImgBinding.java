/*
 * Data-binding counterpart for the layout that shows a single level image. Unlike the ViewBinding
 * classes beside it, this class is abstract and extends ViewDataBinding. Its factories delegate to
 * ViewDataBinding.inflateInternal and bind, using the layout id
 * R.layout.badge_grow_detail_leve_img. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;

public abstract class BadgeGrowDetailLeveImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leveIv;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then keeps the
   * image view that the subclass resolved.
   */
  protected BadgeGrowDetailLeveImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leveIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leveIv = leveIv;
  }

  @NonNull
  public static BadgeGrowDetailLeveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which makes this the non-deprecated route to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeGrowDetailLeveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, this passes root and attachToRoot straight to the inflater,
    // so attaching happens inside inflation.
    return ViewDataBinding.<BadgeGrowDetailLeveImgBinding>inflateInternal(inflater, R.layout.badge_grow_detail_leve_img, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeGrowDetailLeveImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeGrowDetailLeveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<BadgeGrowDetailLeveImgBinding>inflateInternal(inflater, R.layout.badge_grow_detail_leve_img, null, false, component);
  }

  public static BadgeGrowDetailLeveImgBinding bind(@NonNull View view) {
    // Binds an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeGrowDetailLeveImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding machinery which generated binding to build for this
    // view. The result is cast down to this type.
    return (BadgeGrowDetailLeveImgBinding)bind(component, view, R.layout.badge_grow_detail_leve_img);
  }
}
