/*
 * Declares the data-binding type for the item_notify_view layout, with a single bindable variable
 * holding a NotifyAdpter.NotifyViewHolder. Concrete instances come from the data binding library's
 * inflateInternal and bind helpers, which return ItemNotifyViewBindingImpl for this layout. Each
 * inflate and bind overload without a component argument forwards to the deprecated one, passing
 * DataBindingUtil's default component.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;
import com.solbevio.community.home.notify.tag.NotifyAdpter;

public abstract class ItemNotifyViewBinding extends ViewDataBinding {
  /**
   * The variable's value lives here; setNotify is abstract, so the concrete subclass decides what
   * setting it does, while getNotify just returns the field.
   */
  @Bindable
  protected NotifyAdpter.NotifyViewHolder mNotify;

  protected ItemNotifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotify(@Nullable NotifyAdpter.NotifyViewHolder notify);

  @Nullable
  public NotifyAdpter.NotifyViewHolder getNotify() {
    return mNotify;
  }

  @NonNull
  public static ItemNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Picks up DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout under parent and attaches it only when attachToParent is
    // true, then returns the binding for that layout typed as this class.
    return ViewDataBinding.<ItemNotifyViewBinding>inflateInternal(inflater, R.layout.item_notify_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, the same as the three-argument form called with
    // null and false.
    return ViewDataBinding.<ItemNotifyViewBinding>inflateInternal(inflater, R.layout.item_notify_view, null, false, component);
  }

  public static ItemNotifyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class registered for item_notify_view and returns it as the
    // general ViewDataBinding type, so the result is cast back to this class.
    return (ItemNotifyViewBinding)bind(component, view, R.layout.item_notify_view);
  }
}
