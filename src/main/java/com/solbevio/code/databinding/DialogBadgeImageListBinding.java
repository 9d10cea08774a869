/*
 * Data binding holder for the dialog_badge_image_list resource with a single ImageView handle. The
 * inflate and bind overloads all route to the library's inflateInternal or bind with this layout
 * id, the shorter forms filling in DataBindingUtil's default component. The class is abstract, so
 * instances come only from those factory methods.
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

@SuppressWarnings("deprecation")
public abstract class DialogBadgeImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The base class receives the component, root and observable-field count; this level only keeps
   * the image view.
   */
  protected DialogBadgeImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static DialogBadgeImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBadgeImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBadgeImageListBinding>inflateInternal(inflater, R.layout.dialog_badge_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBadgeImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as the four-argument form with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBadgeImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBadgeImageListBinding>inflateInternal(inflater, R.layout.dialog_badge_image_list, null, false, component);
  }

  public static DialogBadgeImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBadgeImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library builds for dialog_badge_image_list is a subclass of
    // this type.
    return (DialogBadgeImageListBinding)bind(component, view, R.layout.dialog_badge_image_list);
  }
}
