/*
 * Declares the data-binding holder for the adapter_ai_feature_item layout: a LinearLayout root
 * named itemRootLl with an ImageView icon and a TextView name inside. inflate and bind delegate to
 * ViewDataBinding, which picks the concrete class registered for that layout ID. Callers receive
 * this abstract type. The component-less overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take the component as Object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class AdapterAiFeatureItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout itemRootLl;

  /**
   * Only subclasses construct this type, passing the located views.
   * AdapterAiFeatureItemBindingImpl gives 0 as _localFieldCount because it observes no fields.
   */
  protected AdapterAiFeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIcon, TextView itemName, LinearLayout itemRootLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemRootLl = itemRootLl;
  }

  @NonNull
  public static AdapterAiFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterAiFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot reaches the inflater unchanged. With true, the view is added to root during
    // inflation, not in a separate step.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ai_feature_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAiFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterAiFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout params are applied.
    return ViewDataBinding.<AdapterAiFeatureItemBinding>inflateInternal(inflater, R.layout.adapter_ai_feature_item, null, false, component);
  }

  public static AdapterAiFeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterAiFeatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create for the view. The result
    // comes back as the base type, hence the cast.
    return (AdapterAiFeatureItemBinding)bind(component, view, R.layout.adapter_ai_feature_item);
  }
}
