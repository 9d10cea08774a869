/*
 * Abstract data-binding holder for publish_layout that exposes one ImageView, punchBto. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed by R.layout.publish_layout, which
 * produces the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PublishLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView punchBto;

  /**
   * Subclasses pass the count of observed local fields to the base class along with the view they
   * resolved for punchBto.
   */
  protected PublishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView punchBto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.punchBto = punchBto;
  }

  @NonNull
  public static PublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishLayoutBinding>inflateInternal(inflater, R.layout.publish_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflated root carries no parent layout
    // params.
    return ViewDataBinding.<PublishLayoutBinding>inflateInternal(inflater, R.layout.publish_layout, null, false, component);
  }

  @NonNull
  public static PublishLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view tree to this layout's binding; the cast holds only when view
    // was inflated from publish_layout.
    return (PublishLayoutBinding)bind(component, view, R.layout.publish_layout);
  }
}
