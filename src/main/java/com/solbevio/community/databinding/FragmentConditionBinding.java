/*
 * Declares the data-binding type for the fragment_condition layout, with typed fields for three
 * RadioButtons, a RadioGroup, a RecyclerView, a ViewPager and the bindings of two included
 * layouts. It is abstract: the static inflate and bind methods go through ViewDataBinding, which
 * builds the concrete subclass for this layout and casts it back to this type. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes one.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.community.R;

public abstract class FragmentConditionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allConditionRb;

  @NonNull
  public final RadioButton attentionConditionRb;

  @NonNull
  public final RadioGroup communityRadiogrup;

  @NonNull
  public final RadioButton exquisiteConditionRb;

  /**
   * Fields of an included-layout type hold their own binding objects, so the included views are
   * reached through these instead of directly.
   */
  @NonNull
  public final PublishLayoutBinding publishLayout;

  @NonNull
  public final PublishLayoutToTopBinding publishLayoutToTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewpage;

  /**
   * _localFieldCount tells the base class how many observed local fields this binding tracks; the
   * subclass passes 2, one for each included binding.
   */
  protected FragmentConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allConditionRb, RadioButton attentionConditionRb,
      RadioGroup communityRadiogrup, RadioButton exquisiteConditionRb,
      PublishLayoutBinding publishLayout, PublishLayoutToTopBinding publishLayoutToTop,
      RecyclerView recyclerView, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allConditionRb = allConditionRb;
    this.attentionConditionRb = attentionConditionRb;
    this.communityRadiogrup = communityRadiogrup;
    this.exquisiteConditionRb = exquisiteConditionRb;
    this.publishLayout = publishLayout;
    this.publishLayoutToTop = publishLayoutToTop;
    this.recyclerView = recyclerView;
    this.viewpage = viewpage;
  }

  @NonNull
  public static FragmentConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is done by the base class, so the returned object is the generated subclass for
    // fragment_condition, not this abstract type.
    return ViewDataBinding.<FragmentConditionBinding>inflateInternal(inflater, R.layout.fragment_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<FragmentConditionBinding>inflateInternal(inflater, R.layout.fragment_condition, null, false, component);
  }

  public static FragmentConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which generated binding to build for the view; its result
    // is cast to this type.
    return (FragmentConditionBinding)bind(component, view, R.layout.fragment_condition);
  }
}
