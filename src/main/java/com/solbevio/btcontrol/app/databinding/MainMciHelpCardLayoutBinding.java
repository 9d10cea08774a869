/*
 * Abstract data-binding class for the main_mci_help_card_layout resource. It keeps final
 * references to five child views: three text views, a RecyclerView and a ViewPager2. Its static
 * inflate and bind factories go through ViewDataBinding, which builds the concrete subclass and
 * passes the located views into the protected constructor. The fields are set once there and never
 * reassigned, so callers can read them straight after inflation. Factories without a component
 * argument pass DataBindingUtil's default component, which the deprecated overloads take
 * explicitly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solbevio.btcontrol.app.R;

public abstract class MainMciHelpCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addRemindTv;

  @NonNull
  public final TextView curTipsTv;

  @NonNull
  public final RecyclerView indexList;

  @NonNull
  public final TextView noRemindTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views the subclass has already found, in alphabetical parameter order rather than
   * layout order. _localFieldCount goes to ViewDataBinding unchanged, and the shown subclass
   * passes 0.
   */
  protected MainMciHelpCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addRemindTv, TextView curTipsTv, RecyclerView indexList, TextView noRemindTv,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemindTv = addRemindTv;
    this.curTipsTv = curTipsTv;
    this.indexList = indexList;
    this.noRemindTv = noRemindTv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainMciHelpCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMciHelpCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainMciHelpCardLayoutBinding>inflateInternal(inflater, R.layout.main_mci_help_card_layout, parent, attachToParent, component);
  }

  @NonNull
  public static MainMciHelpCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMciHelpCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<MainMciHelpCardLayoutBinding>inflateInternal(inflater, R.layout.main_mci_help_card_layout, null, false, component);
  }

  public static MainMciHelpCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMciHelpCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is cast
    // to this type; view should be the root of this layout.
    return (MainMciHelpCardLayoutBinding)bind(component, view, R.layout.main_mci_help_card_layout);
  }
}
