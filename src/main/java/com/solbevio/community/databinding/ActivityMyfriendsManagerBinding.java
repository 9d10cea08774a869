/*
 * Declares the data-binding type for activity_myfriends_manager, which exposes four RadioButtons,
 * a CustomViewPager and a LinearLayout as public fields. Its static inflate and bind methods all
 * go through ViewDataBinding, which creates the concrete subclass. The variants without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;
import com.solbevio.motion.widget.CustomViewPager;

public abstract class ActivityMyfriendsManagerBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton attentionRb;

  @NonNull
  public final RadioButton blackRecodeRb;

  @NonNull
  public final CustomViewPager connectVp;

  @NonNull
  public final RadioButton fanRb;

  @NonNull
  public final RadioButton mutualConcernRb;

  @NonNull
  public final LinearLayout rootTopLl;

  /**
   * Subclasses supply views already found in the tree. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is passed straight to ViewDataBinding.
   */
  protected ActivityMyfriendsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton attentionRb, RadioButton blackRecodeRb, CustomViewPager connectVp,
      RadioButton fanRb, RadioButton mutualConcernRb, LinearLayout rootTopLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionRb = attentionRb;
    this.blackRecodeRb = blackRecodeRb;
    this.connectVp = connectVp;
    this.fanRb = fanRb;
    this.mutualConcernRb = mutualConcernRb;
    this.rootTopLl = rootTopLl;
  }

  @NonNull
  public static ActivityMyfriendsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the component fixed to DataBindingUtil's
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyfriendsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen in inflateInternal, keyed on this layout id; root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityMyfriendsManagerBinding>inflateInternal(inflater, R.layout.activity_myfriends_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyfriendsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyfriendsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attach, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityMyfriendsManagerBinding>inflateInternal(inflater, R.layout.activity_myfriends_manager, null, false, component);
  }

  /**
   * Uses the default component, so it yields the same type as the two-argument bind below.
   */
  public static ActivityMyfriendsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyfriendsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the binding built for the view is the one for
    // activity_myfriends_manager; the cast narrows the general ViewDataBinding result.
    return (ActivityMyfriendsManagerBinding)bind(component, view, R.layout.activity_myfriends_manager);
  }
}
