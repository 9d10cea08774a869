/*
 * Typed holder for the index layout used in a main card, holding a single TextView in a public
 * final field set by the protected constructor. The static inflate overloads build
 * R.layout.adapter_main_card_mci_index_layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an existing root view using that layout id. The overloads lacking a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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

public abstract class AdapterMainCardMciIndexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemIndexTv;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking from
   * it.
   */
  protected AdapterMainCardMciIndexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemIndexTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIndexTv = itemIndexTv;
  }

  @NonNull
  public static AdapterMainCardMciIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. The inflated tree is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_main_card_mci_index_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterMainCardMciIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainCardMciIndexLayoutBinding>inflateInternal(inflater, R.layout.adapter_main_card_mci_index_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainCardMciIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainCardMciIndexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<AdapterMainCardMciIndexLayoutBinding>inflateInternal(inflater, R.layout.adapter_main_card_mci_index_layout, null, false, component);
  }

  public static AdapterMainCardMciIndexLayoutBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this layout, since the layout id passed
    // below selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainCardMciIndexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMainCardMciIndexLayoutBinding)bind(component, view, R.layout.adapter_main_card_mci_index_layout);
  }
}
