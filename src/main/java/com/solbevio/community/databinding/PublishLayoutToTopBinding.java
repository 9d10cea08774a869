/*
 * Abstract data-binding holder for publish_layout_to_top, exposing its ImageView as mainToTop. The
 * inflate overloads and bind all route through ViewDataBinding with
 * R.layout.publish_layout_to_top, which yields the concrete subclass. Overloads lacking a
 * component supply DataBindingUtil.getDefaultComponent() instead.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class PublishLayoutToTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainToTop;

  /**
   * Called by the concrete subclass with its observed-field count and the view it found for
   * mainToTop.
   */
  protected PublishLayoutToTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToTop = mainToTop;
  }

  @NonNull
  public static PublishLayoutToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the result to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishLayoutToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishLayoutToTopBinding>inflateInternal(inflater, R.layout.publish_layout_to_top, root, attachToRoot, component);
  }

  @NonNull
  public static PublishLayoutToTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishLayoutToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params from a container are applied.
    return ViewDataBinding.<PublishLayoutToTopBinding>inflateInternal(inflater, R.layout.publish_layout_to_top, null, false, component);
  }

  @NonNull
  public static PublishLayoutToTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishLayoutToTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree; the cast succeeds only when view came from
    // publish_layout_to_top.
    return (PublishLayoutToTopBinding)bind(component, view, R.layout.publish_layout_to_top);
  }
}
