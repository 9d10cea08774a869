/*
 * Declares the data-binding holder for the item_goods_layout layout, with four TextViews and one
 * ImageView as public final fields. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * ones that take it. The class is abstract, so callers get instances only through these static
 * factories, which return the binding produced by ViewDataBinding as this type.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;

public abstract class ItemGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView goodsEarn;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView goodsPic;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * the five child views as given; they arrive already resolved.
   */
  protected ItemGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBtn, TextView goodsEarn, TextView goodsName, ImageView goodsPic,
      TextView goodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.goodsEarn = goodsEarn;
    this.goodsName = goodsName;
    this.goodsPic = goodsPic;
    this.goodsPrice = goodsPrice;
  }

  @NonNull
  public static ItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with whatever DataBindingUtil currently holds as
    // the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_layout, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this abstract type directly, so no
    // cast is written here.
    return ViewDataBinding.<ItemGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument inflate, but for a view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_layout, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ItemGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_goods_layout, null, false, component);
  }

  public static ItemGoodsLayoutBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static ItemGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the component first and the layout id
    // last. The cast throws ClassCastException if the binding made for that layout is not an
    // ItemGoodsLayoutBinding.
    return (ItemGoodsLayoutBinding)bind(component, view, R.layout.item_goods_layout);
  }
}
