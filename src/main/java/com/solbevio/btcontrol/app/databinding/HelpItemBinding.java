/*
 * Declares the data-binding class for a help list item, exposing its content, title and newBindTv
 * text views. It also provides static factories for the help_item layout. The overloads without a
 * component use DataBindingUtil's default one and forward to the deprecated versions, which do the
 * actual inflate or bind through ViewDataBinding.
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

public abstract class HelpItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView newBindTv;

  /**
   * Views arrive already resolved from the layout. This constructor only stores them, and the
   * public fields stay fixed for the binding's life.
   */
  protected HelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemContent, TextView itemTitle, TextView newBindTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemTitle = itemTitle;
    this.newBindTv = newBindTv;
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpItemBinding>inflateInternal(inflater, R.layout.help_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left unattached and gets no parent layout
    // params.
    return ViewDataBinding.<HelpItemBinding>inflateInternal(inflater, R.layout.help_item, null, false, component);
  }

  public static HelpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from help_item, since the result is cast straight to HelpItemBinding.
    return (HelpItemBinding)bind(component, view, R.layout.help_item);
  }
}
