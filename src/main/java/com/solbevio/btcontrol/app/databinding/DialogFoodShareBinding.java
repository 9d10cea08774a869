/*
 * Declares the data-binding holder for the dialog_food_share resource. Its fields expose the root
 * LinearLayout, several child views, the binding of an included share_common_view and an optional
 * nested content binding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_food_share, and the
 * result is cast to this type. Overloads without a component argument fill one in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.mutual.databinding.ShareCommonViewBinding;

public abstract class DialogFoodShareBinding extends ViewDataBinding {
  @NonNull
  public final ShareCommonViewBinding buttomLl;

  @NonNull
  public final ImageView closeIv;

  /**
   * The only nullable field. The subclass constructor sets it to null when no view was mapped for
   * content_ll, and otherwise wraps that view with FoodShareContentLayoutBinding.bind.
   */
  @Nullable
  public final FoodShareContentLayoutBinding contentLl;

  @NonNull
  public final LinearLayout punchTv;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final LinearLayout shareGroupLl;

  @NonNull
  public final LinearLayout shareTv;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the concrete subclass
   * passes 1.
   */
  protected DialogFoodShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareCommonViewBinding buttomLl, ImageView closeIv, FoodShareContentLayoutBinding contentLl,
      LinearLayout punchTv, LinearLayout rootLl, LinearLayout shareGroupLl, LinearLayout shareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttomLl = buttomLl;
    this.closeIv = closeIv;
    this.contentLl = contentLl;
    this.punchTv = punchTv;
    this.rootLl = rootLl;
    this.shareGroupLl = shareGroupLl;
    this.shareTv = shareTv;
  }

  @NonNull
  public static DialogFoodShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any component set through DataBindingUtil
    // applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_food_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFoodShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFoodShareBinding>inflateInternal(inflater, R.layout.dialog_food_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_food_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFoodShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the returned binding's root is not added to any
    // ViewGroup.
    return ViewDataBinding.<DialogFoodShareBinding>inflateInternal(inflater, R.layout.dialog_food_share, null, false, component);
  }

  @NonNull
  public static DialogFoodShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFoodShareBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_food_share tree, and the cast requires the binding created
    // for that layout to be of this type.
    return (DialogFoodShareBinding)bind(component, view, R.layout.dialog_food_share);
  }
}
