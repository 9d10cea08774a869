/*
 * Declares the typed view fields and static factories for the reward badge item layout in its
 * data-binding form. The subclass in this package supplies the binding behaviour through
 * ViewDataBinding. Every inflate overload resolves to ViewDataBinding.inflateInternal with this
 * layout's resource, and every bind overload resolves to ViewDataBinding.bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class CommunityActivityRewardBadgeAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView summaryTv;

  /**
   * Protected, so instances come only from subclasses. The three views arrive already resolved,
   * while the root and the local field count go to ViewDataBinding.
   */
  protected CommunityActivityRewardBadgeAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeIv, TextView nameTv, TextView summaryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIv = badgeIv;
    this.nameTv = nameTv;
    this.summaryTv = summaryTv;
  }

  @NonNull
  public static CommunityActivityRewardBadgeAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment is left entirely to inflateInternal, which receives root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityRewardBadgeAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityActivityRewardBadgeAdapterLayoutBinding>inflateInternal(inflater, R.layout.community_activity_reward_badge_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivityRewardBadgeAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityRewardBadgeAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated item stays detached until the caller adds it.
    return ViewDataBinding.<CommunityActivityRewardBadgeAdapterLayoutBinding>inflateInternal(inflater, R.layout.community_activity_reward_badge_adapter_layout, null, false, component);
  }

  /**
   * Wraps views that already exist, such as a reused item view. It resolves the binding by this
   * layout's id instead of inflating.
   */
  public static CommunityActivityRewardBadgeAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivityRewardBadgeAdapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is an instance of this class;
    // any other type raises ClassCastException.
    return (CommunityActivityRewardBadgeAdapterLayoutBinding)bind(component, view, R.layout.community_activity_reward_badge_adapter_layout);
  }
}
