/*
 * Gives typed access to the activity_punch_detail layout through its single field commTopRootLl.
 * The inflate and bind overloads end in ViewDataBinding.inflateInternal or the base bind lookup
 * with this layout id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class ActivityPunchDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commTopRootLl;

  /**
   * Only a subclass can call this; it passes the view it resolved and the count of observable
   * fields to track.
   */
  protected ActivityPunchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commTopRootLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTopRootLl = commTopRootLl;
  }

  @NonNull
  public static ActivityPunchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root without layout params from a container.
    return ViewDataBinding.<ActivityPunchDetailBinding>inflateInternal(inflater, R.layout.activity_punch_detail, null, false, component);
  }

  @NonNull
  public static ActivityPunchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPunchDetailBinding>inflateInternal(inflater, R.layout.activity_punch_detail, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_punch_detail, or the cast in the overload below fails.
   */
  public static ActivityPunchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPunchDetailBinding)bind(component, view, R.layout.activity_punch_detail);
  }
}
