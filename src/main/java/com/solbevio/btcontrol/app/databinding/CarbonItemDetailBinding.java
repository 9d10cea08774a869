/*
 * Declares the data-binding view holder for the carbon item detail layout: an image view and two
 * text views, fixed at construction. The static inflate and bind overloads without a component
 * argument fill in the default component from DataBindingUtil. They forward to the
 * component-taking overloads, which hand the layout id to ViewDataBinding so it can create the
 * concrete implementation. No bindable variables are declared, so callers only read the view
 * fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class CarbonItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView foodLableIv;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final TextView foodSumTv;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks. Subclasses pass it
   * along with views already pulled from the layout.
   */
  protected CarbonItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView foodLableIv, TextView foodNameTv, TextView foodSumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodLableIv = foodLableIv;
    this.foodNameTv = foodNameTv;
    this.foodSumTv = foodSumTv;
  }

  @NonNull
  public static CarbonItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding; with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<CarbonItemDetailBinding>inflateInternal(inflater, R.layout.carbon_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CarbonItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarbonItemDetailBinding>inflateInternal(inflater, R.layout.carbon_item_detail, null, false, component);
  }

  @NonNull
  public static CarbonItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build for the view, and the cast relies
    // on that layout being carbon_item_detail.
    return (CarbonItemDetailBinding)bind(component, view, R.layout.carbon_item_detail);
  }
}
