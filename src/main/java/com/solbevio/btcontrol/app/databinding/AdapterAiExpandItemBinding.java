/*
 * Declares the data-binding view holder for the adapter_ai_expand_item layout: a CardView root
 * called itemRootLl, holding an icon ImageView and a name TextView. The static inflate and bind
 * methods go through ViewDataBinding and DataBindingUtil, which select the concrete binding class
 * registered for the layout. Callers therefore get an instance of this abstract type without
 * naming the implementation. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in the deprecated Object-typed variants.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class AdapterAiExpandItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView itemRootLl;

  /**
   * Subclasses hand in views they have already located. _localFieldCount is the number of
   * observable fields the subclass tracks, and AdapterAiExpandItemBindingImpl passes 0.
   */
  protected AdapterAiExpandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIcon, TextView itemName, CardView itemRootLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemRootLl = itemRootLl;
  }

  @NonNull
  public static AdapterAiExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterAiExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight to the inflater. With true,
    // the inflater itself adds the new view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ai_expand_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAiExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterAiExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view gets no parent and no layout params from one.
    return ViewDataBinding.<AdapterAiExpandItemBinding>inflateInternal(inflater, R.layout.adapter_ai_expand_item, null, false, component);
  }

  public static AdapterAiExpandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterAiExpandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding class from the layout ID and returns the base type,
    // which is why the cast is needed.
    return (AdapterAiExpandItemBinding)bind(component, view, R.layout.adapter_ai_expand_item);
  }
}
