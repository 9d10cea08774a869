/*
 * Gives typed access to the views of activity_new_record_layout: a toolbar, a TabLayout paired
 * with a ViewPager, and a RadioGroup holding three RadioButtons. This abstract class only stores
 * the views. The static inflate and bind methods create or attach to the layout through
 * ViewDataBinding and pass DataBindingUtil's default component when none is given. The subclass
 * ActivityNewRecordLayoutBindingImpl finds the views and supplies the constructor arguments.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNewRecordLayoutBinding extends ViewDataBinding {
  /**
   * All fields are final and set once in the constructor, in the same name-sorted order as its
   * parameters.
   */
  @NonNull
  public final TabLayout historyListTab;

  @NonNull
  public final ViewPager historyListTabVp;

  @NonNull
  public final RadioButton monthRb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioGroup topRg;

  @NonNull
  public final RadioButton weekRb;

  @NonNull
  public final RadioButton yearRb;

  /**
   * Argument position matters: the three RadioButton parameters share a type, so passing them in
   * the wrong order would still compile but would wire the wrong buttons.
   */
  protected ActivityNewRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout historyListTab, ViewPager historyListTabVp,
      RadioButton monthRb, Toolbar toolbar, RadioGroup topRg, RadioButton weekRb,
      RadioButton yearRb) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyListTab = historyListTab;
    this.historyListTabVp = historyListTabVp;
    this.monthRb = monthRb;
    this.toolbar = toolbar;
    this.topRg = topRg;
    this.weekRb = weekRb;
    this.yearRb = yearRb;
  }

  @NonNull
  public static ActivityNewRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNewRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_new_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated unattached.
    return ViewDataBinding.<ActivityNewRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_new_record_layout, null, false, component);
  }

  public static ActivityNewRecordLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of activity_new_record_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, and the cast relies on that lookup
    // producing this type.
    return (ActivityNewRecordLayoutBinding)bind(component, view, R.layout.activity_new_record_layout);
  }
}
