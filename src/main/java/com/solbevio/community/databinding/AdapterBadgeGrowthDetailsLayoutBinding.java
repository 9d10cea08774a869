/*
 * Declares the three typed views of the adapter_badge_growth_details_layout data-binding layout: a
 * FrameLayout, an ImageView and a TextView. The inflate and bind overloads route to
 * ViewDataBinding with this layout id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variant that does the work.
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

public abstract class AdapterBadgeGrowthDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leveBgFl;

  @NonNull
  public final ImageView leveIv;

  @NonNull
  public final TextView leveTv;

  /**
   * Only subclasses construct it, supplying views already resolved from the inflated tree and
   * forwarding _localFieldCount to ViewDataBinding.
   */
  protected AdapterBadgeGrowthDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout leveBgFl, ImageView leveIv, TextView leveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leveBgFl = leveBgFl;
    this.leveIv = leveIv;
    this.leveTv = leveTv;
  }

  @NonNull
  public static AdapterBadgeGrowthDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBadgeGrowthDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBadgeGrowthDetailsLayoutBinding>inflateInternal(inflater, R.layout.adapter_badge_growth_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBadgeGrowthDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBadgeGrowthDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBadgeGrowthDetailsLayoutBinding>inflateInternal(inflater, R.layout.adapter_badge_growth_details_layout, null, false, component);
  }

  @NonNull
  public static AdapterBadgeGrowthDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBadgeGrowthDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view under this layout id and casts the result to this type.
    return (AdapterBadgeGrowthDetailsLayoutBinding)bind(component, view, R.layout.adapter_badge_growth_details_layout);
  }
}
