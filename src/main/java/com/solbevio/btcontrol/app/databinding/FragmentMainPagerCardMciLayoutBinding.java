/*
 * Gives typed access to three TextViews of the fragment_main_pager_card_mci_layout layout, built
 * on the data binding runtime. The static inflate and bind methods do no view lookup themselves.
 * Each passes this layout id and a binding component to ViewDataBinding, which inflates or maps
 * the views and returns a concrete subclass. That subclass hands the three views to the protected
 * constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class FragmentMainPagerCardMciLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addRemindTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView valueTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three TextViews
   * are resolved by the caller before this runs.
   */
  protected FragmentMainPagerCardMciLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addRemindTv, TextView nameTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemindTv = addRemindTv;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }

  @NonNull
  public static FragmentMainPagerCardMciLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPagerCardMciLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the runtime adds the inflated view to root, so root must then be
    // non-null; with false, root only supplies layout params.
    return ViewDataBinding.<FragmentMainPagerCardMciLayoutBinding>inflateInternal(inflater, R.layout.fragment_main_pager_card_mci_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainPagerCardMciLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPagerCardMciLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainPagerCardMciLayoutBinding>inflateInternal(inflater, R.layout.fragment_main_pager_card_mci_layout, null, false, component);
  }

  public static FragmentMainPagerCardMciLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPagerCardMciLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns a plain ViewDataBinding for the given layout id, so the result is cast
    // to this type.
    return (FragmentMainPagerCardMciLayoutBinding)bind(component, view, R.layout.fragment_main_pager_card_mci_layout);
  }
}
