/*
 * Declares the typed view fields of the adapter_achievement_layout data-binding layout and leaves
 * the update logic to a subclass such as AdapterAchievementLayoutBindingImpl. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal, and each bind overload into the base
 * bind, both with this layout id. The result is cast back to this type. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class AdapterAchievementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final ProgressBar badgeTaskProgress;

  @NonNull
  public final View gapsBottumView;

  @NonNull
  public final View gapsView;

  @NonNull
  public final TextView leveTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Protected so that only subclasses construct it. _localFieldCount is forwarded to
   * ViewDataBinding, and the views arrive already resolved from the inflated tree.
   */
  protected AdapterAchievementLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeIv, ProgressBar badgeTaskProgress, View gapsBottumView,
      View gapsView, TextView leveTv, TextView nameTv, TextView timeTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIv = badgeIv;
    this.badgeTaskProgress = badgeTaskProgress;
    this.gapsBottumView = gapsBottumView;
    this.gapsView = gapsView;
    this.leveTv = leveTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.valueTv = valueTv;
  }

  @NonNull
  public static AdapterAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the deprecated overload below
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout against root and returns its binding, attaching only
    // when attachToRoot is true.
    return ViewDataBinding.<AdapterAchievementLayoutBinding>inflateInternal(inflater, R.layout.adapter_achievement_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view to a container.
    return ViewDataBinding.<AdapterAchievementLayoutBinding>inflateInternal(inflater, R.layout.adapter_achievement_layout, null, false, component);
  }

  @NonNull
  public static AdapterAchievementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAchievementLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (AdapterAchievementLayoutBinding)bind(component, view, R.layout.adapter_achievement_layout);
  }
}
